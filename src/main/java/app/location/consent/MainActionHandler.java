/*
 * Dispatches MainActivity's actions from a single invoke. Kind 0 returns a new FendenoPrefs, kind
 * 3 returns whatever PermissionRequestAction returns, and the other kinds return Unit. Settings
 * pages and the admin prompt go through settingsLauncher, the code prompt through pinLauncher and
 * the permission dialog through permissionLauncher, so their answers arrive in the activity's
 * callbacks rather than here. The console link is started directly and returns nothing. Kinds 1
 * and 2 only change stored state or the content key.
 */
package app.location.consent;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.fendeno.app.admin.FendenoAdminReceiver;
import com.fendeno.app.ui.MainActivity;
import com.fendeno.app.ui.PinActivity;

import controller.AppController;

import fendeno.app.FendenoPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's actions, chosen by kind: 0 makes the preferences, 1 records the consent, 2 follows
 * a finished sign-up or login, 3 to 7 ask for precise location, notifications, device admin, the
 * battery exemption and full-screen notifications, 8 runs a test sync, 9 opens the console, 10
 * asks for the code to disable the protection.
 */
public final class MainActionHandler implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActionHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        // Only kinds 6 and 7 use this package URI, which points those settings pages at this app.
        // For a package a.b it reads package:a.b.
        Uri app = Uri.parse("package:" + activity.getPackageName());
        switch (this.kind) {
            case 0:
                return new FendenoPrefs(activity);
            case 1:
                activity.getPrefs().consentGiven.setValue(FendenoPrefs.properties[0], Boolean.TRUE);
                // showContent reads the preferences, not state: a new content key composes it
                // again.
                activity.setContentKey(activity.getContentKey() + 1);
                break;
            // Kind 2 writes no preferences; the new content key alone makes the screen compose
            // again.
            case 2:
                activity.setContentKey(activity.getContentKey() + 1);
                break;
            case 3:
                // Passes false to PermissionRequestAction and returns its result instead of Unit.
                return new PermissionRequestAction(false, activity).invoke();
            case 4:
                // From API 33 notifications are a runtime permission. Earlier versions have no
                // such permission, so the app's notification settings page opens instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.permissionLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                } else {
                    activity.settingsLauncher.launch(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
                }
                break;
            case 5:
                // The admin prompt names FendenoAdminReceiver and shows the explanation text.
                // Whether the user accepts is not checked here.
                activity.settingsLauncher.launch(new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                        .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(activity, FendenoAdminReceiver.class))
                        .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                                "Fendeno pourra verrouiller ou effacer ce téléphone à distance, et sa désinstallation exigera le code secret."));
                break;
            case 6:
                activity.settingsLauncher.launch(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, app));
                break;
            case 7:
                activity.settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, app));
                break;
            case 8:
                // This is the same entry point the PIN flow calls with WRONG_CODE or null; here
                // the reason is TEST.
                AppController.update(activity, "TEST");
                break;
            case 9:
                // The stored API base URL is opened as a VIEW intent without a launcher, so no
                // result returns.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getPrefs().getApiBaseUrl())));
                break;
            default:
                // Kind 10 lands here, and so does any value above 9 or below 0.
                activity.pinLauncher.launch(new Intent(activity, PinActivity.class).putExtra("purpose", "DISABLE_PROTECTION"));
                break;
        }
        return Unit.INSTANCE;
    }
}
