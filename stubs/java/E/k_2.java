// Stand-in: runtime.Composers under the shrinker's short name; a is the empty slot.
package E;

public final class k_2 {
    public static final W_2 a = (W_2) runtime.Composers.empty;

    private k_2() {
    }
}
