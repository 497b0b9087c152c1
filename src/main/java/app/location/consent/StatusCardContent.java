package app.location.consent;

import com.fendeno.app.ui.MainActivity;

/** The status card: whether the protection is ready (precise and background location, device admin). */
public final class StatusCardContent implements j3.f_2 {
    public final boolean ready;

    public StatusCardContent(boolean ready, MainActivity activity) {
        this.ready = ready;
    }

    @Override
    public Object d(Object scope, Object composerObject, Object changed) {
        E.o_2 composer = (E.o_2) composerObject;
        if ((((Number) changed).intValue() & 17) == 16 && composer.y()) {
            composer.L();
        } else {
            B.F0_2.b(this.ready ? "✅ Protection active" : "⚠️ Protection incomplète", null, 0L, 0L, null, A0.l_2.h, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            B.F0_2.b(this.ready ? "Ce téléphone peut être localisé, verrouillé ou effacé à distance."
                    : "Accordez les autorisations nécessaires ci-dessous pour protéger ce téléphone.", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return X2.o_2.a;
    }
}
