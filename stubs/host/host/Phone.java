// The start: a phone for the app, hosted by Robolectric (no device or emulator is rebuilt). It
// starts MainActivity with the backend stand-in on 127.0.0.1, prints the foreground screen, and
// reads one action a line from standard input, as a person would use the phone; it answers the
// system screens that the app opens and plays the owner's console on the backend. It checks nothing.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.activity.ComponentActivity;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import backend.BackendServer;

import com.fendeno.app.admin.FendenoAdminReceiver;
import com.fendeno.app.ui.MainActivity;
import com.fendeno.app.work.SyncWorker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import runtime.Composition;
import runtime.Node;

@RunWith(RobolectricTestRunner.class)
// The app's own packages are instrumented too, so that its clock is the one that "wait" moves on.
@Config(instrumentedPackages = {"app", "com.fendeno", "fendeno", "lost", "sim", "controller", "worker"},
        shadows = Phone.FullScreenAccess.class)
public class Phone {
    /** The system's full-screen notification access, which the settings screen grants. */
    @Implements(NotificationManager.class)
    public static class FullScreenAccess extends ShadowNotificationManager {
        static boolean granted;

        /**
         * Answers from a static flag that starts false and turns true only when the simulated
         * full-screen settings screen is allowed, whereas Android answers from whether the system
         * has granted the app its full-screen intent permission.
         */
        @Implementation
        protected boolean canUseFullScreenIntent() {
            return granted;
        }
    }

    private static final String HELP = String.join("\n",
            "tap TEXT            tap the button, box or text showing TEXT",
            "type LABEL = TEXT   type TEXT into the field labelled LABEL",
            "back | home | open  press back / leave the app / come back to it",
            "restart             stop the app and start it again",
            "allow | deny        answer the system screen in front",
            "position LAT LNG    set the phone's position",
            "sim OPERATOR        put in another SIM",
            "sync [TRIGGER]      run the sync worker once",
            "wait SECONDS        let time pass",
            "notifications | notification ID     list / tap the notifications",
            "remove-admin        try to turn off device admin in the system settings",
            "server | server stop | server start  the backend stand-in",
            "lost MESSAGE | active | command TYPE the owner's console (LOCATE, RING, LOCK, WIPE)",
            "screen | help | quit");

