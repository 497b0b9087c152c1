package app.location.consent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fendeno.app.ui.PinActivity;

/**
 * The PIN screen's confirm: while too many wrong codes lock it, says how long to wait; otherwise
 * checks the typed code in the background (PinCheckCoroutine2).
 */
public final class ActionCallback implements j3.a_2 {
    public final PinActivity activity;
    public final E.Q0_2 pinState;

    public ActionCallback(PinActivity activity, E.Q0_2 pinState, int kind) {
        this.activity = activity;
        this.pinState = pinState;
    }

    @Override
    public Object b() {
        PinActivity activity = this.activity;
        long wait = activity.lockedUntil - System.currentTimeMillis();
        if (wait > 0) {
            activity.errorMessage.setValue("Trop de codes incorrects : réessayez dans " + (wait + 999) / 1000 + " s");
            return X2.o_2.a;
        }
        activity.busyState.setValue(Boolean.TRUE);
        activity.errorMessage.setValue(null);
        t3.v_2.s(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                new PinCheckCoroutine2(activity, (String) this.pinState.getValue()), 3);
        return X2.o_2.a;
    }
}
