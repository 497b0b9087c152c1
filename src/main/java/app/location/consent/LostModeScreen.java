package app.location.consent;

import android.content.Intent;

import com.fendeno.app.ui.LostModeActivity;
import com.fendeno.app.ui.PinActivity;

/**
 * LostModeActivity's screen: the message, the owner's contact when there is one, and the owner's
 * way out through the PIN screen (EXIT_LOST_MODE).
 */
public final class LostModeScreen implements j3.e_2 {
    public final String message;
    public final String contact;
    public final LostModeActivity activity;

    public LostModeScreen(String message, String contact, LostModeActivity activity) {
        this.message = message;
        this.contact = contact;
        this.activity = activity;
    }

    @Override
    public Object e(Object composerObject, Object changed) {
        E.o_2 composer = (E.o_2) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            AppTheme.apply(M.f_2.b(-301733251, (j3.e_2) (themed, themedChanged) -> {
                E.o_2 surface = (E.o_2) themed;
                B.w0_2.a(androidx.compose.foundation.layout.c_2.b, null, ((B.K_2) surface.k(B.M_2.a)).n, 0L, 0.0F, 0.0F, null,
                        M.f_2.b(-301733252, (j3.e_2) (content, contentChanged) -> screen((E.o_2) content), surface), surface,
                        12582918, 122);
                return X2.o_2.a;
            }, composer), composer, 6);
        }
        return X2.o_2.a;
    }

    private Object screen(E.o_2 composer) {
        B.F0_2.b("Téléphone perdu", null, 0L, 0L, null, A0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((B.L0_2) composer.k(B.M0_2.a)).f, composer, 196614, 0, 65502);
        B.F0_2.b(this.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.Q(-301733253);
        if (this.contact != null) {
            B.F0_2.b("Contact : " + this.contact, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        composer.q(false);
        LostModeActivity activity = this.activity;
        B.n0_2.b(() -> {
            activity.startActivity(new Intent(activity, PinActivity.class).putExtra("purpose", "EXIT_LOST_MODE"));
            return X2.o_2.a;
        }, androidx.compose.foundation.layout.c_2.a, true, null, null, null, null, null, null,
                LostModeButtonLambdas.label(-301733254, "Je suis le propriétaire"), composer, 805306416, 504);
        return X2.o_2.a;
    }
}
