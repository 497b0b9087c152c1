// Stand-in for Material's Checkbox: a checkbox node that calls onCheckedChange with the flipped
// state. It comes with its optional arguments at their defaults, enabled (true) included.
package B;

import runtime.Node;

public final class J_2 {
    private J_2() {
    }

    public static void a(boolean checked, j3.c_2 onCheckedChange, Q.o_2 modifier, boolean enabled, Object colors,
            Object interactionSource, E.o_2 composer, int changed) {
        Node box = new Node("checkbox", null);
        box.checked = checked;
        box.action = onCheckedChange;
        composer.within(box, () -> { });
    }
}
