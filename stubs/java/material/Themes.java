// Stand-in for Material's MaterialTheme: provides the colour scheme to its content.
package material;

import lambdas.ComposableLambdaImpl;

import runtime.SlotComposer;

public final class Themes {
    private Themes() {
    }

    public static void materialTheme(ColorScheme colorScheme, Object shapes, Object typography,
            ComposableLambdaImpl content, SlotComposer composer, int changed) {
        Object outer = composer.provide(ColorSchemes.localColorScheme, colorScheme);
        content.invoke(composer, 0);
        composer.provide(ColorSchemes.localColorScheme, outer);
    }
}
