// Stand-in for a row scope's weight modifier (not drawn here).
package r;

public final class F_2 {
    private F_2() {
    }

    public static Q.o_2 a() {
        return Q.l_2.a;
    }
}
