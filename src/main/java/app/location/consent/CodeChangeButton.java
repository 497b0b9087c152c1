package app.location.consent;

import androidx.compose.runtime.MutableState;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import material.MaterialSurfaces;

import runtime.Composers;
import runtime.SlotComposer;

// Composable content of the button that triggers the device's code change.
public final class CodeChangeButton implements Function2 {
    public final MainActivity activity;
    public final MutableState currentCodeState;
    public final MutableState errorState;
    public final MutableState newCodeState;
    public final Function0 onSuccess;
    public final CoroutineScope scope;

    public CodeChangeButton(MutableState currentCodeState, MutableState errorState, MutableState newCodeState, MainActivity activity, Function0 onSuccess, CoroutineScope scope) {
        this.activity = activity;
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.currentCodeState = currentCodeState;
        this.errorState = errorState;
        this.newCodeState = newCodeState;
    }

    @Override
    public Object invoke(Object composerObject, Object changedFlags) {
        SlotComposer composer = (SlotComposer) composerObject;
        // When the low two bits of the flags equal 2 and getSkipping() is true, the content below
        // is not rebuilt.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1640164352);
            // Only activity, scope and onSuccess are compared. The three state holders are
            // captured when the action is first built, and they are kept while those three stay
            // the same.
            boolean changed = composer.changedInstance(this.activity) | composer.changedInstance(this.scope) | composer.changed(this.onSuccess);
            Object action = composer.rememberedValue();
            // A new action is built only on a change or when the slot holds Composers.empty.
            // Otherwise the stored one is reused across passes.
            if (changed || action == Composers.empty) {
                MutableState currentCodeState = this.currentCodeState;
                action = new CodeChangeAction(currentCodeState, this.errorState, this.newCodeState, this.activity, this.onSuccess, this.scope);
                composer.updateRememberedValue(action);
            }
            composer.end(false);
            MaterialSurfaces.textButton((Function0) action, null, false, null, null, null, null, null, null, TextLabel.confirmChangeLabel, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
