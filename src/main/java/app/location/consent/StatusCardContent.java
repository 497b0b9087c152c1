package app.location.consent;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.Texts;

import runtime.SlotComposer;

import visual.FontWeight;

/** The status card: whether the protection is ready (precise and background location, device admin). */
public final class StatusCardContent implements Function3 {
    public final boolean ready;

    public StatusCardContent(boolean ready, MainActivity activity) {
        this.ready = ready;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        SlotComposer composer = (SlotComposer) composerObject;
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(this.ready ? "✅ Protection active" : "⚠️ Protection incomplète", null, 0L, 0L, null, FontWeight.bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            Texts.text(this.ready ? "Ce téléphone peut être localisé, verrouillé ou effacé à distance."
                    : "Accordez les autorisations nécessaires ci-dessous pour protéger ce téléphone.", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
