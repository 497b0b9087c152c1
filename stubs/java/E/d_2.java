// Stand-in: runtime.StateRuntime under the shrinker's short names.
package E;

import runtime.MutableValue;
import runtime.RuntimeToken;
import runtime.StateRuntime;

public final class d_2 {
    private d_2() {
    }

    public static MutableValue F(Object value, RuntimeToken policy) {
        return StateRuntime.mutableStateOf(value, policy);
    }

    public static void M(o_2 composer, node.HashSetter updater, Object value) {
        StateRuntime.set(composer, updater, value);
    }
}
