// Stand-in for Compose's VisualTransformation: how a field shows its value.
package visual;

public class TextTransformation {
}
