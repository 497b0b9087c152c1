// Stand-in for Compose's Arrangement (not drawn here).
package arrange;

public class Arrangements {
    public static final HorizontalArrangement start = new HorizontalArrangement();
    public static final VerticalArrangement top = new VerticalArrangement();
    public static final VerticalArrangement center = new VerticalArrangement();
}
