// Stand-in for Compose's vertical scrolling: the printed screen has no height to scroll.
package scroll;

import runtime.SlotComposer;

public final class Scrolling {
    private Scrolling() {
    }

    public static Object rememberScrollState(SlotComposer composer) {
        return new Object();
    }

    public static Q.o_2 verticalScroll(Q.o_2 modifier, Object state) {
        return modifier;
    }
}
