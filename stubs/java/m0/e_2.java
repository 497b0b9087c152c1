// Stand-in: node.NodeUpdaters under the shrinker's short names.
package m0;

import node.NodeUpdaters;

public final class e_2 {
    public static final j_2 b = (j_2) NodeUpdaters.constructor;
    public static final d_2 c = (d_2) NodeUpdaters.setModifier;
    public static final d_2 d = (d_2) NodeUpdaters.setCompositionLocalMap;
    public static final d_2 e = (d_2) NodeUpdaters.setMeasurePolicy;
    public static final d_2 f = (d_2) NodeUpdaters.setCompositeKeyHash;

    private e_2() {
    }
}
