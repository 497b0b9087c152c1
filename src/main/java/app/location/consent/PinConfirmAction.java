/*
 * Compares lockedUntil with the clock. While time remains, it sets only the error message and
 * leaves the busy flag alone. Otherwise it marks the activity busy, clears the error and launches
 * the check with the PIN state's current value. The kind argument is ignored.
 */
package app.location.consent;

import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwnerKt;

import com.fendeno.app.ui.PinActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The PIN screen's confirm: while too many wrong codes lock it, says how long to wait; otherwise
 * checks the typed code in the background (PinSubmitCoroutine).
 */
public final class PinConfirmAction implements Function0 {
    public final PinActivity activity;
    public final State pinState;

    public PinConfirmAction(PinActivity activity, State pinState, int kind) {
        this.activity = activity;
        this.pinState = pinState;
    }

    @Override
    public Object invoke() {
        PinActivity activity = this.activity;
        long wait = activity.lockedUntil - System.currentTimeMillis();
        if (wait > 0) {
            // Adding 999 before dividing rounds up to whole seconds, so 30001 ms left shows 31 s
            // and 1 ms shows 1 s.
            activity.errorMessage.setValue("Trop de codes incorrects : réessayez dans " + (wait + 999) / 1000 + " s");
            return Unit.INSTANCE;
        }
        activity.busyState.setValue(Boolean.TRUE);
        activity.errorMessage.setValue(null);
        // The check runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PinSubmitCoroutine(activity, (String) this.pinState.getValue()));
        return Unit.INSTANCE;
    }
}
