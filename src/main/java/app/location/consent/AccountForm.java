package app.location.consent;

import B.F0_2;
import B.L0_2;
import B.M0_2;

import E.W_2;
import E.c0_2;
import E.n0_2;

import androidx.compose.foundation.layout.FillElement;

import com.fendeno.app.ui.MainActivity;

/**
 * Composable body of the account form. All field values live in the c0_2 holders passed in; this
 * class reads them and builds cached setters and the submit action.
 */
public final class AccountForm implements j3.e_2 {
    public final MainActivity activity;
    public final c0_2 advancedOptionsState;
    public final c0_2 confirmSecretState;
    public final c0_2 deviceNameState;
    public final c0_2 emailState;
    public final c0_2 errorState;
    public final c0_2 loadingState;
    public final j3.a_2 onSubmit;
    public final c0_2 passwordState;
    public final c0_2 secretState;
    public final y3.c_2 scope;
    public final c0_2 serverUrlState;
    public final c0_2 stateRegisterMode;

    public AccountForm(MainActivity activity, y3.c_2 scope, j3.a_2 onSubmit, c0_2 stateRegisterMode, c0_2 emailState, c0_2 passwordState, c0_2 deviceNameState, c0_2 secretState, c0_2 confirmSecretState, c0_2 advancedOptionsState, c0_2 serverUrlState, c0_2 errorState, c0_2 loadingState) {
        this.activity = activity;
        this.scope = scope;
        this.onSubmit = onSubmit;
        this.stateRegisterMode = stateRegisterMode;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.deviceNameState = deviceNameState;
        this.secretState = secretState;
        this.confirmSecretState = confirmSecretState;
        this.advancedOptionsState = advancedOptionsState;
        this.serverUrlState = serverUrlState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override // j3.e_2
    public final Object e(Object composerObject, Object changedFlags) {
        E.o_2 composer = (E.o_2) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            // Row holding the "new account" / "existing account" toggles
            Q.l_2 rowModifier = Q.l_2.a;
            r.E_2 rowPolicy = r.D_2.a(r.i_2.a, Q.b_2.m, composer, 0);
            int compositeKeyHash = composer.N;
            n0_2 localMap = composer.m();
            Q.o_2 materializedModifier = Q.a_2.d(composer, rowModifier);
            m0.j_2 nodeConstructor = m0.e_2.b;
            // From here to the q(true) after the second toggle, the emitted content forms the row;
            // both toggle buttons must stay inside it.
            composer.S();
            if (composer.M_3) {
                composer.l(nodeConstructor);
            } else {
                composer.b0();
            }
            E.d_2.M(composer, m0.e_2.e, rowPolicy);
            E.d_2.M(composer, m0.e_2.d, localMap);
            m0.d_2 setKeyHash = m0.e_2.f;
            // The key hash is written on the M_3 path or when the stored value differs from
            // compositeKeyHash.
            if (composer.M_3 || !k3.i_2.a(composer.H(), compositeKeyHash)) {
                B0.r_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            E.d_2.M(composer, m0.e_2.c, materializedModifier);
            composer.Q(13943208);
            Object newAccountAction = composer.H();
            W_2 empty = E.k_2.a;
            c0_2 registerMode = this.stateRegisterMode;
            // The toggle and field setters are created on the first pass only and never rebuilt;
            // each captures its c0_2 holder, so they stay correct as long as the same holders are
            // passed in.
            if (newAccountAction == empty) {
                newAccountAction = new StateSetter(registerMode, 2);
                composer.Y(newAccountAction);
            }
            composer.q(false);
            B.n0_2.e((j3.a_2) newAccountAction, null, false, null, null, null, null, null, null, M.f_2.b(-1967701504, new ButtonLabels(registerMode, 0), composer), composer, 805306374, 510);
            composer.Q(13947977);
            Object existingAccountAction = composer.H();
            if (existingAccountAction == empty) {
                existingAccountAction = new StateSetter(registerMode, 3);
                composer.Y(existingAccountAction);
            }
            composer.q(false);
            B.n0_2.e((j3.a_2) existingAccountAction, null, false, null, null, null, null, null, null, M.f_2.b(1500049961, new ButtonLabels(registerMode, 1), composer), composer, 805306374, 510);
            composer.q(true);
            int page = MainActivity.STABLE;
            c0_2 email = this.emailState;
            String emailValue = (String) email.getValue();
            composer.Q(-1126356922);
            Object emailSetter = composer.H();
            if (emailSetter == empty) {
                emailSetter = new FieldValueSetter(email, 3);
                composer.Y(emailSetter);
            }
            composer.q(false);
            this.activity.showTextField("E-mail", emailValue, (j3.c_2) emailSetter, 6, false, composer, 3462, 16);
            c0_2 password = this.passwordState;
            String passwordValue = (String) password.getValue();
            composer.Q(-1126353502);
            Object passwordSetter = composer.H();
            if (passwordSetter == empty) {
                passwordSetter = new FieldValueSetter(password, 4);
                composer.Y(passwordSetter);
            }
            composer.q(false);
            // The "8 caractères min." label matches the length check in RegisterAction; change
            // both together.
            this.activity.showTextField("Mot de passe (8 caractères min.)", passwordValue, (j3.c_2) passwordSetter, 7, true, composer, 28038, 0);
            c0_2 deviceName = this.deviceNameState;
            String deviceNameValue = (String) deviceName.getValue();
            composer.Q(-1126349980);
            Object deviceNameSetter = composer.H();
            if (deviceNameSetter == empty) {
                deviceNameSetter = new FieldValueSetter(deviceName, 5);
                composer.Y(deviceNameSetter);
            }
            composer.q(false);
            this.activity.showTextField("Nom de cet appareil", deviceNameValue, (j3.c_2) deviceNameSetter, 0, false, composer, 390, 24);
            A0.l_2 titleWeight = A0.l_2.h;
            F0_2.b("Code secret", null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            // This help text states the same secret rule RegisterAction enforces (4 to 6 digits or
            // at least 6 characters); keep the two in step.
            F0_2.b("4 à 6 chiffres, ou un mot de passe d'au moins 6 caractères. Il sera exigé pour désactiver la protection, désinstaller l'appli ou effacer le téléphone. Ne l'oubliez pas.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L0_2) composer.k(M0_2.a)).l, composer, 6, 0, 65534);
            c0_2 secret = this.secretState;
            String secretValue = (String) secret.getValue();
            composer.Q(-1126338498);
            Object secretSetter = composer.H();
            if (secretSetter == empty) {
                secretSetter = new FieldValueSetter(secret, 6);
                composer.Y(secretSetter);
            }
            composer.q(false);
            // The secret and confirmation fields use the same arguments as the password field.
            this.activity.showTextField("Code secret", secretValue, (j3.c_2) secretSetter, 7, true, composer, 28038, 0);
            c0_2 confirmSecret = this.confirmSecretState;
            String confirmSecretValue = (String) confirmSecret.getValue();
            composer.Q(-1126335105);
            Object confirmSecretSetter = composer.H();
            if (confirmSecretSetter == empty) {
                confirmSecretSetter = new FieldValueSetter(confirmSecret, 7);
                composer.Y(confirmSecretSetter);
            }
            composer.q(false);
            this.activity.showTextField("Confirmer le code secret", confirmSecretValue, (j3.c_2) confirmSecretSetter, 7, true, composer, 28038, 0);
            composer.Q(-1126332307);
            Object advancedToggle = composer.H();
            c0_2 advancedOptions = this.advancedOptionsState;
            if (advancedToggle == empty) {
                advancedToggle = new StateSetter(advancedOptions, 4);
                composer.Y(advancedToggle);
            }
            composer.q(false);
            B.n0_2.e((j3.a_2) advancedToggle, null, false, null, null, null, null, null, null, M.f_2.b(1441410340, new ButtonLabels(advancedOptions, 3), composer), composer, 805306374, 510);
            composer.Q(-1126328306);
            // The server address field shows only while advanced options are open, but
            // RegisterAction validates its value either way, so a bad value blocks registration
            // with "Adresse du serveur invalide" even when the field is hidden.
            if (((Boolean) advancedOptions.getValue()).booleanValue()) {
                c0_2 serverUrl = this.serverUrlState;
                String serverUrlValue = (String) serverUrl.getValue();
                composer.Q(-1126326713);
                Object serverUrlSetter = composer.H();
                if (serverUrlSetter == empty) {
                    serverUrlSetter = new FieldValueSetter(serverUrl, 8);
                    composer.Y(serverUrlSetter);
                }
                composer.q(false);
                this.activity.showTextField("Adresse du serveur", serverUrlValue, (j3.c_2) serverUrlSetter, 5, false, composer, 3462, 16);
            }
            composer.q(false);
            String errorMessage = (String) this.errorState.getValue();
            composer.Q(-1126324726);
            // The error line appears only for a non-null message; RegisterAction sets null when
            // validation passes.
            if (errorMessage != null) {
                F0_2.b(errorMessage, null, ((B.K_2) composer.k(B.M_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            c0_2 loading = this.loadingState;
            // The submit button is disabled while loading is true.
            boolean enabled = !((Boolean) loading.getValue()).booleanValue();
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.Q(-1126316666);
            // Rebuilt only when scope, activity or onSubmit changes; the field holders are not
            // compared because RegisterAction reads their current values on each click.
            boolean inputsChanged = composer.h(this.scope) | composer.h(this.activity) | composer.f(this.onSubmit);
            Object registerAction = composer.H();
            if (inputsChanged || registerAction == empty) {
                MainActivity activity = this.activity;
                j3.a_2 onSubmit = this.onSubmit;
                registerAction = new RegisterAction(this.scope, this.emailState, this.passwordState, this.secretState, this.confirmSecretState, this.serverUrlState, this.errorState, this.loadingState, activity, onSubmit, this.stateRegisterMode, this.deviceNameState);
                composer.Y(registerAction);
            }
            composer.q(false);
            // The label follows the loading state, switching to "Enregistrement…" while it is
            // true.
            B.n0_2.b((j3.a_2) registerAction, fillElement, enabled, null, null, null, null, null, null, M.f_2.b(277701329, new ButtonLabels(loading, 2), composer), composer, 805306416, 504);
        }
        return X2.o_2.a;
    }
}
