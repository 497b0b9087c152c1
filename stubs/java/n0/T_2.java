// Stand-in for Compose's LocalConfiguration; runtime.Composition provides the activity's configuration.
package n0;

public final class T_2 {
    public static final E.R0 a = new E.R0(null);

    private T_2() {
    }
}
