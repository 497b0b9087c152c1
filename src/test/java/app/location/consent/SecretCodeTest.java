/*
 * Drives the change-code form of a freshly signed-up MainActivity, whose code is 1234, against a
 * local BackendServer started before each test and stopped after it. The tests check the form's
 * error text, the toast, the code the server holds, and FendenoPrefs.verifyCode on the activity's
 * prefs. Together they show that the code changes on both sides only when the server accepts it.
 */
package app.location.consent;

import static app.location.consent.TestSupport.backend;
import static app.location.consent.TestSupport.shows;
import static app.location.consent.TestSupport.signedUp;
import static app.location.consent.TestSupport.tap;
import static app.location.consent.TestSupport.type;
import static app.location.consent.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.fendeno.app.ui.MainActivity;

import fendeno.app.FendenoPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecretCodeTest {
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

    /**
     * Opens the form only when its "Code actuel" field is not already shown, so a call after a
     * rejection reuses the form that stayed open.
     */
    private void change(String current, String next) {
        if (!shows(activity, "Code actuel")) {
            tap(activity, "Changer le code secret");
        }
        type(activity, "Code actuel", current);
        type(activity, "Nouveau code", next);
        tap(activity, "Modifier");
    }

    @Test
    public void theCodeChangesOnBothSidesOnlyWithTheRightCurrentCode() throws Exception {
        // Both rejections come before any server change: a wrong current code, then "12a" as a new
        // code.
        change("0000", "5678");
        assertTrue(shows(activity, "Code actuel incorrect"));
        change("1234", "12a");
        assertTrue(shows(activity, "Nouveau code invalide"));
        // Success closes the form, shows a toast, and leaves the new code on the server and in
        // prefs, while the old code no longer verifies.
        change("1234", "5678");
        until(() -> !shows(activity, "Code actuel"));
        assertEquals("Code secret modifié", ShadowToast.getTextOfLatestToast());
        assertEquals("5678", backend.device(null).secretCode);
        assertTrue(FendenoPrefs.verifyCode(activity.getPrefs(), "5678"));
        assertFalse(FendenoPrefs.verifyCode(activity.getPrefs(), "1234"));

        // Cancelling closes the form, and reopening it shows an empty current-code field instead
        // of the text typed before.
        tap(activity, "Changer le code secret");
        type(activity, "Code actuel", "5678");
        tap(activity, "Annuler");
        assertFalse(shows(activity, "Code actuel"));
        tap(activity, "Changer le code secret");
        assertEquals("", TestSupport.screen(activity).find("Code actuel").value);
    }

    @Test
    public void aLongCodeOfAnyCharactersIsAcceptedAShortMixedOneIsNot() throws Exception {
        // "ab12" is refused while the six-letter "abcdef" is accepted, so letters alone do not
        // make a code invalid.
        change("1234", "ab12");
        assertTrue(shows(activity, "Nouveau code invalide"));
        change("1234", "abcdef");
        until(() -> !shows(activity, "Code actuel"));
        assertEquals("abcdef", backend.device(null).secretCode);
    }

    @Test
    public void aRefusalOrNoNetworkKeepsTheOldCodeOnBothSides() throws Exception {
        // The server now holds a different code, so it refuses the change even though 1234 still
        // verifies locally.
        backend.device(null).secretCode = "9999";
        change("1234", "5678");
        until(() -> shows(activity, "Code actuel incorrect"));
        assertEquals("9999", backend.device(null).secretCode);
        assertTrue(FendenoPrefs.verifyCode(activity.getPrefs(), "1234"));

        // With the server down, the error goes away, the form stays open and the local code is
        // unchanged. The server is restarted so the @After stop has something to stop.
        backend.stop();
        change("1234", "5678");
        until(() -> !shows(activity, "Code actuel incorrect"));
        assertTrue(shows(activity, "Code actuel"));
        assertTrue(FendenoPrefs.verifyCode(activity.getPrefs(), "1234"));
        backend.start();
    }
}
