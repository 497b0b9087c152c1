// Stand-in for Material's LocalTypography.
package material;

public final class TypographyLocals {
    public static final E.R0 localTypography = new E.R0(new B.L0_2());

    private TypographyLocals() {
    }
}
