// Stand-in for Material's ColorScheme, in its constructor order; this stand-in keeps the two
// colours the screens read: n (background) and w (error).
package B;

public final class K_2 {
    public final long n;
    public final long w;

    public K_2(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35) {
        this(c13, c22);
    }

    K_2(long background, long error) {
        this.n = background;
        this.w = error;
    }
}
