package app.location.consent;

import E.c0_2;

import com.fendeno.app.ui.MainActivity;

// Composable content of the button that triggers the device's code change.
public final class CodeChangeButton implements j3.e_2 {
    // Parent composable's closure.
    public final MainActivity activity;
    // Parent composable's closure.
    public final c0_2 currentCodeState;
    // Parent composable's closure.
    public final c0_2 errorState;
    // Parent composable's closure.
    public final c0_2 newCodeState;
    // Parent composable's closure.
    public final j3.a_2 onSuccess;
    // Parent composable's closure.
    public final y3.c_2 scope;

    public CodeChangeButton(c0_2 currentCodeState, c0_2 errorState, c0_2 newCodeState, MainActivity activity, j3.a_2 onSuccess, y3.c_2 scope) {
        this.activity = activity;
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.currentCodeState = currentCodeState;
        this.errorState = errorState;
        this.newCodeState = newCodeState;
    }

    @Override  // j3.e_2
    public Object e(Object obj, Object obj2) {
        E.o_2 composer = (E.o_2) obj;
        // When the low two bits of the flags equal 2 and y() is true, the content below is not
        // rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            composer.Q(1640164352);
            // Only activity, scope and onSuccess are compared. The three state holders are
            // captured when the action is first built, and they are kept while those three stay
            // the same.
            boolean changed = composer.h(this.activity) | composer.h(this.scope) | composer.f(this.onSuccess);
            Object action = composer.H();
            // A new action is built only on a change or when the slot holds E.k_2.a. Otherwise the
            // stored one is reused across passes.
            if (changed || action == E.k_2.a) {
                c0_2 currentCodeState = this.currentCodeState;
                action = new CodeChangeAction(currentCodeState, this.errorState, this.newCodeState, this.activity, this.onSuccess, this.scope);
                composer.Y(action);
            }
            composer.q(false);
            B.n0_2.e((j3.a_2) action, null, false, null, null, null, null, null, null, LostModeButtonLambdas.changeCodeButtonContent, composer, 805306368, 510);
        }
        return X2.o_2.a;
    }
}
