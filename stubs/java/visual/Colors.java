// Stand-in for Compose's Color(argb) and Color.White: colours are kept as ARGB longs.
package visual;

public final class Colors {
    public static final long white = 0xFFFFFFFFL;

    private Colors() {
    }

    public static long color(long argb) {
        return argb;
    }
}
