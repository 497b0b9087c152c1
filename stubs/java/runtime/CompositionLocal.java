// Stand-in for Compose's CompositionLocal: read with the composer's consume, provided by a theme.
package runtime;

public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
