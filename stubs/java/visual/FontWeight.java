// Stand-in for Compose's FontWeight (not drawn here).
package visual;

public final class FontWeight {
    public static final FontWeight bold = new FontWeight();
    public static final FontWeight semiBold = new FontWeight();

    private FontWeight() {
    }
}
