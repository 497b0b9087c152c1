// Stand-in for Compose's horizontal arrangement type.
package arrange;

public final class HorizontalArrangement {
}
