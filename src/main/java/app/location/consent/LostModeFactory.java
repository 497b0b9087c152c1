/*
 * Returns a new FendenoPrefs bound to the given LostModeActivity on each invoke; the kind argument
 * is neither stored nor read.
 */
package app.location.consent;

import com.fendeno.app.ui.LostModeActivity;

import fendeno.app.FendenoPrefs;

import kotlin.jvm.functions.Function0;

/** Makes LostModeActivity's preferences (kind 0, the only one). */
public final class LostModeFactory implements Function0 {
    public final LostModeActivity activity;

    public LostModeFactory(LostModeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return new FendenoPrefs(this.activity);
    }
}
