// Stand-in for Compose's Modifier: sizes, padding and scrolling, which this stand-in does not draw.
package modifier;

public interface Modifier {
    /** The empty modifier (Modifier.Companion). */
    Modifier empty = new Modifier() {
    };
}
