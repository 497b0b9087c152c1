// Stand-in for Compose's padding modifiers (not drawn here).
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static Q.o_2 e(Q.o_2 modifier, float all) {
        return modifier;
    }

    public static Q.o_2 h(Q.o_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
