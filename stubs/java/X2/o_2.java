// Stand-in: the value that the shrunk lambdas return in place of kotlin.Unit.
package X2;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
