/*
 * Walks through the owner-consent step of a fresh MainActivity: Continuer stays disabled until the
 * consent choice is on, the choice toggles each time it is tapped, and confirming leads to the
 * account form. A second, newly built activity must open straight on that form, so the consent is
 * persisted rather than kept in the first activity.
 */
package app.location.consent;

import static app.location.consent.TestSupport.screen;
import static app.location.consent.TestSupport.shows;
import static app.location.consent.TestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendeno.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void consentUnlocksTheAccountFormForGood() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shows(activity, "Je suis le propriétaire de cet appareil"));
        // tap returns false here because the button is disabled.
        assertFalse(tap(activity, "Continuer"));
        tap(activity, "Je suis le propriétaire");
        assertTrue(screen(activity).find("Continuer").enabled);
        // A second tap clears the choice and disables Continuer again, and a third turns it back
        // on.
        tap(activity, "Je suis le propriétaire");
        assertFalse(screen(activity).find("Continuer").enabled);
        tap(activity, "Je suis le propriétaire");
        assertTrue(tap(activity, "Continuer"));
        assertTrue(shows(activity, "Créer votre compte"));

        // A separate activity instance sees the saved consent and never shows the welcome text.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shows(restarted, "Créer votre compte"));
        assertFalse(shows(restarted, "Bienvenue dans Fendeno"));
    }
}
