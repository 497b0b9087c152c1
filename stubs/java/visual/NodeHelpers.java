// Stand-in for Compose's key-hash update of a node.
package visual;

import node.HashSetter;
import runtime.SlotComposer;
import runtime.StateRuntime;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setCompositeKeyHash(int keyHash, SlotComposer composer, int hash, HashSetter setter) {
        StateRuntime.set(composer, setter, hash);
    }
}
