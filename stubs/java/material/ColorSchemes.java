// Stand-in for Material's LocalColorScheme and lightColorScheme (primary, onPrimary, background,
// surface, error).
package material;

import runtime.CompositionLocal;

public final class ColorSchemes {
    public static final CompositionLocal localColorScheme = new CompositionLocal(null);

    private ColorSchemes() {
    }

    public static ColorScheme lightColorScheme(long primary, long onPrimary, long background, long surface, long error,
            int defaults) {
        return new ColorScheme(background, error);
    }
}
