package app.location.consent;

import E.c0_2;

import com.fendeno.app.ui.MainActivity;

import java.util.regex.Pattern;

/**
 * Submit handler for the account form: validates the inputs, writes the first failure to
 * errorState, and starts device setup only when every check passes.
 */
public final class RegisterAction implements j3.a_2 {
    public final c0_2 loadingState;
    public final MainActivity activity;
    public final c0_2 confirmSecretState;
    public final c0_2 stateRegisterMode;
    public final c0_2 emailState;
    public final c0_2 errorState;
    public final c0_2 deviceNameState;
    public final j3.a_2 onSubmit;
    public final c0_2 passwordState;
    public final c0_2 secretState;
    public final y3.c_2 scope;
    public final c0_2 serverUrlState;

    public RegisterAction(y3.c_2 scope, c0_2 emailState, c0_2 passwordState, c0_2 secretState, c0_2 confirmSecretState, c0_2 serverUrlState, c0_2 errorState, c0_2 loadingState, MainActivity activity, j3.a_2 onSubmit, c0_2 stateRegisterMode, c0_2 deviceNameState) {
        this.scope = scope;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.secretState = secretState;
        this.confirmSecretState = confirmSecretState;
        this.serverUrlState = serverUrlState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.activity = activity;
        this.onSubmit = onSubmit;
        this.stateRegisterMode = stateRegisterMode;
        this.deviceNameState = deviceNameState;
    }

    @Override // j3.a_2
    public final Object b() {
        String message;
        int page = MainActivity.STABLE;
        c0_2 email = this.emailState;
        boolean hasAt = s3.e_2.P((String) email.getValue(), "@");
        c0_2 password = this.passwordState;
        c0_2 secret = this.secretState;
        c0_2 serverUrl = this.serverUrlState;
        // Checks run in this order and only the first failing one sets the message.
        if (!hasAt) {
            message = "E-mail invalide";
        } else if (((String) password.getValue()).length() < 8) {
            message = "Mot de passe trop court";
        } else {
            String code = (String) secret.getValue();
            // The secret passes if it is 4 to 6 digits or any string of 6 or more characters:
            // "1234" and "abcdef" pass, "abc12" fails (5 characters, not all digits), "12345678"
            // passes on length alone.
            if (!Pattern.compile("^\\d{4,6}$").matcher(code).matches() && code.length() < 6) {
                message = "Code secret : 4 à 6 chiffres ou 6 caractères minimum";
            } else if (!k3.i_2.a((String) secret.getValue(), (String) this.confirmSecretState.getValue())) {
                message = "Les deux codes ne correspondent pas";
            } else if (s3.l_2.O((String) serverUrl.getValue(), "http")) {
                message = null;
            } else {
                message = "Adresse du serveur invalide";
            }
        }
        c0_2 error = this.errorState;
        // Written on every click, so an earlier error is cleared to null once all checks pass.
        error.setValue(message);
        if (((String) error.getValue()) == null) {
            c0_2 loading = this.loadingState;
            // loading is set before the launch; AccountForm disables the submit button while it is
            // true.
            loading.setValue(Boolean.TRUE);
            MainActivity activity = this.activity;
            j3.a_2 onSubmit = this.onSubmit;
            t3.v_2.s(this.scope, null, null, new DeviceSetupCoroutine(activity, onSubmit, serverUrl, email, password, this.stateRegisterMode, this.deviceNameState, secret, error, loading), 3);
        }
        return X2.o_2.a;
    }
}
