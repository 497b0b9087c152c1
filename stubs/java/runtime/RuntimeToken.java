// Stand-in for Compose's marker objects: the structural-equality policy of states, and (as
// Composers.empty) the empty slot.
package runtime;

public final class RuntimeToken {
    public static final RuntimeToken structuralEquality = new RuntimeToken();
}
