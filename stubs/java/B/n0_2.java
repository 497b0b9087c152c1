// Stand-in: material.MaterialSurfaces under the shrinker's short names: b Button, e TextButton,
// d OutlinedButton, c Card. The forms without a defaults mask (c, d) come with every optional
// argument at its default, enabled (true) included.
package B;

import material.MaterialSurfaces;

public final class n0_2 {
    private n0_2() {
    }

    public static void b(j3.a_2 onClick, Q.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, M.a_2 content, E.o_2 composer, int changed,
            int defaults) {
        MaterialSurfaces.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    public static void e(j3.a_2 onClick, Q.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, M.a_2 content, E.o_2 composer, int changed,
            int defaults) {
        b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    public static void d(j3.a_2 onClick, Q.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, M.a_2 content, E.o_2 composer, int changed) {
        b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, 0x1fc);
    }

    public static void c(Q.o_2 modifier, Object shape, Object colors, Object elevation, Object border, M.a_2 content,
            E.o_2 composer, int changed) {
        MaterialSurfaces.card(modifier, shape, colors, elevation, border, content, composer, changed);
    }
}
