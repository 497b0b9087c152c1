// Stand-in: Compose's mutable state as mutableStateOf makes it (runtime.SnapshotState, E.c0_2).
package runtime;

public final class MutableValue extends E.c0_2 {
    public MutableValue(Object value, RuntimeToken policy) {
        super(value, policy);
    }
}
