// Stand-in for VisualTransformation.None: the value shows as typed.
package visual;

public final class VisualTransformations {
    public static final TextTransformation none = new TextTransformation();

    private VisualTransformations() {
    }
}
