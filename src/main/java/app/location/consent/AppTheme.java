/*
 * Supplies the app's Material theme. Two fixed colour schemes are built once as static fields. On
 * each composition apply picks one of them from the configuration's night-mode bits and hands it,
 * with content, to Themes.materialTheme. apply follows the restart-group protocol: it opens a
 * group, uses the change flags to decide whether it may skip, and attaches a ThemeRecomposer when
 * the composer returns a scope.
 */
package app.location.consent;

import android.content.res.Configuration;

import content.ConfigurationLocals;

import lambdas.ComposableLambdaImpl;

import material.ColorScheme;
import material.ColorSchemes;
import material.DarkColorTokens;
import material.Themes;

import runtime.RecomposeHandle;
import runtime.SlotComposer;

import visual.Colors;

public abstract class AppTheme {
    /**
     * Light scheme built from the six values passed to lightColorScheme.
     */
    public static final ColorScheme lightColors = ColorSchemes.lightColorScheme(Colors.color(4280246015L), Colors.white, Colors.color(4294375417L), Colors.white, Colors.color(4291176488L), -4235268);
    /**
     * Dark scheme passes all 36 constructor arguments directly. The custom colours sit just before
     * onBackground, onSurface and onError, and the first colour value is repeated as the twentieth
     * argument.
     */
    public static final ColorScheme darkColors = new ColorScheme(Colors.color(4284189951L), Colors.color(4278914322L), DarkColorTokens.primaryContainer, DarkColorTokens.onPrimaryContainer, DarkColorTokens.inversePrimary, DarkColorTokens.secondary, DarkColorTokens.onSecondary, DarkColorTokens.secondaryContainer, DarkColorTokens.onSecondaryContainer, DarkColorTokens.tertiary, DarkColorTokens.onTertiary, DarkColorTokens.tertiaryContainer, DarkColorTokens.onTertiaryContainer, Colors.color(4279177493L), DarkColorTokens.onBackground, Colors.color(4279704097L), DarkColorTokens.onSurface, DarkColorTokens.surfaceVariant, DarkColorTokens.onSurfaceVariant, Colors.color(4284189951L), DarkColorTokens.inverseSurface, DarkColorTokens.inverseOnSurface, Colors.color(4293874512L), DarkColorTokens.onError, DarkColorTokens.errorContainer, DarkColorTokens.onErrorContainer, DarkColorTokens.outline, DarkColorTokens.outlineVariant, DarkColorTokens.scrim, DarkColorTokens.surfaceBright, DarkColorTokens.surfaceContainer, DarkColorTokens.surfaceContainerHigh, DarkColorTokens.surfaceContainerHighest, DarkColorTokens.surfaceContainerLow, DarkColorTokens.surfaceContainerLowest, DarkColorTokens.surfaceDim);

    public static final void apply(ComposableLambdaImpl content, SlotComposer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1275533753);
        // When the caller leaves content's bits under mask 6 unset, changedInstance(content)
        // supplies 4 if it changed and 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: unchanged content gives dirty 2, and 2 & 3 is 2, so a skipping composer leaves
        // the group as it is. Changed content gives 4, and 4 & 3 is 0, so the theme is applied
        // again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Night mode selects the dark palette
            Themes.materialTheme((((Configuration) composer.consume(ConfigurationLocals.localConfiguration)).uiMode & 48) == 32 ? darkColors : lightColors, null, null, content, composer, (dirty << 9) & 7168);
        }
        // When a scope is present, a ThemeRecomposer keeps the original changed flags and content
        // for the next run.
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemeRecomposer(changed, 2, content);
        }
    }
}
