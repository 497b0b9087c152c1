package app.location.consent;

import B.F0_2;

import E.c0_2;

import com.fendeno.app.ui.MainActivity;

/**
 * Label content for four buttons, chosen by kind: 0 "Nouveau compte", 1 "Compte existant", 2 the
 * submit button, any other value the advanced-options toggle. AccountForm passes the register-mode
 * state for kinds 0 and 1, the loading state for 2 and the advanced-options state for 3.
 */
public final class ButtonLabels implements j3.f_2 {
    public final c0_2 expandedState;
    public final int kind;

    public ButtonLabels(c0_2 state, int kind) {
        this.kind = kind;
        this.expandedState = state;
    }

    @Override // j3.f_2
    public final Object d(Object receiver, Object composerObject, Object changedFlags) {
        X2.o_2 unit = X2.o_2.a;
        c0_2 state = this.expandedState;
        switch (this.kind) {
            case 0:
                E.o_2 composer = (E.o_2) composerObject;
                int flags = ((Number) changedFlags).intValue();
                // When flags & 17 equals 16 and composer.y() is true, only composer.L() runs and
                // no text is emitted.
                if ((flags & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    int page = MainActivity.STABLE;
                    A0.l_2 noWeight = null;
                    // Kind 0 gets A0.l_2.i when the state is true and kind 1 when it is false, so
                    // exactly one of the two toggle labels carries it at a time.
                    F0_2.b("Nouveau compte", null, 0L, 0L, null, ((Boolean) state.getValue()).booleanValue() ? A0.l_2.i : noWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131038);
                }
                break;
            case 1:
                E.o_2 composer2 = (E.o_2) composerObject;
                int flags2 = ((Number) changedFlags).intValue();
                if ((flags2 & 17) == 16 && composer2.y()) {
                    composer2.L();
                } else {
                    int page = MainActivity.STABLE;
                    A0.l_2 noWeight = null;
                    F0_2.b("Compte existant", null, 0L, 0L, null, !((Boolean) state.getValue()).booleanValue() ? A0.l_2.i : noWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131038);
                }
                break;
            case 2:
                E.o_2 composer3 = (E.o_2) composerObject;
                int flags3 = ((Number) changedFlags).intValue();
                if ((flags3 & 17) == 16 && composer3.y()) {
                    composer3.L();
                } else {
                    int page = MainActivity.STABLE;
                    // Shows "Enregistrement…" while the loading state is true.
                    F0_2.b(((Boolean) state.getValue()).booleanValue() ? "Enregistrement…" : "Enregistrer cet appareil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                break;
            default:
                E.o_2 composer4 = (E.o_2) composerObject;
                int flags4 = ((Number) changedFlags).intValue();
                if ((flags4 & 17) == 16 && composer4.y()) {
                    composer4.L();
                } else {
                    int page = MainActivity.STABLE;
                    F0_2.b(((Boolean) state.getValue()).booleanValue() ? "Masquer les options avancées" : "Options avancées", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                break;
        }
        return unit;
    }
}
