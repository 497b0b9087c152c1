// Stand-in for Material's Text: a text node (style and colour are not drawn).
package material;

import modifier.Modifier;

import runtime.Node;
import runtime.SlotComposer;

import visual.FontWeight;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyle style, SlotComposer composer,
            int changed, int changed1, int defaults) {
        // maxLines and overflow are ignored: the whole string is kept.
        composer.within(new Node("text", text), () -> { });
    }
}
