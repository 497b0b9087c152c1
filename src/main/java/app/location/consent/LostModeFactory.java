package app.location.consent;

import com.fendeno.app.ui.LostModeActivity;

import fendeno.app.FendenoPrefs;

/** Makes LostModeActivity's preferences (kind 0, the only one). */
public final class LostModeFactory implements j3.a_2 {
    public final LostModeActivity activity;

    public LostModeFactory(LostModeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object b() {
        return new FendenoPrefs(this.activity);
    }
}
