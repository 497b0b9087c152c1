/*
 * Checks the status screen of a signed-up MainActivity against a local BackendServer. Cards are
 * tapped and the system's answers are simulated through shadows: device policy, location and
 * permission results. The tests then assert that the screen reflects the system state and that
 * actions reach the server or launch the expected activities. A server is started and a user
 * signed up before each test, and the server is stopped after.
 */
package app.location.consent;

import static app.location.consent.TestSupport.backend;
import static app.location.consent.TestSupport.shows;
import static app.location.consent.TestSupport.signedUp;
import static app.location.consent.TestSupport.tap;
import static app.location.consent.TestSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import backend.BackendServer;

import com.fendeno.app.admin.FendenoAdminReceiver;
import com.fendeno.app.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    private BackendServer backend;
    private MainActivity activity;

    @Before
    public void signUp() throws Exception {
        backend = backend();
        activity = signedUp(backend, "1234");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void cardsAskTheSystemAndActionsReachTheBackend() throws Exception {
        assertTrue(shows(activity, "titulaire du compte alice@example.org."));
        // The admin card must request ACTION_ADD_DEVICE_ADMIN naming FendenoAdminReceiver. Its
        // check mark appears only after the policy shadow reports the admin active and an OK
        // result is delivered.
        tap(activity, "Administrateur d'appareil");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        ComponentName admin = new ComponentName(activity, FendenoAdminReceiver.class);
        assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        shadowOf(activity.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(shows(activity, "✅ Administrateur d'appareil"));

        // Disabling protection does not act directly; it opens the code screen with the
        // DISABLE_PROTECTION purpose.
        tap(activity, "Désactiver la protection");
        Intent pin = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("DISABLE_PROTECTION", pin.getStringExtra("purpose"));
        tap(activity, "Ouvrir la console");
        // The console button opens the backend's URL as the intent data.
        assertEquals(backend.url(), shadowOf(activity).getNextStartedActivity().getDataString());

        // The test grants fine location and simulates a GPS fix first, so the test button has a
        // position to send. The server receives it asynchronously with reason TEST.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.35);
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(here);
        tap(activity, "Tester la localisation");
        BackendServer.Device device = backend.device(null);
        until(() -> !device.locations.isEmpty());
        assertEquals("TEST", device.locations.get(0).optString("reason"));
        assertEquals(48.85, device.locations.get(0).optDouble("latitude"), 1e-9);
    }

    @Test
    public void protectionIsReadyWithPreciseAndBackgroundLocationAndAdminAlone() {
        // Only precise and background location are granted here, and the screen cannot notice the
        // change by itself.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // Bumping contentKey forces the screen to rebuild and re-read the system state.
        activity.setContentKey(activity.getContentKey() + 1);
        assertTrue(shows(activity, "⚠️ Protection incomplète"));
        shadowOf(activity.getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName(activity, FendenoAdminReceiver.class));
        activity.setContentKey(activity.getContentKey() + 1);
        // With the admin added, protection reads active although the notifications card is still
        // unchecked, so notifications are not required for it.
        assertTrue(shows(activity, "✅ Protection active"));
        assertTrue(shows(activity, "⬜ Notifications"));
    }

    @Test
    public void aPermissionAnswerRefreshesItsCard() {
        // One tap requests fine and coarse location together, in that order.
        tap(activity, "Localisation précise");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
        // A denial must leave the card unchecked, and a later grant must check it.
        TestSupport.answerPermissions(activity, request, false);
        assertTrue(shows(activity, "⬜ Localisation précise"));

        tap(activity, "Localisation précise");
        request = shadowOf(activity).getLastRequestedPermission();
        TestSupport.answerPermissions(activity, request, true);
        assertTrue(shows(activity, "✅ Localisation précise"));
        // Granting precise location does not check the background location card.
        assertFalse(shows(activity, "✅ Localisation en arrière-plan"));
    }
}
