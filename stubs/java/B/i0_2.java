// Stand-in: material.TextFields under the shrinker's short name.
package B;

import keyboard.KeyboardSettings;

import visual.TextTransformation;

public final class i0_2 {
    private i0_2() {
    }

    public static void a(String value, j3.c_2 onValueChange, Q.o_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, M.a_2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, M.a_2 supportingText, boolean isError, TextTransformation visualTransformation,
            KeyboardSettings keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, E.o_2 composer, int changed, int changed1, int changed2,
            int defaults) {
        material.TextFields.outlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer,
                changed, changed1, changed2, defaults);
    }
}
