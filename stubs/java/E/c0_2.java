// Stand-in: runtime.SnapshotState under the shrinker's short name.
package E;

public class c0_2 extends runtime.SnapshotState {
    public c0_2(Object value, runtime.RuntimeToken policy) {
        super(value, policy);
    }
}
