package app.location.consent;

import android.app.Activity;

import com.fendeno.app.ui.PinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Index 0 creates the activity's preferences. Any other index ends the activity with result code
 * 0 (RESULT_CANCELED), so the caller sees no success.
 */
public final class PinActivityCallback implements Function0 {
    public final int index;
    public final PinActivity activity;

    public PinActivityCallback(PinActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    return new fendeno.app.FendenoPrefs(activity);
                }
            default:
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
