// Stand-in for Compose's padding modifiers (not drawn here).
package androidx.compose.foundation.layout;

import modifier.Modifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    /**
     * Padding is ignored; Compose would add it.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
