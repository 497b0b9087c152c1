// Stand-in: material.TypographyLocals under the shrinker's short name.
package B;

public final class M0_2 {
    public static final E.R0 a = material.TypographyLocals.localTypography;

    private M0_2() {
    }
}
