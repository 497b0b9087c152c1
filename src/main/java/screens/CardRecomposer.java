package screens;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.SlotComposer;

/** Restarts MainActivity.showCard with its arguments. */
public final class CardRecomposer implements Function2 {
    public final MainActivity activity;
    public final String title;
    public final String text;
    public final boolean enabled;
    public final Function0 onTap;
    public final int changed;

    public CardRecomposer(MainActivity activity, String title, String text, boolean enabled, Function0 onTap, int changed) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.enabled = enabled;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        this.activity.showCard(this.title, this.text, this.enabled, this.onTap, (SlotComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
