// Stand-in for Compose's size modifiers: fillMaxWidth, fillMaxSize and height (not drawn here).
package androidx.compose.foundation.layout;

import modifier.Modifier;

public final class SizeKt {
    public static final FillElement fillMaxWidth = new FillElement();
    public static final FillElement fillMaxSize = new FillElement();

    private SizeKt() {
    }

    public static Modifier height(float height) {
        return Modifier.empty;
    }
}
