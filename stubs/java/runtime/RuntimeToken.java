// Stand-in for Compose's marker objects: the structural-equality policy of states, and (as E.W_2)
// the empty slot.
package runtime;

public class RuntimeToken {
    public static final RuntimeToken structuralEquality = new RuntimeToken();
}
