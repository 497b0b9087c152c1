// Stand-in for Compose's rowMeasurePolicy.
package arrange;

import runtime.SlotComposer;

public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Arrangement and alignment ignored here.
     */
    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new RowPolicy();
    }
}
