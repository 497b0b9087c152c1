// Stand-in for Material's LocalColorScheme (a) and lightColorScheme (d: primary, onPrimary,
// background, surface, error).
package B;

public final class M_2 {
    public static final E.R0 a = new E.R0(null);

    private M_2() {
    }

    public static K_2 d(long primary, long onPrimary, long background, long surface, long error, int defaults) {
        return new K_2(background, error);
    }
}
