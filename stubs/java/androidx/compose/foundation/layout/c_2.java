// Stand-in for Compose's size modifiers: a fillMaxWidth, b fillMaxSize, b(float) height.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    private c_2() {
    }

    public static Q.o_2 b(float height) {
        return Q.l_2.a;
    }
}
