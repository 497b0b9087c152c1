package app.location.consent;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaImpl;

import runtime.SlotComposer;

/** Restarts MainActivity.showSection with its title and content. */
public final class SectionRecomposer implements Function2 {
    public final MainActivity activity;
    public final String title;
    public final ComposableLambdaImpl content;
    public final int changed;

    public SectionRecomposer(MainActivity activity, String title, ComposableLambdaImpl content, int changed) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        this.activity.showSection(this.title, this.content, (SlotComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
