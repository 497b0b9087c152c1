// Stand-in for the receiver of a card's or a button's content (ColumnScope, RowScope), and a row
// scope's weight modifier (not drawn here).
package arrange;

import modifier.Modifier;

public final class ContentScope {
    public static final ContentScope instance = new ContentScope();

    private ContentScope() {
    }

    public static Modifier weight() {
        return Modifier.empty;
    }
}
