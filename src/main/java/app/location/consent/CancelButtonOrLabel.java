package app.location.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaImpl;

import material.MaterialSurfaces;
import material.Texts;

import runtime.SlotComposer;

// Composable content: a button for kind 0, a text otherwise.
public final class CancelButtonOrLabel implements Function2 {
    public final int kind;
    // Click handler for kind 0, the text to show otherwise.
    public final Object arg;

    /**
     * For kind 0, arg must be a Function0. For any other kind it must be a String, or the cast
     * fails.
     */
    public CancelButtonOrLabel(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composerObject, Object changedFlags) {
        // Every value other than 0, including negative ones, falls through to the text branch.
        switch (this.kind) {
            case 0:
                SlotComposer composer = (SlotComposer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambdaImpl content = TextLabel.cancelLabel;
                    // Every kind-0 instance shares the same cancelLabel.
                    MaterialSurfaces.textButton((Function0) this.arg, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                SlotComposer textComposer = (SlotComposer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && textComposer.getSkipping()) {
                    textComposer.skipToGroupEnd();
                } else {
                    Texts.text((String) this.arg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
