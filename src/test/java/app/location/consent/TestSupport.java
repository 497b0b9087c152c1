/*
 * Static helpers that drive the app's Compose-style screens through the runtime.Composition node
 * tree and the Robolectric main looper. Every read and every action idles the main looper first or
 * after, so pending UI work is applied before the tree is inspected. until covers work that leaves
 * the main thread, by polling with sleeps. The sign-up helpers chain together: accountForm opens
 * MainActivity on the account form, register fills and submits it, and signedUp adds the checks
 * and waits the status screen needs.
 */
package app.location.consent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import backend.BackendServer;

import com.fendeno.app.ui.MainActivity;

import host.Phone;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import runtime.Composition;
import runtime.Node;

/** Drives the app's screens as a finger would, with the backend stand-in. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The synchronous executor makes WorkManager run each job on the thread that enqueues it,
     * which keeps tests deterministic.
     */
    public static void initWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    /**
     * The server is returned already started, and callers must stop it themselves.
     */
    public static BackendServer backend() throws Exception {
        initWorkManager();
        BackendServer backend = new BackendServer();
        backend.start();
        return backend;
    }

    /**
     * Idling first applies queued recompositions, so the returned tree matches what a user would
     * see now.
     */
    public static Node screen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return Composition.of(activity).root();
    }

    /** Runs the main looper until condition holds: coroutines hop to IO and back. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each wait, so one that already holds returns at once.
        // Otherwise the loop sleeps 10 ms and idles the looper until the condition holds or ten
        // seconds pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether the printed screen holds text. */
    public static boolean shows(Activity activity, String text) {
        // Matches a substring of the whole printed tree, so a partial label such as "Je suis le
        // propriétaire" also matches longer text.
        return screen(activity).toString().contains(text);
    }

    public static boolean tap(Activity activity, String text) {
        Node node = screen(activity).find(text);
        assertNotNull(text, node);
        // The return value is whatever click reports; WelcomeTest relies on it being false for a
        // disabled button.
        boolean answered = node.click();
        shadowOf(Looper.getMainLooper()).idle();
        return answered;
    }

    public static void type(Activity activity, String label, String value) {
        // Unlike tap, which uses find, this selects the first field node whose text equals the
        // label exactly.
        Node field = screen(activity).first(n -> n.kind.equals("field") && n.text.equals(label));
        assertNotNull(label, field);
        field.type(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's answer to a permission request: all granted, or all denied. */
    public static void answerPermissions(Activity activity, ShadowActivity.PermissionsRequest request, boolean granted) {
        Phone.answerPermissions(activity, request, granted);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new MainActivity past the welcome screen, on the account form aimed at backend. */
    public static MainActivity accountForm(BackendServer backend) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The welcome screen is skipped only when shown, because consent persists across launches.
        if (shows(activity, "Bienvenue dans Fendeno")) {
            tap(activity, "Je suis le propriétaire");
            tap(activity, "Continuer");
        }
        tap(activity, "Options avancées");
        // Reaching the server address field requires opening the advanced options first.
        type(activity, "Adresse du serveur", backend.url());
        return activity;
    }

    /** Fills the account form and submits it; returns the activity once the form has answered. */
    public static MainActivity register(MainActivity activity, String email, String password, String code)
            throws InterruptedException {
        type(activity, "E-mail", email);
        type(activity, "Mot de passe (8 caractères min.)", password);
        type(activity, "Code secret", code);
        type(activity, "Confirmer le code secret", code);
        tap(activity, "Enregistrer cet appareil");
        // Waits for the progress label to disappear, failing after ten seconds.
        until(() -> !shows(activity, "Enregistrement…"));
        return activity;
    }

    /** A phone signed up on backend with code, on its status screen. */
    public static MainActivity signedUp(BackendServer backend, String code) throws InterruptedException {
        MainActivity activity = register(accountForm(backend), "alice@example.org", "motdepasse1", code);
        assertTrue(shows(activity, "Autorisations nécessaires"));
        // Waits until Phone.idle reports WorkManager idle, so work queued by sign-up does not run
        // in the middle of a test.
        until(() -> Phone.idle(WorkManager.getInstance(context())));
        return activity;
    }

}
