// Stand-in for Compose's MutableIntState: a write of a new value makes every live composition run again.
package runtime;

public final class IntState {
    public final IntRecord firstRecord = new IntRecord();

    public IntState(int value) {
        firstRecord.value = value;
    }

    public void setIntValue(int value) {
        if (firstRecord.value != value) {
            firstRecord.value = value;
            Composition.invalidateAll();
        }
    }
}
