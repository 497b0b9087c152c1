// Stand-in for ComposeUiNode's constructor and setters. A row measure policy makes the node a
// row; the rest concern drawing, which this stand-in does not do.
package node;

import runtime.Node;

public final class NodeUpdaters {
    public static final NodeFactory constructor = (m0.j_2) () -> new Node("column", null);
    public static final HashSetter setMeasurePolicy = (m0.d_2) (node, policy) -> node.kind = policy instanceof r.E_2 ? "row" : "column";
    public static final HashSetter setCompositionLocalMap = (m0.d_2) (node, locals) -> { };
    public static final HashSetter setModifier = (m0.d_2) (node, modifier) -> { };
    public static final HashSetter setCompositeKeyHash = (m0.d_2) (node, hash) -> { };

    private NodeUpdaters() {
    }
}