    /** An activity on the stack, with what started it. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    private final BackendServer backend = new BackendServer();
    private Application app;
    private String systemScreen;
    private Runnable onAllow;
    private Runnable onDeny;
    private int attempts;
    private String lastToast;
    private long wipes;
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();

    public static void main(String[] args) {
        org.junit.runner.Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("20801");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        backend.start();
        System.out.println("Backend stand-in: " + backend.url() + "  (type it into \"Adresse du serveur\")");
        System.out.println(HELP);
        launch(new Intent(app, MainActivity.class), -1);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.equals("quit")) {
                break;
            }
            if (!line.isEmpty()) {
                try {
                    act(line);
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                settle();
            }
        }
        backend.stop();
    }

    private void act(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (systemScreen != null && (words[0].equals("tap") || words[0].equals("type") || words[0].equals("back"))) {
            System.out.println("! a system screen is in front: allow or deny");
            return;
        }
        switch (words[0]) {
            case "tap": {
                Node node = screen().find(rest);
                if (node == null || !node.click()) {
                    System.out.println(node == null ? "! nothing shows \"" + rest + "\"" : "! nothing happens");
                }
                break;
            }
            case "type": {
                String[] parts = rest.split("\\s*=\\s*", 2);
                Node field = screen().first(n -> n.kind.equals("field") && n.text.equals(parts[0]));
                field = field != null ? field : screen().first(n -> n.kind.equals("field") && n.text.contains(parts[0]));
                if (field == null) {
                    System.out.println("! no field \"" + parts[0] + "\"");
                } else {
                    field.type(parts.length > 1 ? parts[1] : "");
                }
                break;
            }
            case "back": {
                Node dialog = screen().first(n -> n.kind.equals("dialog"));
                if (dialog != null) {
                    ((Function0) dialog.action).invoke();
                } else {
                    ((ComponentActivity) top().activity()).getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case "home":
                stopTop();
                break;
            case "open":
                resumeTop();
                break;
            case "restart":
                while (!stack.isEmpty()) {
                    close(stack.remove(stack.size() - 1));
                }
                launch(new Intent(app, MainActivity.class), -1);
                break;
            case "allow":
            case "deny":
                if (systemScreen == null) {
                    System.out.println("! no system screen");
                } else {
                    Runnable answer = words[0].equals("allow") ? onAllow : onDeny;
                    systemScreen = null;
                    answer.run();
                }
                break;
            case "position": {
                String[] latLng = rest.split("[\\s,]+");
                LocationManager locations = app.getSystemService(LocationManager.class);
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(latLng[0]));
                location.setLongitude(Double.parseDouble(latLng[1]));
                location.setAccuracy(8);
                location.setTime(System.currentTimeMillis());
                shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                shadowOf(locations).simulateLocation(location);
                break;
            }
            case "sim":
                shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(rest);
                break;
            case "sync": {
                ListenableWorker worker = TestListenableWorkerBuilder.from(app, SyncWorker.class)
                        .setInputData(new Data.Builder().putString("trigger", rest.isEmpty() ? null : rest).build())
                        .setRunAttemptCount(attempts).build();
                ListenableWorker.Result result = worker.startWork().get();
                attempts = result instanceof ListenableWorker.Result.Retry ? attempts + 1 : 0;
                System.out.println("sync: " + result + (attempts > 0 ? " (attempt " + attempts + " failed)" : ""));
                break;
            }
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(rest)));
                break;
            case "notifications":
                for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                    System.out.println(notificationId(n) + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " — "
                            + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
                break;
            case "notification": {
                Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(Integer.parseInt(rest));
                if (n == null || n.contentIntent == null) {
                    System.out.println("! no notification " + rest + " to tap");
                } else {
                    n.contentIntent.send();
                }
                break;
            }
            case "remove-admin": {
                Intent request = new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLE_REQUESTED);
                CharSequence warning = new FendenoAdminReceiver().onDisableRequested(app, request);
                System.out.println("(system) Settings: " + (warning == null ? "device admin can be turned off" : warning));
                break;
            }
            case "server":
                if (rest.equals("stop")) {
                    backend.stop();
                } else if (rest.equals("start")) {
                    backend.start();
                }
                printBackend();
                break;
            case "lost":
            case "active":
            case "command": {
                BackendServer.Device device = backend.device(null);
                if (device == null) {
                    System.out.println("! no device registered");
                } else if (words[0].equals("lost")) {
                    backend.markLost(device, rest);
                } else if (words[0].equals("active")) {
                    backend.markActive(device);
                } else {
                    backend.queueCommand(device, rest.toUpperCase());
                }
                printBackend();
                break;
            }
            case "screen":
                break;
            default:
                System.out.println(HELP);
        }
    }

    private Entry top() {
        return stack.get(stack.size() - 1);
    }

    private Node screen() {
        Composition composition = Composition.of(top().activity());
        return composition == null ? new Node("column", null) : composition.root();
    }

    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty() && !top().stopped) {
            top().controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (!stack.isEmpty() && !top().stopped) {
            top().controller.stop();
            top().stopped = true;
        }
        stack.add(new Entry(controller, intent, requestCode));
    }

    private static void close(Entry entry) {
        if (!entry.stopped) {
            entry.controller.pause().stop();
        }
        entry.controller.destroy();
    }

    private void stopTop() {
        if (!top().stopped) {
            top().controller.pause().stop();
            top().stopped = true;
        }
    }

    private void resumeTop() {
        if (top().stopped) {
            top().controller.restart().resume();
            top().stopped = false;
        }
    }

    /** Runs what the app has posted until nothing moves, then shows what the app asked for. */
    private void settle() throws Exception {
        String before = null;
        for (int quiet = 0; quiet < 4; ) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            boolean working = !idle(WorkManager.getInstance(app));
            String now = stack.isEmpty() ? "" : String.valueOf(screen());
            quiet = working || !now.equals(before) ? 0 : quiet + 1;
            before = now;
            Thread.sleep(40);
        }
        print();
    }

    /** Starts, finishes and system screens that the app caused. */
    private void follow() throws Exception {
        while (!stack.isEmpty() && top().activity().isFinishing()) {
            Entry done = stack.remove(stack.size() - 1);
            close(done);
            if (stack.isEmpty()) {
                System.out.println("(the app has closed; type restart)");
                return;
            }
            if (done.requestCode >= 0) {
                ShadowActivity finished = shadowOf(done.activity());
                shadowOf(top().activity()).receiveResult(done.intent, finished.getResultCode(), finished.getResultIntent());
            }
            resumeTop();
        }
        if (stack.isEmpty() || systemScreen != null) {
            return;
        }
        ShadowActivity shadow = shadowOf(top().activity());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null && seen.add(request)) {
            askPermissions(request);
            return;
        }
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) {
            return; // answered through the permission request above
        }
        if (started != null) {
            ComponentName component = started.intent.getComponent();
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                launch(started.intent, started.requestCode);
            } else {
                askSystem(started.intent, started.requestCode);
            }
            return;
        }
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> type = Class.forName(start.getComponent().getClassName()).asSubclass(Service.class);
            Intent intent = start;
            services.computeIfAbsent(type, t -> Robolectric.buildService(type, intent).create()).withIntent(start).startCommand(0, 1);
            System.out.println("(system) " + type.getSimpleName() + " runs");
        }
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(Class.forName(stop.getComponent().getClassName()));
            if (service != null) {
                service.destroy();
                System.out.println("(system) " + stop.getComponent().getShortClassName() + " stopped");
            }
        }
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        if (keyguard.isKeyguardLocked()) {
            System.out.println("(system) the screen is locked");
            shadowOf(keyguard).setKeyguardLocked(false);
        }
        long wipes = shadowOf(app.getSystemService(DevicePolicyManager.class)).getWipeCalledTimes();
        if (wipes > this.wipes) {
            System.out.println("(system) the phone is wiped: the app starts afresh");
            this.wipes = wipes;
            while (!stack.isEmpty()) {
                close(stack.remove(stack.size() - 1));
            }
            for (String name : new String[] {"fendeno", "fendeno_queue"}) {
                app.getSharedPreferences(name, 0).edit().clear().commit();
            }
            app.getSystemService(DevicePolicyManager.class).removeActiveAdmin(new ComponentName(app, FendenoAdminReceiver.class));
            launch(new Intent(app, MainActivity.class), -1);
        }
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (n.fullScreenIntent != null && seen.add(n)) {
                System.out.println("(system) full-screen notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE));
                n.fullScreenIntent.send();
            }
        }
    }

    private void askPermissions(ShadowActivity.PermissionsRequest request) {
        Activity caller = top().activity();
        top().controller.pause();
        systemScreen = "Allow Fendeno: " + String.join(", ", request.requestedPermissions) + "?";
        onAllow = () -> {
            answerPermissions(caller, request, true);
            top().controller.resume();
        };
        onDeny = () -> {
            answerPermissions(caller, request, false);
            top().controller.resume();
        };
    }

    /** The system's answer to a permission request, all granted or all denied, through the activity's own dispatch. */
    public static void answerPermissions(Activity caller, ShadowActivity.PermissionsRequest request, boolean granted) {
        if (granted) {
            shadowOf(caller.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, caller, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
    }

    /** Whether no sync is running. */
    public static boolean idle(WorkManager workManager) {
        try {
            return workManager.getWorkInfosByTag(SyncWorker.class.getName()).get().stream()
                    .noneMatch(info -> info.getState() == WorkInfo.State.RUNNING);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void askSystem(Intent intent, int requestCode) {
        Entry caller = top();
        stopTop();
        String action = String.valueOf(intent.getAction());
        Runnable grant = () -> { };
        if (action.equals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)) {
            systemScreen = "Activate device admin app \"Fendeno\"? " + intent.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION);
            ComponentName admin = intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
            grant = () -> shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        } else if (action.equals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            systemScreen = "Let Fendeno always run in the background?";
            grant = () -> shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        } else if (action.equals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)) {
            systemScreen = "Allow Fendeno to show full-screen notifications?";
            grant = () -> FullScreenAccess.granted = true;
        } else {
            systemScreen = action + " " + (intent.getData() == null ? "" : intent.getData()) + " (allow or deny closes it)";
        }
        Runnable granted = grant;
        onAllow = () -> back(caller, intent, requestCode, Activity.RESULT_OK, granted);
        onDeny = () -> back(caller, intent, requestCode, Activity.RESULT_CANCELED, () -> { });
    }

    private void back(Entry caller, Intent intent, int requestCode, int resultCode, Runnable effect) {
        effect.run();
        if (requestCode >= 0) {
            shadowOf(caller.activity()).receiveResult(intent, resultCode, null);
        }
        resumeTop();
    }

    private void print() {
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("(toast) " + toast);
        }
        lastToast = toast;
        if (stack.isEmpty()) {
            return;
        }
        System.out.println("=== " + top().activity().getClass().getSimpleName() + (top().stopped ? " (in the background)" : "") + " ===");
        System.out.print(screen());
        if (systemScreen != null) {
            System.out.println("(system) " + systemScreen + "  [allow / deny]");
        }
        System.out.print("> ");
        System.out.flush();
    }

    private void printBackend() throws JSONException {
        System.out.println("backend " + (backend.running() ? "running at " + backend.url() : "stopped"));
        for (BackendServer.Device d : backend.devices) {
            System.out.println("  " + d.id + " \"" + d.name + "\" " + d.email + " code=" + d.secretCode + " " + d.status
                    + (d.lostMessage == null ? "" : " \"" + d.lostMessage + "\"") + " heartbeats=" + d.heartbeats
                    + (d.lastHeartbeat == null ? "" : " last=" + d.lastHeartbeat));
            d.locations.forEach(l -> System.out.println("    position " + l));
            for (JSONObject e : d.events) {
                System.out.println("    event " + new JSONObject(e.toString()).put("image", e.has("image") ? "(photo)" : null));
            }
            d.pendingCommands.forEach(c -> System.out.println("    pending " + c));
            d.commandResults.forEach(c -> System.out.println("    result " + c));
        }
    }

    private static int notificationId(Notification notification) {
        for (android.service.notification.StatusBarNotification n
                : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications()) {
            if (n.getNotification() == notification) {
                return n.getId();
            }
        }
        return -1;
    }
}
