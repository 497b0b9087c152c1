// Stand-in for Compose's vertical alignment type.
package Q;

public final class f_2 {
}
