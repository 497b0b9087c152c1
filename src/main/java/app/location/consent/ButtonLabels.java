/*
 * Draws the text label of a button for one of four uses chosen by kind, reading one Boolean
 * MutableState on each pass. Kinds 0 and 1 are the account-mode toggles, kind 2 is the submit
 * button, and any other value gives the advanced-options button. The receiver argument is ignored,
 * and each branch applies the same skip test before emitting its text.
 */
package app.location.consent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.Texts;

import runtime.SlotComposer;

import visual.FontWeight;

public final class ButtonLabels implements Function3 {
    /**
     * Must hold a Boolean, because every branch casts its value.
     */
    public final MutableState state;
    /**
     * 0 and 1 select the toggle labels and 2 the submit label; every other value, such as 3, falls
     * to the default branch.
     */
    public final int kind;

    public ButtonLabels(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                SlotComposer composer = (SlotComposer) composerObject;
                int flags = ((Number) changedFlags).intValue();
                // When flags & 17 equals 16 and composer.getSkipping() is true, only
                // composer.skipToGroupEnd() runs and no text is emitted.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 gets FontWeight.semiBold when the state is true and kind 1 when it is
                    // false, so exactly one of the two toggle labels carries it at a time.
                    Texts.text("Nouveau compte", null, 0L, 0L, null, ((Boolean) state.getValue()).booleanValue() ? FontWeight.semiBold : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131038);
                }
                break;
            case 1:
                SlotComposer composer2 = (SlotComposer) composerObject;
                int flags2 = ((Number) changedFlags).intValue();
                if ((flags2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The test is negated here: with state false this label is semibold, which is
                    // when the existing-account mode is selected.
                    Texts.text("Compte existant", null, 0L, 0L, null, !((Boolean) state.getValue()).booleanValue() ? FontWeight.semiBold : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131038);
                }
                break;
            case 2:
                SlotComposer composer3 = (SlotComposer) composerObject;
                int flags3 = ((Number) changedFlags).intValue();
                if ((flags3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // With state true the label reads "Enregistrement…", otherwise "Enregistrer
                    // cet appareil".
                    Texts.text(((Boolean) state.getValue()).booleanValue() ? "Enregistrement…" : "Enregistrer cet appareil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                break;
            default:
                SlotComposer composer4 = (SlotComposer) composerObject;
                int flags4 = ((Number) changedFlags).intValue();
                if ((flags4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The text switches to the hide wording while the advanced options are shown.
                    Texts.text(((Boolean) state.getValue()).booleanValue() ? "Masquer les options avancées" : "Options avancées", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                break;
        }
        return unit;
    }
}
