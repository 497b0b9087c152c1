package screens;

import com.fendeno.app.ui.MainActivity;

import runtime.SlotComposer;

/** Restarts MainActivity.showCard with its arguments. */
public final class CardRecomposer implements j3.e_2 {
    public final MainActivity activity;
    public final String title;
    public final String text;
    public final boolean enabled;
    public final j3.a_2 onTap;
    public final int changed;

    public CardRecomposer(MainActivity activity, String title, String text, boolean enabled, j3.a_2 onTap, int changed) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.enabled = enabled;
        this.onTap = onTap;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object force) {
        this.activity.showCard(this.title, this.text, this.enabled, this.onTap, (SlotComposer) composer, this.changed | 1);
        return X2.o_2.a;
    }
}
