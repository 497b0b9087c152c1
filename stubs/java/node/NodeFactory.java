// Stand-in for Compose's node constructor: a new layout node (a column until a row policy is set).
package node;

import runtime.Node;

public interface NodeFactory {
    Node create();
}
