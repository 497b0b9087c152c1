package app.location.consent;

import B.F0_2;
import B.L0_2;
import B.M0_2;
import B.i0_2;
import B.w0_2;

import E.Q0_2;
import E.R0;
import E.W_2;
import E.c0_2;
import E.n0_2;

import androidx.compose.foundation.layout.FillElement;

import com.fendeno.app.ui.PinActivity;

import v.S_2;

/**
 * Four levels, chosen by index. The default level applies AppTheme. Level 2 adds a full-size
 * surface. Level 1 lays out the PIN form. Level 0 draws the error line shown inside the field.
 */
public final class PinScreenContent implements j3.e_2 {
    public final int index;
    public final PinActivity activity;

    public PinScreenContent(PinActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object e(Object composerObject, Object changed) {
        switch (this.index) {
            case 0:
                {
                    E.o_2 composer = (E.o_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        String value = (String) this.activity.errorMessage.getValue();
                        // Nothing is drawn while errorMessage is null; the field's error flag
                        // below uses the same null test.
                        if (value != null) {
                            F0_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 0, 0, 131070);
                        }
                    }
                    return X2.o_2.a;
                }
            case 1:
                {
                    E.o_2 composer = (E.o_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        composer.Q(540365924);
                        // The PIN text state is created once, starting empty, and stored, so later
                        // passes keep what was typed.
                        Object remembered = composer.H();
                        W_2 empty = E.k_2.a;
                        if (remembered == empty) {
                            remembered = E.d_2.F("", W_2.i);
                            composer.Y(remembered);
                        }
                        c0_2 pinState = (c0_2) remembered;
                        composer.q(false);
                        Q.l_2 modifier = Q.l_2.a;
                        FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
                        float padding = 24;
                        Q.o_2 padded = androidx.compose.foundation.layout.b_2.e(fillSize, padding);
                        r.r_2 columnPolicy = r.p_2.a(r.i_2.d, Q.b_2.p, composer, 54);
                        int columnHash = composer.N;
                        n0_2 columnLocals = composer.m();
                        Q.o_2 columnModifier = Q.a_2.d(composer, padded);
                        m0.f_2.b.getClass();
                        m0.j_2 factory = m0.e_2.b;
                        composer.S();
                        if (composer.M_3) {
                            composer.l(factory);
                        } else {
                            composer.b0();
                        }
                        E.d_2.M(composer, m0.e_2.e, columnPolicy);
                        E.d_2.M(composer, m0.e_2.d, columnLocals);
                        m0.d_2 setter = m0.e_2.f;
                        if (composer.M_3 || !k3.i_2.a(composer.H(), columnHash)) {
                            B0.r_2.m(columnHash, composer, columnHash, setter);
                        }
                        E.d_2.M(composer, m0.e_2.c, columnModifier);
                        PinActivity activity = this.activity;
                        LockPurpose purpose = activity.purpose;
                        // purpose must be set before this content runs; a null value stops here
                        // with i("purpose") and a throw rather than drawing a blank title.
                        if (purpose == null) {
                            k3.i_2.i("purpose");
                            throw null;
                        }
                        R0 typographyLocal = M0_2.a;
                        v0.H_2 titleStyle = ((L0_2) composer.k(typographyLocal)).f;
                        F0_2.b(purpose.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                                0, 65534);
                        // purpose is read again for the message, with its own null check.
                        LockPurpose messagePurpose = activity.purpose;
                        if (messagePurpose == null) {
                            k3.i_2.i("purpose");
                            throw null;
                        }
                        Q.o_2 messagePadding = androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, 8, 0.0F, padding, 5);
                        v0.H_2 messageStyle = ((L0_2) composer.k(typographyLocal)).k;
                        F0_2.b(messagePurpose.message, messagePadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48,
                                0, 65532);
                        String value = (String) pinState.getValue();
                        B0.w_2 hiddenText = new B0.w_2();
                        S_2 keyboardOptions = new S_2(7, 123);
                        // The field shows its error styling exactly when errorMessage is non-null,
                        // the same value that level 0 draws.
                        boolean hasError = (String) activity.errorMessage.getValue() != null;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.Q(-1694304294);
                        Object changeHandler = composer.H();
                        // The change handler is built once and kept; it captures only pinState,
                        // which is itself stored, so it never needs rebuilding.
                        if (changeHandler == empty) {
                            changeHandler = new FieldValueSetter(pinState, 9);
                            composer.Y(changeHandler);
                        }
                        j3.c_2 onValueChange = (j3.c_2) changeHandler;
                        composer.q(false);
                        M.a_2 fieldLabel = PinComposables.pinLabel;
                        M.a_2 errorText = M.f_2.b(-1610161108, new PinScreenContent(activity, 0), composer);
                        Q0_2 pinValue = pinState;
                        i0_2.a(value, onValueChange, fillWidth, false, false, null, fieldLabel, null, null, null, null, null, errorText, hasError, hiddenText, keyboardOptions, null,
                                true, 0, 0, null, null, null, composer, 1573296, 12779904, 0, 8196024);
                        // Confirm is enabled once at least four digits are entered and no check is running
                        boolean canConfirm = !(Boolean) activity.busyState.getValue() && ((String) pinValue.getValue()).length() >= 4;
                        Q.o_2 confirmPadding = androidx.compose.foundation.layout.b_2.h(fillWidth, 0.0F, 16, 0.0F, 0.0F, 13);
                        composer.Q(-1694284993);
                        boolean confirmChanged = composer.h(activity);
                        Object confirmHandler = composer.H();
                        // The confirm handler is rebuilt when h(activity) reports a change or
                        // nothing is stored yet. It captures both activity and pinValue.
                        if (confirmChanged || confirmHandler == empty) {
                            confirmHandler = new ActionCallback(activity, pinValue, 1);
                            composer.Y(confirmHandler);
                        }
                        j3.a_2 onConfirm = (j3.a_2) confirmHandler;
                        composer.q(false);
                        B.n0_2.b(onConfirm, confirmPadding, canConfirm, null, null, null, null, null, null, PinComposables.confirmLabel, composer, 805306416, 504);
                        composer.Q(-1694276340);
                        boolean cancelChanged = composer.h(activity);
                        Object cancelHandler = composer.H();
                        // Cancel uses PinActivityCallback index 1, which finishes with result 0;
                        // it is rebuilt under the same rule as confirm.
                        if (cancelChanged || cancelHandler == empty) {
                            cancelHandler = new PinActivityCallback(activity, 1);
                            composer.Y(cancelHandler);
                        }
                        j3.a_2 onCancel = (j3.a_2) cancelHandler;
                        composer.q(false);
                        B.n0_2.e(onCancel, null, false, null, null, null, null, null, null, PinComposables.cancelLabel, composer, 805306368, 510);
                        // This closes the column opened after S(); it must follow the last button.
                        composer.q(true);
                    }
                    return X2.o_2.a;
                }
            case 2:
                {
                    E.o_2 composer = (E.o_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        w0_2.a(androidx.compose.foundation.layout.c_2.b, null, ((B.K_2) composer.k(B.M_2.a)).n, 0L, 0.0F,
                                0.0F, null, M.f_2.b(-603058711, new PinScreenContent(this.activity, 1), composer), composer, 12582918, 122);
                    }
                    return X2.o_2.a;
                }
            default:
                {
                    E.o_2 composer = (E.o_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.L();
                    } else {
                        AppTheme.apply(M.f_2.b(527184654, new PinScreenContent(this.activity, 2), composer), composer, 6);
                    }
                    return X2.o_2.a;
                }
        }
    }
}
