/*
 * Handles a press of the register button by checking the form holders in a fixed order and storing
 * the first failing message, or null, in errorState. Only when no message was stored does it mark
 * loadingState true and launch DeviceSetupCoroutine on the given scope. All values are read from
 * the holders at click time, so the latest text is validated even when this object was remembered
 * long before.
 */
package app.location.consent;

import androidx.compose.runtime.MutableState;

import com.fendeno.app.ui.MainActivity;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterAction implements Function0 {
    public final MutableState loadingState;
    public final MainActivity activity;
    public final MutableState confirmSecretState;
    public final MutableState stateRegisterMode;
    public final MutableState emailState;
    public final MutableState errorState;
    public final MutableState deviceNameState;
    public final Function0 onRegistered;
    public final MutableState passwordState;
    public final MutableState secretState;
    public final CoroutineScope scope;
    public final MutableState serverUrlState;

    public RegisterAction(CoroutineScope scope, MutableState emailState, MutableState passwordState, MutableState secretState, MutableState confirmSecretState, MutableState serverUrlState, MutableState errorState, MutableState loadingState, MainActivity activity, Function0 onRegistered, MutableState stateRegisterMode, MutableState deviceNameState) {
        this.scope = scope;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.secretState = secretState;
        this.confirmSecretState = confirmSecretState;
        this.serverUrlState = serverUrlState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.activity = activity;
        this.onRegistered = onRegistered;
        this.stateRegisterMode = stateRegisterMode;
        this.deviceNameState = deviceNameState;
    }

    @Override
    public final Object invoke() {
        String message;
        MutableState email = this.emailState;
        // Only the presence of an "@" is checked, so "a@" passes. Checks stop at the first
        // failure.
        boolean hasAt = StringsKt.contains((String) email.getValue(), "@", false);
        MutableState password = this.passwordState;
        MutableState secret = this.secretState;
        MutableState serverUrl = this.serverUrlState;
        if (!hasAt) {
            message = "E-mail invalide";
        } else if (((String) password.getValue()).length() < 8) {
            message = "Mot de passe trop court";
        } else {
            String code = (String) secret.getValue();
            // The code is accepted when it is 4 to 6 digits, or at least 6 characters of any kind.
            // For example, "12345" passes the pattern, "abcdef" and "1234567" pass the length
            // test, and "abc12" fails both.
            if (!Pattern.compile("^\\d{4,6}$").matcher(code).matches() && code.length() < 6) {
                message = "Code secret : 4 à 6 chiffres ou 6 caractères minimum";
            } else if (!Intrinsics.areEqual((String) secret.getValue(), (String) this.confirmSecretState.getValue())) {
                message = "Les deux codes ne correspondent pas";
            } else if (StringsKt.startsWith((String) serverUrl.getValue(), "http", false)) {
                message = null;
            } else {
                message = "Adresse du serveur invalide";
            }
        }
        MutableState error = this.errorState;
        // Writing here also clears any earlier message when everything passed; the holder is then
        // read back to decide whether to launch.
        error.setValue(message);
        if (((String) error.getValue()) == null) {
            MutableState loading = this.loadingState;
            // Set before launching, which makes the form disable its submit button.
            loading.setValue(Boolean.TRUE);
            MainActivity activity = this.activity;
            Function0 onRegistered = this.onRegistered;
            // The coroutine receives the holders rather than their current values, including
            // errorState and loadingState, and starts with default scheduling.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceSetupCoroutine(activity, onRegistered, serverUrl, email, password, this.stateRegisterMode, this.deviceNameState, secret, error, loading));
        }
        return Unit.INSTANCE;
    }
}
