// Stand-in for Compose's Color(argb): colours are kept as ARGB longs.
package X;

public final class G_2 {
    private G_2() {
    }

    public static long c(long argb) {
        return argb;
    }
}
