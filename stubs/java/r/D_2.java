// Stand-in for Compose's rowMeasurePolicy.
package r;

public final class D_2 {
    private D_2() {
    }

    public static E_2 a(Object arrangement, Object alignment, E.o_2 composer, int changed) {
        return new E_2();
    }
}
