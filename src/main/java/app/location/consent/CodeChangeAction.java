package app.location.consent;

import E.c0_2;

import fendeno.app.FendenoPrefs;

import com.fendeno.app.ui.MainActivity;

// Checks the entered codes and starts changing the device's secret code.
public final class CodeChangeAction implements j3.a_2 {
    /**
     * Read only after the current code has been verified, and handed to the coroutine as a state
     * holder rather than as a string.
     */
    public final c0_2 currentCode;
    // State holder for the error message shown to the user.
    public final c0_2 errorMessage;
    public final c0_2 newCode;
    public final j3.a_2 onSuccess;
    public final y3.c_2 scope;
    public final MainActivity activity;

    public CodeChangeAction(c0_2 currentCode, c0_2 errorMessage, c0_2 newCode, MainActivity activity, j3.a_2 onSuccess, y3.c_2 scope) {
        this.currentCode = currentCode;
        this.errorMessage = errorMessage;
        this.newCode = newCode;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.scope = scope;
    }

    @Override  // j3.a_2
    public Object b() {
        MainActivity activity = this.activity;
        // The current code is checked first. On a mismatch the method returns before the new code
        // is looked at, so only one error message is set.
        if (!FendenoPrefs.verifyCode(activity.getViewModel(), (String) this.currentCode.getValue())) {
            this.errorMessage.setValue("Code actuel incorrect");
            return X2.o_2.a;
        }
        c0_2 newCode = this.newCode;
        String code = (String) newCode.getValue();
        k3.i_2.e(code, "code");
        // Accepted: a PIN of 4 to 6 digits, or any code of at least 6 characters.
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("^\\d{4,6}$");
        k3.i_2.d(pattern, "compile(...)");
        // Rejected only when both tests fail. For example, "12345" passes the pattern, and
        // "abcdef" or "1234567" pass on length, but "ab12" fails both.
        if (!pattern.matcher(code).matches() && code.length() < 6) {
            this.errorMessage.setValue("Nouveau code invalide");
            return X2.o_2.a;
        }
        // The coroutine gets the error holder and onSuccess, so later failures and success are
        // reported through them.
        t3.v_2.s(this.scope, null, null, new ChangeSecretCodeCoroutine(activity, this.onSuccess, this.currentCode, newCode, this.errorMessage), 3);
        return X2.o_2.a;
    }
}
