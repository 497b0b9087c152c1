// Stand-in for Compose's vertical scrolling: the printed screen has no height to scroll.
package scroll;

import modifier.Modifier;

import runtime.SlotComposer;

public final class Scrolling {
    private Scrolling() {
    }

    public static Object rememberScrollState(SlotComposer composer) {
        return new Object();
    }

    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return modifier;
    }
}
