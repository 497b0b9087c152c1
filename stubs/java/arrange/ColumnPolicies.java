// Stand-in for Compose's columnMeasurePolicy.
package arrange;

import runtime.SlotComposer;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * Arrangement and alignment are ignored here.
     */
    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ColumnPolicy();
    }
}
