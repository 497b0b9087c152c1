package com.fendeno.app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcherKt;

import app.location.consent.LostModeCallbacks;
import app.location.consent.LostModeFactory;
import app.location.consent.LostModeScreen;

import content.ContentSetter;

import fendeno.app.FendenoPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

import lambdas.ComposableLambdaImpl;

// Shows the lost-mode message and the owner's contact while lost mode is on.
public final class LostModeActivity extends ComponentActivity {
    /**
     * Preferences are resolved on first use; both reads in onCreate and the check in onResume go
     * through this one lazy value.
     */
    public final Lazy prefs = LazyKt.lazy(new LostModeFactory(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 27 on, no window flag is added in this method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        // Intercept back presses while the notice is shown.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new LostModeCallbacks(0));
        FendenoPrefs prefs = (FendenoPrefs) this.prefs.getValue();
        KProperty[] properties = FendenoPrefs.properties;
        // Indexes 11 and 12 pick the metadata for the lost-message and lost-contact getters and
        // must stay aligned with the property order in FendenoPrefs.
        String storedMessage = (String) prefs.lostMessage.getValue(properties[11]);
        // Only null falls back to the built-in text; an empty stored message is shown as is.
        String message = storedMessage == null
                ? "Ce téléphone a été perdu. Merci de contacter son propriétaire." : storedMessage;
        String contact = (String) prefs.lostContact.getValue(properties[12]);
        LostModeScreen pane = new LostModeScreen(message, contact, this);
        ContentSetter.setContent(this, new ComposableLambdaImpl(2053034327, true, pane));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Leave once lost mode has been turned off.
        if (!((FendenoPrefs) prefs.getValue()).getLostModeActive()) {
            finish();
        }
    }
}
