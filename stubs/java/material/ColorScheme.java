// Stand-in for Material's ColorScheme, in its constructor order; this stand-in keeps the two
// colours the screens read: the background and the error colour.
package material;

public final class ColorScheme {
    public final long background;
    public final long error;

    public ColorScheme(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35) {
        this(c13, c22);
    }

    ColorScheme(long background, long error) {
        this.background = background;
        this.error = error;
    }
}
