// Stand-in: the Compose composer (runtime.SlotComposer) under the shrinker's short names.
package E;

import runtime.Composition;
import runtime.Node;
import runtime.SlotComposer;

public final class o_2 extends SlotComposer {
    public final boolean M_3 = true;
    public int N;

    public o_2(Composition composition, Node root) {
        super(composition, root);
    }

    public void R(int key) {
        startRestartGroup(key);
    }

    public r0_2 s() {
        return (r0_2) endRestartGroup();
    }

    public boolean y() {
        return getSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public void Q(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean endsNode) {
        end(endsNode);
    }

    public void M(int key, Object dataKey, int kind, Object objectKey) {
        startMovableGroup(key, dataKey);
    }

    public Object H() {
        return rememberedValue();
    }

    public void Y(Object value) {
        updateRememberedValue(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public Object k(R0 local) {
        return consume(local);
    }

    public n0_2 m() {
        return new n0_2();
    }

    public void S() {
        startNode();
    }

    public void l(m0.j_2 factory) {
        createNode(factory);
    }

    public void b0() {
        useNode();
    }
}
