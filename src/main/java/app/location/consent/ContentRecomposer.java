/*
 * Calls one of two MainActivity composables again with the saved changed flags and the composer it
 * is handed, the shape of a group's restart callback. The second argument is not read.
 */
package app.location.consent;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.SlotComposer;

/** Restarts MainActivity's content, chosen by kind: 0 showContent, 1 showPermissionStatus. */
public final class ContentRecomposer implements Function2 {
    public final int changed;
    public final int kind;
    public final MainActivity activity;

    public ContentRecomposer(int changed, int kind, MainActivity activity) {
        this.changed = changed;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 0 selects showContent. Every other value, negative ones included, goes to
        // showPermissionStatus.
        if (this.kind == 0) {
            this.activity.showContent(this.changed | 1, (SlotComposer) composer);
        } else {
            this.activity.showPermissionStatus(this.changed | 1, (SlotComposer) composer);
        }
        return Unit.INSTANCE;
    }
}
