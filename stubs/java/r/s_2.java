// Stand-in for the receiver of a card's or a button's content (ColumnScope, RowScope).
package r;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
