/*
 * Shows the PIN entry screen for a purpose named in the launching intent. onCreate secures the
 * window and resolves the purpose, falling back to OPEN_APP. For admin-disable requests it cancels
 * a pending notification, then sets PinScreenContent, built from the activity itself, as the UI.
 * The public fields hold the lock time, the purpose, the lazily built preferences and the error
 * and busy states that composition can observe.
 */
package com.fendeno.app.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import app.location.consent.LockPurpose;
import app.location.consent.PinActivityCallback;
import app.location.consent.PinScreenContent;

import content.ContentSetter;

import fendeno.app.FendenoPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

import lambdas.ComposableLambdaImpl;

import notifications.NotificationHelper;

import runtime.RuntimeToken;
import runtime.StateRuntime;

public final class PinActivity extends ComponentActivity {
    /** Until when wrong codes keep the confirm locked (PinSubmitCoroutine, PinConfirmAction). */
    public long lockedUntil;
    /**
     * Set once in onCreate; OPEN_APP when the intent carries no valid purpose name.
     */
    public LockPurpose purpose;
    public final Lazy prefs = LazyKt.lazy(new PinActivityCallback(this, 0));
    /**
     * Both states start empty: no error message and not busy.
     */
    public final MutableState errorMessage = StateRuntime.mutableStateOf(null, RuntimeToken.structuralEquality);
    /**
     * Snapshot state, so a composition that reads it updates when it changes.
     */
    public final MutableState busyState = StateRuntime.mutableStateOf(Boolean.FALSE, RuntimeToken.structuralEquality);

    public final FendenoPrefs getPrefs() {
        return (FendenoPrefs) this.prefs.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep the PIN screen out of screenshots and recents.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        Object result;
        try {
            String purposeName = this.getIntent().getStringExtra("purpose");
            // Enum.valueOf throws for a null or unknown name. Catching Throwable turns either case
            // into a failure result instead of crashing.
            result = LockPurpose.valueOf(purposeName);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A missing or unknown purpose falls back to opening the app.
        LockPurpose resolved = (LockPurpose) (result instanceof Result.Failure ? LockPurpose.OPEN_APP : result);
        this.purpose = resolved;
        // Only the admin-disable purpose cancels the notification with id 14 and no tag.
        if (resolved == LockPurpose.ADMIN_DISABLE_REQUEST) {
            new NotificationHelper(this).notificationManager.cancel(null, 14);
        }
        PinScreenContent content = new PinScreenContent(this, 3);
        ContentSetter.setContent(this, new ComposableLambdaImpl(-2045411159, true, content));
    }
}
