// Stand-in: keyboard.KeyboardSettings under the shrinker's short name.
package v;

public final class S_2 extends keyboard.KeyboardSettings {
    public S_2(int keyboardType, int defaults) {
        super(keyboardType, defaults);
    }
}
