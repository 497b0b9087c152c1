// Stand-in: material.Texts under the shrinker's short name.
package B;

import modifier.Modifier;

public final class F0_2 {
    private F0_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, A0.l_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, v0.H_2 style, E.o_2 composer,
            int changed, int changed1, int defaults) {
        material.Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, defaults);
    }
}
