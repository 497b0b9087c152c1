// Stand-in for Jetpack Compose's composer (Compose cannot be had under these names). It keeps what
// composables remember in a tree of groups that outlives each pass, and builds a new tree of
// Node on every pass; nothing is drawn.
package runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScopeKt;

import node.NodeFactory;

public final class SlotComposer {
    /** Every pass builds its nodes afresh, so each node is being inserted. */
    public final boolean inserting = true;
    public int compoundKeyHash;
    private final Map<CompositionLocal, Object> provided = new HashMap<>();
    Group group;
    Node node;

    public SlotComposer(Composition composition, Node root) {
        this.group = composition.slots;
        this.node = root;
        composition.slots.child = 0;
        composition.slots.slot = 0;
    }

    public final void startRestartGroup(int key) {
        startGroup(key, null);
    }

    public final RecomposeHandle endRestartGroup() {
        endGroup();
        return new RecomposeHandle();
    }

    /** Each pass runs the whole content, so nothing is skipped. */
    public final boolean getSkipping() {
        return false;
    }

    public final void skipToGroupEnd() {
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    /** A group that keeps its slots only while dataKey stays equal. */
    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void end(boolean endsNode) {
        if (endsNode) {
            node = node.parent;
        }
        endGroup();
    }

    /** The next remembered slot of the current group, Composers.empty on its first pass. */
    public final Object rememberedValue() {
        if (group.slot == group.slots.size()) {
            group.slots.add(Composers.empty);
        }
        return group.slots.get(group.slot++);
    }

    public final void updateRememberedValue(Object value) {
        group.slots.set(group.slot - 1, value);
    }

    public final boolean changed(Object value) {
        return true;
    }

    public final boolean changed(boolean value) {
        return true;
    }

    public final boolean changed(int value) {
        return true;
    }

    public final boolean changedInstance(Object value) {
        return true;
    }

    public final Object consume(CompositionLocal local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue;
    }

    /** Provides value for local (null: back to its default) and returns what it replaces. */
    public final Object provide(CompositionLocal local, Object value) {
        return value == null ? provided.remove(local) : provided.put(local, value);
    }

    public final LocalValues currentCompositionLocalMap() {
        return new LocalValues();
    }

    public final void startNode() {
        startGroup(125, null);
    }

    public final void createNode(NodeFactory factory) {
        node = node.add(factory.create());
    }

    public final void useNode() {
    }

    /** Adds a node under the current one and composes content inside it. */
    public final Node within(Node child, Runnable content) {
        return into(node.add(child), content);
    }

    /** Composes content inside target, which stays where it is. */
    public final Node into(Node target, Runnable content) {
        Node outer = node;
        node = target;
        try {
            content.run();
        } finally {
            node = outer;
        }
        return target;
    }

    private void startGroup(int key, Object dataKey) {
        Group parent = group;
        Group found = null;
        for (int i = parent.child; i < parent.children.size(); i++) {
            Group candidate = parent.children.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                found = parent.children.remove(i);
                break;
            }
        }
        if (found == null) {
            found = new Group(key, dataKey);
        }
        parent.children.add(parent.child++, found);
        found.parent = parent;
        found.child = 0;
        found.slot = 0;
        group = found;
    }

    private void endGroup() {
        trim(group);
        group = group.parent;
    }

    /** Drops the children that this pass did not reach. */
    static void trim(Group done) {
        while (done.children.size() > done.child) {
            forget(done.children.remove(done.children.size() - 1));
        }
    }

    /** A group leaves the composition: the coroutine scopes it remembered are cancelled. */
    static void forget(Group gone) {
        for (Object value : gone.slots) {
            if (value instanceof ScopeHolder) {
                CoroutineScopeKt.cancel(((ScopeHolder) value).coroutineScope, null);
            }
        }
        for (Group child : gone.children) {
            forget(child);
        }
    }

    static final class Group {
        final int key;
        final Object dataKey;
        final List<Group> children = new ArrayList<>();
        final List<Object> slots = new ArrayList<>();
        Group parent;
        int child;
        int slot;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }
}
