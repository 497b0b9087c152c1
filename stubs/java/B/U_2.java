// Stand-in for Material's MaterialTheme: provides the colour scheme to its content.
package B;

public final class U_2 {
    private U_2() {
    }

    public static void a(K_2 colorScheme, Object shapes, Object typography, M.a_2 content, E.o_2 composer, int changed) {
        Object outer = composer.provide(M_2.a, colorScheme);
        content.invoke(composer, 0);
        composer.provide(M_2.a, outer);
    }
}
