// Stand-in for Compose's node updaters (measure policy, locals, modifier, key hash).
package node;

import runtime.Node;

public interface HashSetter {
    void update(Node node, Object value);
}
