/*
 * Writes a value from a field or checkbox callback into the given MutableState, with the kind
 * deciding whether a String is stored as-is, trimmed or cut to 64 characters, or a Boolean is
 * stored. Composables build instances and keep them in remembered slots: CodeSettingsContent uses
 * kinds 0 and 1 for its two code fields, and LocationConsentContent uses kind 2 for its checkbox.
 * Kind and state are final, so an instance always writes the same way into the same holder.
 */
package app.location.consent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Value-change callback that writes into a state holder; the kind selects how the value is transformed.
public final class FieldValueSetter implements Function1 {
    /**
     * Selects the branch in invoke: kind 2 expects a Boolean value, and every other kind expects a
     * String, so a mismatched value fails its cast before anything is stored.
     */
    public final int kind;
    // Parent composable's closure variable.
    public final MutableState state;

    public FieldValueSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // Kinds 0, 1 and 4 to 7 store the text unchanged. Kinds 3 and 8 store the result of
        // StringsKt.trim. Any kind from 9 upward, or a negative kind, stores
        // StringsKt.take(text, 64).
        switch (this.kind) {
            case 0:
                String text = (String) value;
                // A null text throws here, before setValue, so the string kinds never write null
                // into the state.
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                break;
            case 1:
                String text2 = (String) value;
                Intrinsics.checkNotNullParameter(text2, "it");
                this.state.setValue(text2);
                break;
            case 2:
                ((Boolean) value).booleanValue();
                this.state.setValue((Boolean) value);
                break;
            case 3:
                String text3 = (String) value;
                Intrinsics.checkNotNullParameter(text3, "it");
                // Leading and trailing whitespace is removed, so typing " ab " stores "ab".
                String text4 = StringsKt.trim(text3).toString();
                this.state.setValue(text4);
                break;
            case 4:
                String text5 = (String) value;
                Intrinsics.checkNotNullParameter(text5, "it");
                this.state.setValue(text5);
                break;
            case 5:
                String text6 = (String) value;
                Intrinsics.checkNotNullParameter(text6, "it");
                this.state.setValue(text6);
                break;
            case 6:
                String text7 = (String) value;
                Intrinsics.checkNotNullParameter(text7, "it");
                this.state.setValue(text7);
                break;
            case 7:
                String text8 = (String) value;
                Intrinsics.checkNotNullParameter(text8, "it");
                this.state.setValue(text8);
                break;
            case 8:
                String text9 = (String) value;
                Intrinsics.checkNotNullParameter(text9, "it");
                String text10 = StringsKt.trim(text9).toString();
                this.state.setValue(text10);
                break;
            default:
                String text11 = (String) value;
                Intrinsics.checkNotNullParameter(text11, "it");
                // At most the first 64 characters are kept: a 70-character text is stored as its
                // first 64, and a 10-character text is stored unchanged.
                this.state.setValue(StringsKt.take(text11, 64));
                break;
        }
        return Unit.INSTANCE;
    }
}
