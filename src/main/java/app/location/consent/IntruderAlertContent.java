package app.location.consent;

import com.fendeno.app.ui.MainActivity;

/**
 * The intruder-photo option, chosen by kind: 1 the card's content (a box and its text), 0 the
 * box's change, which stores the option and, when it is turned on, asks for the camera.
 */
public final class IntruderAlertContent implements j3.f_2, j3.c_2 {
    public final int kind;
    public final MainActivity activity;

    public IntruderAlertContent(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object g(Object checked) {
        MainActivity activity = this.activity;
        boolean on = (Boolean) checked;
        activity.getViewModel().setIntruderPhotoEnabled(on);
        if (on && compat.Permissions.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
            activity.permissionLauncher.u(new String[]{"android.permission.CAMERA"});
        }
        activity.setStep(activity.getStep() + 1);
        return X2.o_2.a;
    }

    @Override
    public Object d(Object scope, Object composerObject, Object changed) {
        E.o_2 composer = (E.o_2) composerObject;
        if ((((Number) changed).intValue() & 17) == 16 && composer.y()) {
            composer.L();
        } else {
            Q.o_2 padded = androidx.compose.foundation.layout.b_2.e(Q.l_2.a, 14);
            r.E_2 rowPolicy = r.D_2.a(r.i_2.a, Q.b_2.n, composer, 48);
            int rowHash = composer.N;
            E.n0_2 rowLocals = composer.m();
            Q.o_2 rowModifier = Q.a_2.d(composer, padded);
            composer.S();
            if (composer.M_3) {
                composer.l(m0.e_2.b);
            } else {
                composer.b0();
            }
            E.d_2.M(composer, m0.e_2.e, rowPolicy);
            E.d_2.M(composer, m0.e_2.d, rowLocals);
            if (composer.M_3 || !k3.i_2.a(composer.H(), rowHash)) {
                B0.r_2.m(rowHash, composer, rowHash, m0.e_2.f);
            }
            E.d_2.M(composer, m0.e_2.c, rowModifier);
            B.J_2.a(this.activity.getViewModel().getIntruderPhotoEnabled(), new IntruderAlertContent(0, this.activity), null,
                    false, null, null, composer, 0);
            B.F0_2.b("Photo de l'intrus", null, 0L, 0L, null, A0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196614, 0, 131038);
            composer.q(true);
            B.F0_2.b("Prend une photo avec la caméra frontale tous les trois codes secrets faux.", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return X2.o_2.a;
    }
}
