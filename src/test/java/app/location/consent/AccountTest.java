/*
 * Robolectric tests of creating an account, adding a second phone to it, and RegisterAction's form
 * checks, run against a BackendServer made before each test and stopped after. The UI tests drive
 * MainActivity through TestSupport helpers, then compare the server's device records with
 * FendenoPrefs and WorkManager.
 */
package app.location.consent;

import static app.location.consent.TestSupport.accountForm;
import static app.location.consent.TestSupport.backend;
import static app.location.consent.TestSupport.context;
import static app.location.consent.TestSupport.register;
import static app.location.consent.TestSupport.shows;
import static app.location.consent.TestSupport.signedUp;
import static app.location.consent.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.work.WorkManager;

import backend.BackendServer;

import com.fendeno.app.ui.MainActivity;

import fendeno.app.FendenoPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.RuntimeToken;
import runtime.StateRuntime;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void signUpRegistersThisPhoneAndSchedulesTheSync() throws Exception {
        signedUp(backend, "1234");
        // A null id matches no device, so this returns the device registered last.
        BackendServer.Device device = backend.device(null);
        assertEquals("alice@example.org", device.email);
        assertEquals("1234", device.secretCode);
        FendenoPrefs prefs = new FendenoPrefs(context());
        assertEquals(device.id, prefs.getDeviceId());
        assertEquals(device.token, prefs.getDeviceToken());
        assertEquals(backend.url(), prefs.getApiBaseUrl());
        assertTrue(FendenoPrefs.verifyCode(prefs, "1234"));
        // Exactly one entry under "sync", the unique name CommandWorker schedules with.
        assertEquals(1, WorkManager.getInstance(context()).getWorkInfosForUniqueWork("sync").get().size());
        // The server counts each POST to /api/device/heartbeat, so a positive count means the
        // phone has already reported in.
        assertTrue(device.heartbeats > 0);
    }

    @Test
    public void logInAddsASecondPhoneOnlyWithTheRightPassword() throws Exception {
        signedUp(backend, "1234");
        // Clears the "fendeno" preferences while the server keeps alice's account, so the next
        // form is filled in as an unregistered phone.
        context().getSharedPreferences("fendeno", 0).edit().clear().commit();

        MainActivity second = accountForm(backend);
        tap(second, "Compte existant");
        assertTrue(shows(second, "Se connecter"));
        // For an existing e-mail the server compares passwords and refuses with 403 and "Mot de
        // passe incorrect", the text checked next.
        register(second, "alice@example.org", "mauvais-mdp", "5678");
        assertTrue(shows(second, "Mot de passe incorrect"));
        assertTrue(second.getPrefs().getDeviceToken() == null);

        register(second, "alice@example.org", "motdepasse1", "5678");
        assertTrue(shows(second, "Autorisations nécessaires"));
        // The server adds a device on every accepted register call, for a new account or an
        // existing one, so both phones are listed.
        assertEquals(2, backend.devices.size());
        assertEquals("5678", backend.device(null).secretCode);
    }

    @Test
    public void registerActionStopsAtTheFirstFailingRule() {
        // The last cell of each row is the expected message, and only one cell per row breaks a
        // rule. For example, "abc12" has five characters including a letter, so it is neither 4 to
        // 6 digits nor 6 characters or more.
        String[][] cases = {
                {"alice.example.org", "motdepasse1", "1234", "1234", "http://x", "E-mail invalide"},
                {"a@b", "court", "1234", "1234", "http://x", "Mot de passe trop court"},
                {"a@b", "motdepasse1", "abc12", "abc12", "http://x", "Code secret : 4 à 6 chiffres ou 6 caractères minimum"},
                {"a@b", "motdepasse1", "1234", "1243", "http://x", "Les deux codes ne correspondent pas"},
                {"a@b", "motdepasse1", "secret", "secret", "ftp://x", "Adresse du serveur invalide"},
        };
        for (String[] c : cases) {
            MutableState error = state(null);
            MutableState loading = state(Boolean.FALSE);
            new RegisterAction(null, state(c[0]), state(c[1]), state(c[2]), state(c[3]), state(c[4]), error, loading,
                    null, null, state(Boolean.TRUE), state("Mon téléphone")).invoke();
            assertEquals(c[5], error.getValue());
            // Loading must end false even when the form is refused.
            assertFalse((Boolean) loading.getValue());
        }
        assertTrue(backend.devices.isEmpty());
    }

    /**
     * A state holder that RegisterAction writes into and the test reads back after invoke().
     */
    private static MutableState state(Object value) {
        return StateRuntime.mutableStateOf(value, RuntimeToken.structuralEquality);
    }
}
