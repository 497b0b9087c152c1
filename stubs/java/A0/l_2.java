// Stand-in for Compose's FontWeight (h bold, i semi-bold; not drawn here).
package A0;

public final class l_2 {
    public static final l_2 h = new l_2();
    public static final l_2 i = new l_2();

    private l_2() {
    }
}
