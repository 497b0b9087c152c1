// Stand-in for Compose's horizontal and vertical alignments (not drawn here).
package modifier;

public class Alignments {
    public static final Object start = new Object();
    public static final Object centerHorizontally = new Object();
    public static final VerticalAlignment top = new VerticalAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
}
