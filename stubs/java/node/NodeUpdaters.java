// Stand-in for ComposeUiNode's constructor and setters. A row measure policy makes the node a
// row; the rest concern drawing, which this stand-in does not do.
package node;

import arrange.RowPolicy;

import runtime.Node;

public final class NodeUpdaters {
    public static final NodeFactory constructor = () -> new Node("column", null);
    public static final HashSetter setMeasurePolicy = (node, policy) -> node.kind = policy instanceof RowPolicy ? "row" : "column";
    public static final HashSetter setCompositionLocalMap = (node, locals) -> { };
    public static final HashSetter setModifier = (node, modifier) -> { };
    public static final HashSetter setCompositeKeyHash = (node, hash) -> { };

    private NodeUpdaters() {
    }
}
