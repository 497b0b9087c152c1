package app.location.consent;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fendeno.app.ui.MainActivity;

/**
 * MainActivity's results, chosen by kind: 0 the PIN screen (RESULT_OK opens the gate), 1 a
 * settings screen, 2 a permission request. Each one composes the screen again, which reads the
 * permissions anew.
 */
public final class LauncherResultCallback implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public LauncherResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        if (this.kind == 0) {
            activity.pinLaunched = false;
            if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                activity.pinVerified = true;
            }
        }
        activity.setContentKey(activity.getContentKey() + 1);
    }
}
