// Stand-in for ComposeUiNode.Companion, which the shrunk code loads and does not use.
package m0;

public final class f_2 {
    public static final f_2 b = new f_2();

    private f_2() {
    }
}
