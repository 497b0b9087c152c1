// Stand-in for Material's dark colour tokens. Nothing is drawn, so one neutral tone stands for all.
package D;

public final class b_2 {
    public static final long a = 0xFF45464FL, b = a, c = a, d = a, e = a, f = a, g = a, h = a, i = a, j = a, k = a,
            l = a, m = a, n = a, o = a, p = a, q = a, r = a, s = a, t = a, u = a, v = a, w = a, x = a, y = a, z = a,
            A = a, B = a, C = a, D_3 = a;

    private b_2() {
    }
}
