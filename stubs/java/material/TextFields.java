// Stand-in for Material's OutlinedTextField: a field node with its label, value, supporting text
// and onValueChange. Bits of defaults mark arguments left at their defaults (8: enabled, 0x1000:
// supportingText, 0x2000: isError).
package material;

import keyboard.KeyboardSettings;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdaImpl;

import modifier.Modifier;

import runtime.Node;
import runtime.SlotComposer;

import visual.PasswordTransformation;
import visual.TextTransformation;

public final class TextFields {
    private TextFields() {
    }

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, ComposableLambdaImpl label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object prefix, Object suffix, ComposableLambdaImpl supportingText, boolean isError,
            TextTransformation visualTransformation, KeyboardSettings keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            SlotComposer composer, int changed, int changed1, int changed2, int defaults) {
        // readOnly is ignored here: Node.type still calls onValueChange.
        Node field = new Node("field", null);
        field.value = value;
        field.action = onValueChange;
        field.enabled = (defaults & 8) != 0 || enabled;
        field.hidden = visualTransformation instanceof PasswordTransformation;
        // A null label throws here, while Material's field simply shows none.
        composer.within(field, () -> label.invoke(composer, 0));
        field.text = field.texts();
        field.children.clear();
        if ((defaults & 0x1000) == 0 && supportingText != null) {
            composer.into(field, () -> supportingText.invoke(composer, 0));
            field.error = field.texts().isEmpty() ? null : field.texts();
            field.children.clear();
        }
    }
}
