// Stand-in for Compose's horizontal alignments (not drawn here).
package modifier;

public class Alignments {
    public static final Object start = new Object();
    public static final Object centerHorizontally = new Object();
}
