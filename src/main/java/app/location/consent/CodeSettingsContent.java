package app.location.consent;

import E.c0_2;

import com.fendeno.app.ui.MainActivity;

// Column with the current and new code fields and the error message.
public final class CodeSettingsContent implements j3.e_2 {
    public final MainActivity activity;
    // State holder for the current code field's input.
    public final c0_2 currentCodeState;
    // State holder for an error message shown under the UI's text fields.
    public final c0_2 errorState;
    // State holder for the new code field's input.
    public final c0_2 newCodeState;

    public CodeSettingsContent(MainActivity mainActivity, c0_2 currentCodeState, c0_2 newCodeState, c0_2 errorState) {
        this.activity = mainActivity;
        this.currentCodeState = currentCodeState;
        this.newCodeState = newCodeState;
        this.errorState = errorState;
    }

    @Override  // j3.e_2
    public Object e(Object obj, Object obj2) {
        E.o_2 composer = (E.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            MainActivity activity = this.activity;
            r.a_2 arrangement = r.i_2.a;
            // The value 8 and Q.b_2.o together make up the column policy.
            r.e_2 spacing = new r.e_2(8);
            Q.l_2 modifier = Q.l_2.a;
            r.r_2 columnPolicy = r.p_2.a(spacing, Q.b_2.o, composer, 6);
            int compoundKey = composer.N;
            E.n0_2 locals = composer.m();
            Q.o_2 materialized = Q.a_2.d(composer, modifier);
            m0.j_2 constructor = m0.e_2.b;
            composer.S();
            // When M_3 is true, the node is built from m0.e_2.b. Otherwise b0() is called instead.
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.b0();
            }
            E.d_2.M(composer, m0.e_2.e, columnPolicy);
            E.d_2.M(composer, m0.e_2.d, locals);
            m0.d_2 setCompositeHash = m0.e_2.f;
            // The composite hash is written only on the M_3 path or when the stored value differs
            // from compoundKey. An unchanged key skips the call.
            if (composer.M_3 || !k3.i_2.a(composer.H(), compoundKey)) {
                B0.r_2.m(compoundKey, composer, compoundKey, setCompositeHash);
            }
            E.d_2.M(composer, m0.e_2.c, materialized);
            String value = (String) this.currentCodeState.getValue();
            composer.Q(-977902638);
            Object currentCodeSetter = composer.H();
            E.W_2 empty = E.k_2.a;
            // A setter is created only when the slot holds E.k_2.a. Because the check ignores the
            // state holder, later passes keep the first setter and the holder it was given.
            if (currentCodeSetter == empty) {
                currentCodeSetter = new FieldValueSetter(this.currentCodeState, 0);
                composer.Y(currentCodeSetter);
            }
            composer.q(false);
            // Both fields pass the same 7, true and 28038, so they are set up identically. Kinds 0
            // and 1 both store the text unchanged.
            activity.showTextField("Code actuel", value, (j3.c_2) currentCodeSetter, 7, true, composer, 28038, 0);
            String value2 = (String) this.newCodeState.getValue();
            composer.Q(-977899598);
            Object newCodeSetter = composer.H();
            if (newCodeSetter == empty) {
                newCodeSetter = new FieldValueSetter(this.newCodeState, 1);
                composer.Y(newCodeSetter);
            }
            composer.q(false);
            activity.showTextField("Nouveau code", value2, (j3.c_2) newCodeSetter, 7, true, composer, 28038, 0);
            String value3 = (String) this.errorState.getValue();
            composer.Q(-977897153);
            // The error text appears only when it is non-null. An empty string is still drawn, as
            // a blank line.
            if (value3 != null) {
                B.F0_2.b(value3, null, ((B.K_2) composer.k(B.M_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.q(true);
        }
        return X2.o_2.a;
    }
}
