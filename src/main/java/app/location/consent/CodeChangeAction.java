package app.location.consent;

import androidx.compose.runtime.MutableState;

import com.fendeno.app.ui.MainActivity;

import fendeno.app.FendenoPrefs;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Checks the entered codes and starts changing the device's secret code.
public final class CodeChangeAction implements Function0 {
    /**
     * Verified first, then handed to the coroutine as a state holder rather than as a string.
     */
    public final MutableState currentCode;
    // State holder for the error message shown to the user.
    public final MutableState errorMessage;
    public final MutableState newCode;
    public final Function0 onSuccess;
    public final CoroutineScope scope;
    public final MainActivity activity;

    public CodeChangeAction(MutableState currentCode, MutableState errorMessage, MutableState newCode, MainActivity activity, Function0 onSuccess, CoroutineScope scope) {
        this.currentCode = currentCode;
        this.errorMessage = errorMessage;
        this.newCode = newCode;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        // The current code is checked first. On a mismatch the method returns before the new code
        // is looked at, so only one error message is set.
        if (!FendenoPrefs.verifyCode(activity.getPrefs(), (String) this.currentCode.getValue())) {
            this.errorMessage.setValue("Code actuel incorrect");
            return Unit.INSTANCE;
        }
        MutableState newCode = this.newCode;
        String code = (String) newCode.getValue();
        Intrinsics.checkNotNullParameter(code, "code");
        // Accepted: a PIN of 4 to 6 digits, or any code of at least 6 characters.
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("^\\d{4,6}$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        // Rejected only when both tests fail. For example, "12345" passes the pattern, and
        // "abcdef" or "1234567" pass on length, but "ab12" fails both.
        if (!pattern.matcher(code).matches() && code.length() < 6) {
            this.errorMessage.setValue("Nouveau code invalide");
            return Unit.INSTANCE;
        }
        // The coroutine gets the error holder and onSuccess, so later failures and success are
        // reported through them.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeSecretCodeCoroutine(activity, this.onSuccess, this.currentCode, newCode, this.errorMessage));
        return Unit.INSTANCE;
    }
}
