/*
 * Exercises the secret-code screen under Robolectric. Each test stores a code directly or signs up
 * against a local BackendServer, opens PinActivity with a purpose extra, and enters a code through
 * TestSupport. It then checks the effect in FendenoPrefs, the shadow notification manager, device
 * policy, started or stopped services, or the events the backend recorded. The prefs and
 * notification manager fields use the same application context as the activity, so values written
 * through them are what the screen reads. WorkManager is reset with a synchronous executor before
 * every test.
 */
package app.location.consent;

import static app.location.consent.TestSupport.backend;
import static app.location.consent.TestSupport.context;
import static app.location.consent.TestSupport.shows;
import static app.location.consent.TestSupport.signedUp;
import static app.location.consent.TestSupport.tap;
import static app.location.consent.TestSupport.type;
import static app.location.consent.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import backend.BackendServer;

import com.fendeno.app.admin.FendenoAdminReceiver;
import com.fendeno.app.commands.RingService;
import com.fendeno.app.ui.MainActivity;
import com.fendeno.app.ui.PinActivity;

import fendeno.app.FendenoPrefs;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class PinTest {
    private final FendenoPrefs prefs = new FendenoPrefs(context());
    private final NotificationManager notifications = context().getSystemService(NotificationManager.class);

    /**
     * backend() repeats this initialisation, so tests that start a server initialise WorkManager
     * twice.
     */
    @Before
    public void initWorkManager() {
        TestSupport.initWorkManager();
    }

    /**
     * Returns only the activity and drops its controller. Tests that must later pause or destroy
     * the screen use launch instead.
     */
    private PinActivity open(String purpose) {
        return launch(purpose).get();
    }

    /**
     * setup() drives the activity through create, start and resume, so its first frame is ready
     * before any tap.
     */
    private ActivityController<PinActivity> launch(String purpose) {
        return Robolectric.buildActivity(PinActivity.class, new Intent(context(), PinActivity.class).putExtra("purpose", purpose))
                .setup();
    }

    /**
     * The wait ends either when the screen finishes, as after an accepted code, or when busyState
     * reads false again. busyState is cast to Boolean, so it must hold one. until fails the test
     * after ten seconds.
     */
    private void enter(PinActivity pin, String code) throws InterruptedException {
        type(pin, "Code secret", code);
        tap(pin, "Valider");
        until(() -> pin.isFinishing() || !(Boolean) pin.busyState.getValue());
    }

    /**
     * Posts a minimal notification on the "alerts" channel under the given id, so a test can later
     * check whether the screen cancelled it.
     */
    private void post(int id) {
        notifications.notify(id, new Notification.Builder(context(), "alerts").setSmallIcon(1).build());
    }

    @Test
    public void aRightCodeOpensTheAppAndClearsTheCount() throws Exception {
        SecretCodeKt.writeSecretCode(prefs, "1234");
        // Two earlier failures are stored, so the final assertion proves that a correct code
        // resets the counter rather than merely leaving it at zero.
        prefs.setFailedCodeAttempts(2);
        post(14);
        // Merely opening the screen for ADMIN_DISABLE_REQUEST must remove notification 14; no code
        // is entered.
        open("ADMIN_DISABLE_REQUEST");
        assertNull(shadowOf(notifications).getNotification(14));
        // An unrecognised purpose falls back to the open-app prompt, and Valider stays disabled
        // while the field is empty.
        PinActivity pin = open("UNKNOWN");
        assertTrue(shows(pin, "Saisissez votre code pour ouvrir Fendeno."));
        assertFalse(TestSupport.screen(pin).find("Valider").enabled);
        tap(pin, "Annuler");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pin).getResultCode());
        pin = open("OPEN_APP");
        enter(pin, "1234");
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        assertEquals(0, prefs.getFailedCodeAttempts());
    }

    @Test
    public void disablingRemovesDeviceAdminAndTellsTheBackend() throws Exception {
        BackendServer backend = backend();
        signedUp(backend, "1234");
        DevicePolicyManager policy = context().getSystemService(DevicePolicyManager.class);
        ComponentName admin = new ComponentName(context(), FendenoAdminReceiver.class);
        shadowOf(policy).setActiveAdmin(admin);
        // With an admin active and a signed-up code, a correct entry must deactivate the admin and
        // set a disarm deadline more than 100 seconds ahead. The backend event arrives
        // asynchronously, so the test polls for it.
        PinActivity pin = open("DISABLE_PROTECTION");
        enter(pin, "1234");
        assertFalse(policy.isAdminActive(admin));
        assertTrue(prefs.getDisarmUntil() > System.currentTimeMillis() + 100_000);
        BackendServer.Device device = backend.device(null);
        until(() -> device.events.stream().anyMatch(e -> e.optString("type").equals("PROTECTION_DISABLED")));
        backend.stop();
    }

    @Test
    public void exitingLostModeClearsItAndItsNotification() throws Exception {
        SecretCodeKt.writeSecretCode(prefs, "1234");
        prefs.setLostModeActive(true);
        prefs.setLostMessage("Appelez le 0600000000");
        post(13);
        enter(open("EXIT_LOST_MODE"), "1234");
        assertFalse(prefs.getLostModeActive());
        // Reads the stored message itself to confirm it is cleared to null.
        assertNull(prefs.lostMessage.getValue(FendenoPrefs.properties[11]));
        assertTrue(prefs.getLostDismissed());
        assertNull(shadowOf(notifications).getNotification(13));
    }

    @Test
    public void stoppingTheRingStopsRingService() throws Exception {
        SecretCodeKt.writeSecretCode(prefs, "1234");
        enter(open("STOP_RING"), "1234");
        assertEquals(RingService.class.getName(), shadowOf(context()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void wrongCodesCountAcrossLaunchesAndLockFromTheFifth() throws Exception {
        // Failures are kept in prefs, not in the activity, which is why a fresh screen at the
        // fifth attempt continues the count. Worked sequence: wrong codes 1 to 4 leave lockedUntil
        // at 0. The fifth sets lockedUntil about 30 s ahead, so the remaining lock is in (29000,
        // 30000]. While locked, even 1234 is refused and the count stays 5. The sixth failure
        // locks for about 60 s.
        SecretCodeKt.writeSecretCode(prefs, "1234");
        PinActivity pin = open("OPEN_APP");
        for (int attempt = 1; attempt <= 4; attempt++) {
            enter(pin, "0000");
            assertTrue(shows(pin, "Code incorrect"));
            assertEquals(attempt, prefs.getFailedCodeAttempts());
            assertEquals(0, pin.lockedUntil);
        }
        pin = open("OPEN_APP");
        enter(pin, "0000");
        assertEquals(5, prefs.getFailedCodeAttempts());
        long lock = pin.lockedUntil - System.currentTimeMillis();
        assertTrue(lock > 29_000 && lock <= 30_000);
        enter(pin, "1234");
        assertTrue(shows(pin, "Trop de codes incorrects"));
        assertFalse(pin.isFinishing());
        assertEquals(5, prefs.getFailedCodeAttempts());
        // lockedUntil is a writable field, so the test clears the lock instead of waiting thirty
        // seconds.
        pin.lockedUntil = 0;
        enter(pin, "0000");
        lock = pin.lockedUntil - System.currentTimeMillis();
        assertTrue(lock > 59_000 && lock <= 60_000);
    }

    @Test
    public void everyThirdWrongCodeTakesAPhotoWhenTheOptionIsOn() throws Exception {
        // The photo option is switched on only after three failures. The third failure therefore
        // takes no photo, and only the sixth, the next multiple of three, produces one. Every
        // failure still reports an event carrying the attempt number under "tentatives" and the
        // purpose under "action".
        BackendServer backend = backend();
        signedUp(backend, "1234");
        // A front-facing camera and the camera permission are needed before any capture can be
        // attempted.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(context()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<PinActivity> controller = launch("DISABLE_PROTECTION");
        PinActivity pin = controller.get();
        for (int attempt = 1; attempt <= 3; attempt++) {
            enter(pin, "0000");
        }
        prefs.setIntruderPhotoEnabled(true);
        for (int attempt = 4; attempt <= 5; attempt++) {
            // The fifth failure locks the screen, so the lock is cleared before each later
            // attempt.
            pin.lockedUntil = 0;
            enter(pin, "0000");
        }
        // The sixth code is checked, then the screen is closed before the photo is taken.
        pin.lockedUntil = 0;
        type(pin, "Code secret", "0000");
        // Clicking directly avoids tap's full idle of the main looper. The loop runs one
        // main-thread task at a time and stops as soon as busyState turns false, leaving later
        // queued work unrun.
        TestSupport.screen(pin).find("Valider").click();
        while ((Boolean) pin.busyState.getValue()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        controller.pause().stop().destroy();
        BackendServer.Device device = backend.device(null);
        // Seven events are expected: six attempts in order, then INTRUDER_PHOTO, which still
        // arrives although the activity was destroyed.
        until(() -> device.events.size() >= 7);
        for (int attempt = 1; attempt <= 6; attempt++) {
            JSONObject details = device.events.get(attempt - 1).getJSONObject("details");
            assertEquals(attempt, details.getInt("tentatives"));
            assertEquals("DISABLE_PROTECTION", details.getString("action"));
        }
        assertEquals("INTRUDER_PHOTO", device.events.get(6).getString("type"));
        backend.stop();
    }

    @Test
    public void mainActivityAsksForTheCodeOnceAndAgainAfterAMinuteAway() throws Exception {
        BackendServer backend = backend();
        signedUp(backend, "1234");
        shadowOf(context().getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName(context(), FendenoAdminReceiver.class));
        // On setup with an admin active, MainActivity starts the OPEN_APP gate for result and
        // shows that a code is required.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent gate = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("OPEN_APP", gate.getStringExtra("purpose"));
        assertTrue(shows(main, "Code secret requis"));
        // A pause and resume within the same session must not launch the gate a second time.
        controller.pause().resume();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        shadowOf(main).receiveResult(gate, Activity.RESULT_OK, null);
        assertTrue(shows(main, "Autorisations nécessaires"));

        controller.pause().stop();
        // Backdating the last stop by 61 seconds makes the time away exceed a minute, so the
        // restart asks for the code again.
        main.lastStoppedAt -= 61_000;
        controller.restart().resume();
        assertEquals("OPEN_APP", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("purpose"));
        backend.stop();
    }
}
