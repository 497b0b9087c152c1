package app.location.consent;

import com.fendeno.app.ui.MainActivity;

import lambdas.ComposableLambdaImpl;

import runtime.SlotComposer;

/** Restarts MainActivity.showSection with its title and content. */
public final class ActivityDelegateContent implements j3.e_2 {
    public final MainActivity activity;
    public final String title;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ActivityDelegateContent(MainActivity activity, String title, ComposableLambdaImpl content, int changed) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object force) {
        this.activity.showSection(this.title, this.content, (SlotComposer) composer, this.changed | 1);
        return X2.o_2.a;
    }
}
