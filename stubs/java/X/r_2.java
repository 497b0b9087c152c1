// Stand-in for Compose's Color.White.
package X;

public final class r_2 {
    public static final long c = 0xFFFFFFFFL;

    private r_2() {
    }
}
