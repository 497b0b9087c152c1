// Stand-in for Compose's PasswordVisualTransformation: the value shows as dots.
package visual;

public class PasswordTransformation extends TextTransformation {
}
