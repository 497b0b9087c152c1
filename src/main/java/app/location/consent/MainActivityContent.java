/*
 * Composes the main activity's screen as a chain of instances of one class, each built by the
 * level above it. The outer instance hands AppTheme.apply an index-1 instance. That instance
 * places a full-size background surface and gives it an index-0 instance, which calls the
 * activity's showContent. Each level passes the same activity down and wraps the next instance
 * through ComposableLambdas.remember under its own fixed key.
 */
package app.location.consent;

import androidx.compose.foundation.layout.SizeKt;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialSurfaces;

import runtime.SlotComposer;

/**
 * One class covers three nested levels, chosen by index. The default level applies AppTheme and
 * builds level 1. Level 1 adds a full-size surface in the theme's background colour and builds
 * level 0. Level 0 renders showContent.
 */
public final class MainActivityContent implements Function2 {
    public final int index;
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    SlotComposer composer = (SlotComposer) composerObject;
                    // Each level skips its body only when the low two flag bits equal 2 and the
                    // composer is skipping: flags 2 skip, while 3 or 0 recompose.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // getContentKey() is passed into startMovableGroup around showContent, and
                        // the end(false) below closes that group; neither may be removed alone.
                        composer.startMovableGroup(-910478449, activity.getContentKey());
                        activity.showContent(0, composer);
                        composer.end(false);
                    }
                    return unit;
                }
            case 1:
                {
                    SlotComposer composer = (SlotComposer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The surface colour is read from localColorScheme at composition time
                        // rather than fixed here.
                        MaterialSurfaces.surface(SizeKt.fillMaxSize, null, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).background, 0L, 0.0F,
                                0.0F, null, ComposableLambdas.remember(549536727, new MainActivityContent(activity, 0), composer), composer, 12582918, 122);
                    }
                    return unit;
                }
            default:
                {
                    SlotComposer composer = (SlotComposer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passing 6 as the flags stops AppTheme.apply from querying
                        // changedInstance; 6 & 3 is 2, so the theme level itself may skip.
                        AppTheme.apply(ComposableLambdas.remember(86684604, new MainActivityContent(activity, 1), composer), composer, 6);
                    }
                    return unit;
                }
        }
    }
}
