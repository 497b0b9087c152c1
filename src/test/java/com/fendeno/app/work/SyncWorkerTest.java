/*
 * Tests SyncWorker by running it directly against a local BackendServer with a signed-up device,
 * location permission and a simulated GPS fix. Each test queues commands or changes server, SIM or
 * token state, runs the worker with a trigger and run-attempt count, and checks its Result
 * together with what the server recorded. That includes heartbeats, positions and their reasons,
 * and command results, plus side effects seen through shadows: the ring service, the keyguard and
 * wipe calls.
 */
package com.fendeno.app.work;

import static app.location.consent.TestSupport.backend;
import static app.location.consent.TestSupport.context;
import static app.location.consent.TestSupport.signedUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.location.LocationReporter;

import backend.BackendServer;

import com.fendeno.app.admin.FendenoAdminReceiver;
import com.fendeno.app.commands.RingService;

import fendeno.app.FendenoPrefs;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {
    private BackendServer backend;
    private BackendServer.Device device;

    @Before
    public void signUp() throws Exception {
        backend = backend();
        signedUp(backend, "1234");
        device = backend.device(null);
        shadowOf(context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        position(48.85, 2.35);
        // Positions recorded during sign-up are discarded, so each test counts locations from
        // zero.
        device.locations.clear();
    }

    @After
    public void stop() {
        // Some tests stop and restart the server, and this avoids stopping one that is already
        // down.
        if (backend.running()) {
            backend.stop();
        }
    }

    static void position(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(context().getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /**
     * The trigger goes in as the "trigger" input string, or as a null value when none is given.
     * The attempt count lets tests reach the retry limit without real retries, and get() blocks
     * until the worker's result is ready.
     */
    static ListenableWorker.Result sync(String trigger, int attempt) throws Exception {
        return TestListenableWorkerBuilder.from(context(), SyncWorker.class)
                .setInputData(new Data.Builder().putString("trigger", trigger).build())
                .setRunAttemptCount(attempt).build().startWork().get();
    }

    @Test
    public void aSyncRunsTheOwnersCommands() throws Exception {
        ComponentName admin = new ComponentName(context(), FendenoAdminReceiver.class);
        shadowOf(context().getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        // One command of each type is queued. After a single sync, each must have taken effect and
        // all four must be reported DONE.
        for (String type : new String[] {"LOCATE", "RING", "LOCK", "WIPE"}) {
            backend.queueCommand(device, type);
        }
        int heartbeats = device.heartbeats;
        assertEquals(ListenableWorker.Result.success(), sync(null, 0));
        assertEquals(heartbeats + 1, device.heartbeats);
        assertTrue(device.lastHeartbeat.getBoolean("adminActive"));
        assertEquals(1, device.locations.size());
        assertEquals("LOCATE", device.locations.get(0).getString("reason"));
        assertEquals(48.85, device.locations.get(0).getDouble("latitude"), 1e-9);
        assertEquals(RingService.class.getName(), shadowOf(context()).getNextStartedService().getComponent().getClassName());
        assertTrue(context().getSystemService(KeyguardManager.class).isKeyguardLocked());
        assertEquals(1, shadowOf(context().getSystemService(DevicePolicyManager.class)).getWipeCalledTimes());
        assertEquals(4, device.commandResults.stream().filter(r -> r.optString("status").equals("DONE")).count());
    }

    @Test
    public void aLocateCoversTheTriggersPositionAndASimChangeSendsOne() throws Exception {
        backend.queueCommand(device, "LOCATE");
        // With a LOCATE command pending, a TEST-triggered sync sends a single position instead of
        // two.
        sync("TEST", 0);
        assertEquals(1, device.locations.size());
        sync("TEST", 0);
        assertEquals("TEST", device.locations.get(1).getString("reason"));
        // A changed SIM operator makes the next plain sync send a SIM_CHANGE position. The
        // following sync sends nothing, so the change is reported once.
        shadowOf(context().getSystemService(TelephonyManager.class)).setSimOperator("20810");
        sync(null, 0);
        assertEquals("SIM_CHANGE", device.locations.get(2).getString("reason"));
        sync(null, 0);
        assertEquals(3, device.locations.size());
    }

    @Test
    public void networkErrorsRetryFiveTimesAndAnUnknownDeviceStops() throws Exception {
        backend.stop();
        // While the server is down, attempts 0 and 4 return retry, and attempt 5 gives up with
        // success.
        assertEquals(ListenableWorker.Result.retry(), sync(null, 0));
        assertEquals(ListenableWorker.Result.retry(), sync(null, 4));
        assertEquals(ListenableWorker.Result.success(), sync(null, 5));
        backend.start();
        // An unrecognised token or no token at all ends the sync with success, and in neither case
        // is a heartbeat recorded.
        new FendenoPrefs(context()).setDeviceToken("révoqué");
        int heartbeats = device.heartbeats;
        assertEquals(ListenableWorker.Result.success(), sync(null, 0));
        new FendenoPrefs(context()).setDeviceToken(null);
        assertEquals(ListenableWorker.Result.success(), sync(null, 0));
        assertEquals(heartbeats, device.heartbeats);
    }

    @Test
    public void aPositionThatCannotBeSentWaitsForTheNextSync() throws Exception {
        backend.stop();
        // A report made while the server is down is kept rather than lost, and the next sync sends
        // it exactly once.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, done) -> LocationReporter.INSTANCE.reportLocation(context(), "LOCATE", done));
        backend.start();
        assertTrue(device.locations.isEmpty());
        sync(null, 1);
        JSONObject queued = device.locations.get(0);
        assertEquals("LOCATE", queued.getString("reason"));
        assertEquals(1, device.locations.size());
    }
}
