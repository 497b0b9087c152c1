// Stand-in for Compose's TextStyle (not drawn here).
package material;

public final class TextStyle {
}
