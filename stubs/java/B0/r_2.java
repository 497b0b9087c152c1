// Stand-in: visual.NodeHelpers under the shrinker's short name.
package B0;

public final class r_2 {
    private r_2() {
    }

    public static void m(int keyHash, E.o_2 composer, int hash, m0.d_2 setter) {
        visual.NodeHelpers.setCompositeKeyHash(keyHash, composer, hash, setter);
    }
}
