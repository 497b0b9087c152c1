// Stand-in for Material's LocalTypography.
package material;

import runtime.CompositionLocal;

public final class TypographyLocals {
    /**
     * No theme here overrides this default.
     */
    public static final CompositionLocal localTypography = new CompositionLocal(new TypeScale());

    private TypographyLocals() {
    }
}
