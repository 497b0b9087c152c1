// Stand-in for Material's Checkbox: a checkbox node that calls onCheckedChange with the flipped
// state. It comes with its optional arguments at their defaults, enabled (true) included.
package material;

import kotlin.jvm.functions.Function1;

import modifier.Modifier;

import runtime.Node;
import runtime.SlotComposer;

public final class Checkboxes {
    private Checkboxes() {
    }

    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Object interactionSource, SlotComposer composer, int changed) {
        Node box = new Node("checkbox", null);
        box.checked = checked;
        box.action = onCheckedChange;
        composer.within(box, () -> { });
    }
}
