package app.location.consent;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Receives user interactions with UI button to trigger system-level permission prompts.
public final class PermissionRequestAction implements Function0 {
    // With fine location held, only background location is requested; otherwise foreground
    // location.
    public final boolean fineLocationGranted;
    public final MainActivity activity;

    public PermissionRequestAction(boolean fineLocationGranted, MainActivity activity) {
        this.fineLocationGranted = fineLocationGranted;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        // Android only grants background location through a request of its own, made once
        // foreground access is held. For that reason the true case names only that permission.
        if (this.fineLocationGranted) {
            activity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
        } else {
            activity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        }
        return Unit.INSTANCE;
    }
}
