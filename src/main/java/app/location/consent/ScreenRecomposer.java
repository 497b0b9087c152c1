/*
 * Calls one of three MainActivity screen functions again with the stored callback, the composer it
 * is handed and the saved flags with 1 ORed in, the shape of a group's restart callback. The
 * second argument is not read. Unlike ContentRecomposer, these functions take the flags last.
 */
package app.location.consent;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.SlotComposer;

/**
 * Restarts one of MainActivity's screens, chosen by kind: 0 showWelcome, 1 showAccountForm, 2
 * showChangeCodeDialog.
 */
public final class ScreenRecomposer implements Function2 {
    public final MainActivity activity;
    public final Function0 callback;
    public final int changed;
    public final int kind;

    public ScreenRecomposer(MainActivity activity, Function0 callback, int changed, int kind) {
        this.activity = activity;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Kinds 0 and 1 pick their screens. Every other value, negative ones included, goes to
        // showChangeCodeDialog.
        switch (this.kind) {
            case 0:
                this.activity.showWelcome(this.callback, (SlotComposer) composer, this.changed | 1);
                break;
            case 1:
                this.activity.showAccountForm(this.callback, (SlotComposer) composer, this.changed | 1);
                break;
            default:
                this.activity.showChangeCodeDialog(this.callback, (SlotComposer) composer, this.changed | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
