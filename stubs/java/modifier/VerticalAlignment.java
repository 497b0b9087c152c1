// Stand-in for Compose's vertical alignment type.
package modifier;

public final class VerticalAlignment {
}
