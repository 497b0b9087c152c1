// Stand-in for Material's Surface: a box node around its content (colours are not drawn).
package B;

import runtime.Node;

public final class w0_2 {
    private w0_2() {
    }

    public static void a(Q.o_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, M.a_2 content, E.o_2 composer, int changed, int defaults) {
        composer.within(new Node("box", null), () -> content.invoke(composer, 0));
    }
}
