// Stand-in for Compose's CompositionLocal: read with the composer's consume, provided by a theme.
package E;

public final class R0 {
    public final Object defaultValue;

    public R0(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
