// Stand-in for Compose's Spacer: empty space, which this stand-in does not draw.
package arrange;

import modifier.Modifier;
import runtime.SlotComposer;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(SlotComposer composer, Modifier modifier) {
    }
}
