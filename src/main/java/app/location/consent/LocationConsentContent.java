package app.location.consent;

import E.c0_2;

// Explains the location collection and provides the ownership checkbox and the button
// that is enabled once the checkbox is ticked.
public final class LocationConsentContent implements j3.e_2 {
    // Parent composable's closure variable: called when the button is clicked.
    public final j3.a_2 onContinue;
    // Parent composable's closure variable: state holder for the checkbox.
    public final c0_2 consentState;

    public LocationConsentContent(j3.a_2 onContinue, c0_2 consentState) {
        this.onContinue = onContinue;
        this.consentState = consentState;
    }

    @Override  // j3.e_2
    public Object e(Object obj, Object obj2) {
        E.o_2 composer = (E.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            // This description and the ownership notice below are always shown, before the
            // checkbox.
            B.F0_2.b("Fendeno vous permet de retrouver CE téléphone s'il est perdu ou volé, depuis un autre appareil ou un navigateur.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            B.n0_2.c(null, null, null, null, null, LostModeButtonLambdas.consentCardContent, composer, 196608);
            B.F0_2.b("Installez Fendeno uniquement sur votre propre appareil. Surveiller le téléphone d'une autre personne à son insu est illégal.", null, ((B.K_2) composer.k(B.M_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            Q.f_2 verticalAlignment = Q.b_2.n;
            Q.l_2 modifier = Q.l_2.a;
            r.E_2 rowPolicy = r.D_2.a(r.i_2.a, verticalAlignment, composer, 48);
            int compoundKey = composer.N;
            E.n0_2 locals = composer.m();
            Q.o_2 materialized = Q.a_2.d(composer, modifier);
            m0.j_2 constructor = m0.e_2.b;
            composer.S();
            // When M_3 is true, the row node is built from m0.e_2.b. Otherwise b0() is called
            // instead.
            if (composer.M_3) {
                composer.l(constructor);
            } else {
                composer.b0();
            }
            E.d_2.M(composer, m0.e_2.e, rowPolicy);
            E.d_2.M(composer, m0.e_2.d, locals);
            m0.d_2 setCompositeHash = m0.e_2.f;
            // The composite hash is written only on the M_3 path or when the stored value differs
            // from compoundKey.
            if (composer.M_3 || !k3.i_2.a(composer.H(), compoundKey)) {
                B0.r_2.m(compoundKey, composer, compoundKey, setCompositeHash);
            }
            E.d_2.M(composer, m0.e_2.c, materialized);
            // The same holder drives both the checkbox value and whether the button is enabled.
            c0_2 mutableValue = this.consentState;
            boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
            composer.Q(1400896721);
            Object setter = composer.H();
            // The kind-2 setter is built once and stores the Boolean it receives as is. Later
            // passes reuse it even if consentState is a different holder.
            if (setter == E.k_2.a) {
                setter = new FieldValueSetter(this.consentState, 2);
                composer.Y(setter);
            }
            j3.c_2 onCheckedChange = (j3.c_2) setter;
            composer.q(false);
            B.J_2.a(booleanValue, onCheckedChange, null, false, null, null, composer, 48);
            B.F0_2.b("Je suis le propriétaire de cet appareil et j'accepte la collecte de sa position décrite ci-dessus.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.q(true);
            // The enabled value is read again on every pass. The button stays disabled until the
            // box is ticked, and unticking disables it again. onContinue is passed straight
            // through without caching.
            B.n0_2.b(this.onContinue, androidx.compose.foundation.layout.c_2.a, ((Boolean) mutableValue.getValue()).booleanValue(), null, null, null, null, null, null, LostModeButtonLambdas.consentButtonContent, composer, 805306416, 504);
        }
        return X2.o_2.a;
    }
}
