// Stand-in for Compose's KeyboardOptions (the keyboard type, e.g. 6 e-mail, 7 password).
package keyboard;

public class KeyboardSettings {
    public final int keyboardType;

    public KeyboardSettings(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
