package app.location.consent;

import B.F0_2;
import B.L0_2;
import B.M0_2;

import E.n0_2;

/**
 * One card row: the label gets a check-mark prefix when enabled and an empty-box prefix when not,
 * the text sits below it, and a button runs onClick only while enabled is false.
 */
public final class StatusCard implements j3.f_2 {
    public final boolean enabled;
    public final j3.a_2 onClick;
    public final String label;
    public final String text;

    public StatusCard(boolean enabled, j3.a_2 onClick, String label, String text) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.text = text;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changed) {
        r.s_2 cardScope = (r.s_2) scope;
        E.o_2 composer = (E.o_2) composerObject;
        int intValue = ((Number) changed).intValue();
        k3.i_2.e(cardScope, "$this$Card");
        // Nothing is emitted on this pass when the masked flags equal 16 and y() holds; L() is
        // called instead.
        if ((intValue & 17) == 16 && composer.y()) {
            composer.L();
        } else {
            Q.o_2 padded = androidx.compose.foundation.layout.b_2.e(Q.l_2.a, 14);
            r.E_2 rowPolicy = r.D_2.a(r.i_2.a, Q.b_2.n, composer, 48);
            int rowHash = composer.N;
            n0_2 rowLocals = composer.m();
            Q.o_2 rowModifier = Q.a_2.d(composer, padded);
            m0.f_2.b.getClass();
            m0.j_2 factory = m0.e_2.b;
            composer.S();
            if (composer.M_3) {
                composer.l(factory);
            } else {
                composer.b0();
            }
            E.d_2.M(composer, m0.e_2.e, rowPolicy);
            E.d_2.M(composer, m0.e_2.d, rowLocals);
            m0.d_2 setter = m0.e_2.f;
            // The hash is written only when M_3 is set or the stored value differs from rowHash,
            // so unchanged passes skip the write.
            if (composer.M_3 || !k3.i_2.a(composer.H(), rowHash)) {
                B0.r_2.m(rowHash, composer, rowHash, setter);
            }
            E.d_2.M(composer, m0.e_2.c, rowModifier);
            Q.o_2 columnBase = r.F_2.a();
            r.r_2 columnPolicy = r.p_2.a(r.i_2.c, Q.b_2.o, composer, 0);
            int columnHash = composer.N;
            n0_2 columnLocals = composer.m();
            Q.o_2 columnModifier = Q.a_2.d(composer, columnBase);
            composer.S();
            if (composer.M_3) {
                composer.l(factory);
            } else {
                composer.b0();
            }
            E.d_2.M(composer, m0.e_2.e, columnPolicy);
            E.d_2.M(composer, m0.e_2.d, columnLocals);
            if (composer.M_3 || !k3.i_2.a(composer.H(), columnHash)) {
                B0.r_2.m(columnHash, composer, columnHash, setter);
            }
            E.d_2.M(composer, m0.e_2.c, columnModifier);
            F0_2.b((this.enabled ? "✅ " : "⬜ ").concat(this.label), null, 0L, 0L, null, A0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            F0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L0_2) composer.k(M0_2.a)).l, composer, 0, 0, 65534);
            // This closes the column opened after the second S(); the row is closed by the final
            // q(true), so the two must stay in this order.
            composer.q(true);
            // Q(...) and q(false) wrap the optional button, so they stay balanced whether or not
            // the button is drawn.
            composer.Q(1467086563);
            // The action button is only offered while the item is not yet done
            if (!this.enabled) {
                B.n0_2.b(this.onClick, null, false, null, null, null, null, null, null, MainComposables.enableButtonLabel, composer, 805306368, 510);
            }
            composer.q(false);
            composer.q(true);
        }
        return X2.o_2.a;
    }
}
