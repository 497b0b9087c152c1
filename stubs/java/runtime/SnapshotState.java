// Stand-in for Compose's snapshot state: a MutableState whose writes make every live composition
// run again; with structural equality, writing an equal value changes nothing.
package runtime;

import androidx.compose.runtime.MutableState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class SnapshotState implements MutableState {
    private final RuntimeToken policy;
    private volatile Object value;

    public SnapshotState(Object value, RuntimeToken policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (policy == RuntimeToken.structuralEquality && Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        Composition.invalidateAll();
    }

    @Override
    public Object component1() {
        return value;
    }

    @Override
    public Function1 component2() {
        return newValue -> {
            setValue(newValue);
            return Unit.INSTANCE;
        };
    }
}
