// Stand-in for Compose's vertical arrangement type.
package arrange;

public class VerticalArrangement {
}
