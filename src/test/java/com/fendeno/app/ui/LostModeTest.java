/*
 * Follows lost mode end to end. The server marks the device lost or active, SyncWorker is run
 * directly, and the test checks the local flag in FendenoPrefs, notification 13 and the
 * LostModeActivity its full-screen intent opens. It covers the displayed message, the back button
 * being ignored, the owner's exit path, a local dismissal, the fallback text for a blank message,
 * and the server ending lost mode.
 */
package com.fendeno.app.ui;

import static app.location.consent.TestSupport.backend;
import static app.location.consent.TestSupport.context;
import static app.location.consent.TestSupport.shows;
import static app.location.consent.TestSupport.signedUp;
import static app.location.consent.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.testing.TestListenableWorkerBuilder;

import backend.BackendServer;

import com.fendeno.app.work.SyncWorker;

import fendeno.app.FendenoPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LostModeTest {
    private final NotificationManager notifications = context().getSystemService(NotificationManager.class);

    private void sync() throws Exception {
        // Builds SyncWorker outside WorkManager with empty input and blocks until its future
        // completes, so every sync is finished before the next assertion.
        TestListenableWorkerBuilder.from(context(), SyncWorker.class).setInputData(Data.EMPTY).build().startWork().get();
    }

    private Intent fullScreen() {
        // Returns null when the notification is absent, which lets tests assert that lost mode
        // removed it.
        Notification lost = shadowOf(notifications).getNotification(13);
        return lost == null ? null : shadowOf(lost.fullScreenIntent).getSavedIntent();
    }

    @Test
    public void theBackendPutsThePhoneInLostModeUntilItSaysActive() throws Exception {
        BackendServer backend = backend();
        signedUp(backend, "1234");
        BackendServer.Device device = backend.device(null);
        FendenoPrefs prefs = new FendenoPrefs(context());
        backend.markLost(device, "Appelez le 0600000000");
        sync();
        assertTrue(prefs.getLostModeActive());
        ActivityController<LostModeActivity> controller = Robolectric.buildActivity(LostModeActivity.class, fullScreen()).setup();
        LostModeActivity lost = controller.get();
        assertTrue(shows(lost, "Appelez le 0600000000"));
        // Back is swallowed while lost mode is active, so the screen does not finish.
        lost.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(lost.isFinishing());
        tap(lost, "Je suis le propriétaire");
        // The owner button opens the code screen with the EXIT_LOST_MODE purpose.
        assertEquals("EXIT_LOST_MODE", shadowOf(lost).getNextStartedActivity().getStringExtra("purpose"));

        // This reproduces what a successful exit stores locally. The next sync, while the server
        // still reports lost, must not re-enable lost mode or repost the notification.
        prefs.setLostModeActive(false);
        prefs.setLostDismissed(true);
        notifications.cancel(13);
        sync();
        assertFalse(prefs.getLostModeActive());
        assertNull(fullScreen());

        // Marking the device active and then lost again re-arms lost mode, even after a dismissal.
        backend.markActive(device);
        sync();
        // A blank message makes the screen show its default text.
        backend.markLost(device, " ");
        sync();
        assertTrue(prefs.getLostModeActive());
        LostModeActivity blank = Robolectric.buildActivity(LostModeActivity.class, fullScreen()).setup().get();
        assertTrue(shows(blank, "Ce téléphone a été perdu. Merci de contacter son propriétaire."));

        backend.markActive(device);
        sync();
        assertFalse(prefs.getLostModeActive());
        assertNull(shadowOf(notifications).getNotification(13));
        // The activity opened earlier finishes on its next resume, once the server has marked the
        // device active.
        controller.pause().resume();
        assertTrue(lost.isFinishing());
        backend.stop();
    }
}
