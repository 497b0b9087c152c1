// Stand-in: arrange.ColumnPolicies under the shrinker's short name.
package r;

public final class p_2 {
    private p_2() {
    }

    public static r_2 a(Object arrangement, Object alignment, E.o_2 composer, int changed) {
        return (r_2) arrange.ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
