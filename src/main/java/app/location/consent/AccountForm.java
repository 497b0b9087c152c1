/*
 * Builds the registration form for one composition pass. It emits a row with two account-mode
 * toggles, then text fields for e-mail, password, device name, secret code and its confirmation,
 * an optional server address field, an error line and the submit button. Each field writes back
 * through a setter that is remembered once in its own replace group and captures one MutableState
 * holder, while ButtonLabels reads the same holders to draw labels. The submit button runs a
 * remembered RegisterAction, which reports back only through errorState and loadingState, the two
 * holders this form reads to show the error and disable the button.
 */
package app.location.consent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;

import arrange.Arrangements;
import arrange.RowPolicies;
import arrange.RowPolicy;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import lambdas.ComposableLambdas;

import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialSurfaces;
import material.Texts;
import material.TypeScale;
import material.TypographyLocals;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier;

import node.HashSetter;
import node.NodeFactory;
import node.NodeUpdaters;

import runtime.Composers;
import runtime.LocalValues;
import runtime.RuntimeToken;
import runtime.SlotComposer;
import runtime.StateRuntime;

import visual.FontWeight;
import visual.NodeHelpers;

/**
 * Composable body of the account form. All field values live in the MutableState holders passed in;
 * this class reads them and builds cached setters and the submit action.
 */
public final class AccountForm implements Function2 {
    /**
     * Supplies showTextField, and is one of the inputs that decide whether the remembered
     * RegisterAction is rebuilt.
     */
    public final MainActivity activity;
    public final MutableState advancedOptionsState;
    public final MutableState confirmSecretState;
    public final MutableState deviceNameState;
    public final MutableState emailState;
    public final MutableState errorState;
    public final MutableState loadingState;
    /**
     * Handed to RegisterAction; a different instance on a later pass causes that action to be
     * rebuilt.
     */
    public final Function0 onRegistered;
    public final MutableState passwordState;
    public final MutableState secretState;
    /**
     * Scope on which RegisterAction launches the setup coroutine; it is compared by instance in
     * the submit group.
     */
    public final CoroutineScope scope;
    public final MutableState serverUrlState;
    /**
     * Boolean holder for the account mode: when true the "Nouveau compte" label is the semibold
     * one, and when false "Compte existant" is.
     */
    public final MutableState stateRegisterMode;

    public AccountForm(MainActivity activity, CoroutineScope scope, Function0 onRegistered, MutableState stateRegisterMode, MutableState emailState, MutableState passwordState, MutableState deviceNameState, MutableState secretState, MutableState confirmSecretState, MutableState advancedOptionsState, MutableState serverUrlState, MutableState errorState, MutableState loadingState) {
        this.activity = activity;
        this.scope = scope;
        this.onRegistered = onRegistered;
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

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        SlotComposer composer = (SlotComposer) composerObject;
        // When the low two bits of changedFlags equal 2 and the composer is skipping, the whole
        // body is skipped and nothing below runs.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row holding the "new account" / "existing account" toggles
            Modifier rowModifier = Modifier.empty;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int compositeKeyHash = composer.compoundKeyHash;
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materialize(composer, rowModifier);
            NodeFactory nodeConstructor = NodeUpdaters.constructor;
            // From here to the end(true) after the second toggle, the emitted content forms the
            // row; both toggle buttons must stay inside it.
            composer.startNode();
            // On the first pass the row node is created; on later passes the existing node is used
            // instead of a new one.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateRuntime.set(composer, NodeUpdaters.setMeasurePolicy, rowPolicy);
            StateRuntime.set(composer, NodeUpdaters.setCompositionLocalMap, localMap);
            HashSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
            // The key hash is written while inserting or when the stored value differs from
            // compositeKeyHash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NodeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            StateRuntime.set(composer, NodeUpdaters.setModifier, materializedModifier);
            composer.startReplaceGroup(13943208);
            // A remembered slot holds the Composers.empty token until something is stored, so
            // comparing against that token detects the first pass.
            Object newAccountAction = composer.rememberedValue();
            RuntimeToken empty = Composers.empty;
            MutableState registerMode = this.stateRegisterMode;
            // The toggle and field setters are created on the first pass only and never rebuilt;
            // each captures its MutableState holder, so they stay correct as long as the same
            // holders are passed in.
            if (newAccountAction == empty) {
                newAccountAction = new StateSetter(registerMode, 2);
                composer.updateRememberedValue(newAccountAction);
            }
            // end(false) closes the replace group before the button is emitted, so the cached
            // setter's slot sits in a group of its own.
            composer.end(false);
            // Label kind 0 reads registerMode on each pass, so its weight follows the toggle
            // without the button action being rebuilt.
            MaterialSurfaces.textButton((Function0) newAccountAction, null, false, null, null, null, null, null, null, ComposableLambdas.remember(-1967701504, new ButtonLabels(registerMode, 0), composer), composer, 805306374, 510);
            composer.startReplaceGroup(13947977);
            Object existingAccountAction = composer.rememberedValue();
            if (existingAccountAction == empty) {
                existingAccountAction = new StateSetter(registerMode, 3);
                composer.updateRememberedValue(existingAccountAction);
            }
            composer.end(false);
            // Kind 1 is the mirror label and is semibold when registerMode is false.
            MaterialSurfaces.textButton((Function0) existingAccountAction, null, false, null, null, null, null, null, null, ComposableLambdas.remember(1500049961, new ButtonLabels(registerMode, 1), composer), composer, 805306374, 510);
            composer.end(true);
            MutableState email = this.emailState;
            // The current text is read on every pass and shown as the field's value, while
            // emailSetter writes edits back to the same holder.
            String emailValue = (String) email.getValue();
            composer.startReplaceGroup(-1126356922);
            Object emailSetter = composer.rememberedValue();
            if (emailSetter == empty) {
                emailSetter = new FieldValueSetter(email, 3);
                composer.updateRememberedValue(emailSetter);
            }
            composer.end(false);
            this.activity.showTextField("E-mail", emailValue, (Function1) emailSetter, 6, false, composer, 3462, 16);
            MutableState password = this.passwordState;
            String passwordValue = (String) password.getValue();
            composer.startReplaceGroup(-1126353502);
            Object passwordSetter = composer.rememberedValue();
            if (passwordSetter == empty) {
                passwordSetter = new FieldValueSetter(password, 4);
                composer.updateRememberedValue(passwordSetter);
            }
            composer.end(false);
            // Same cached-setter pattern. RegisterAction later rejects a password shorter than 8
            // characters, matching the hint in the label.
            this.activity.showTextField("Mot de passe (8 caractères min.)", passwordValue, (Function1) passwordSetter, 7, true, composer, 28038, 0);
            MutableState deviceName = this.deviceNameState;
            String deviceNameValue = (String) deviceName.getValue();
            composer.startReplaceGroup(-1126349980);
            Object deviceNameSetter = composer.rememberedValue();
            if (deviceNameSetter == empty) {
                deviceNameSetter = new FieldValueSetter(deviceName, 5);
                composer.updateRememberedValue(deviceNameSetter);
            }
            composer.end(false);
            // RegisterAction applies no check to the device name; it only passes the holder on to
            // the setup coroutine.
            this.activity.showTextField("Nom de cet appareil", deviceNameValue, (Function1) deviceNameSetter, 0, false, composer, 390, 24);
            FontWeight titleWeight = FontWeight.bold;
            // Bold title followed by a help line in the theme's bodySmall style, which is read
            // from the typography composition local.
            Texts.text("Code secret", null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            Texts.text("4 à 6 chiffres, ou un mot de passe d'au moins 6 caractères. Il sera exigé pour désactiver la protection, désinstaller l'appli ou effacer le téléphone. Ne l'oubliez pas.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodySmall, composer, 6, 0, 65534);
            MutableState secret = this.secretState;
            String secretValue = (String) secret.getValue();
            composer.startReplaceGroup(-1126338498);
            Object secretSetter = composer.rememberedValue();
            if (secretSetter == empty) {
                secretSetter = new FieldValueSetter(secret, 6);
                composer.updateRememberedValue(secretSetter);
            }
            composer.end(false);
            // RegisterAction requires the secret and its confirmation to match exactly, and the
            // code must be 4 to 6 digits or at least 6 characters long. For example, "1234" and
            // "abcdef" pass, but "abc12" does not.
            this.activity.showTextField("Code secret", secretValue, (Function1) secretSetter, 7, true, composer, 28038, 0);
            MutableState confirmSecret = this.confirmSecretState;
            String confirmSecretValue = (String) confirmSecret.getValue();
            composer.startReplaceGroup(-1126335105);
            Object confirmSecretSetter = composer.rememberedValue();
            if (confirmSecretSetter == empty) {
                confirmSecretSetter = new FieldValueSetter(confirmSecret, 7);
                composer.updateRememberedValue(confirmSecretSetter);
            }
            composer.end(false);
            this.activity.showTextField("Confirmer le code secret", confirmSecretValue, (Function1) confirmSecretSetter, 7, true, composer, 28038, 0);
            composer.startReplaceGroup(-1126332307);
            Object advancedToggle = composer.rememberedValue();
            MutableState advancedOptions = this.advancedOptionsState;
            if (advancedToggle == empty) {
                // Same cached StateSetter pattern as the account toggles, bound to
                // advancedOptions. Label kind 3 shows the hide wording while this state is true.
                advancedToggle = new StateSetter(advancedOptions, 4);
                composer.updateRememberedValue(advancedToggle);
            }
            composer.end(false);
            MaterialSurfaces.textButton((Function0) advancedToggle, null, false, null, null, null, null, null, null, ComposableLambdas.remember(1441410340, new ButtonLabels(advancedOptions, 3), composer), composer, 805306374, 510);
            // The outer group is opened whether or not the field is shown, so the composer sees
            // the same group at this spot in both cases.
            composer.startReplaceGroup(-1126328306);
            // The server address field appears only while advanced options are on. RegisterAction
            // still checks serverUrlState when the field is hidden, so the held value must start
            // with "http" for a submission to pass.
            if (((Boolean) advancedOptions.getValue()).booleanValue()) {
                MutableState serverUrl = this.serverUrlState;
                String serverUrlValue = (String) serverUrl.getValue();
                composer.startReplaceGroup(-1126326713);
                Object serverUrlSetter = composer.rememberedValue();
                if (serverUrlSetter == empty) {
                    serverUrlSetter = new FieldValueSetter(serverUrl, 8);
                    composer.updateRememberedValue(serverUrlSetter);
                }
                composer.end(false);
                this.activity.showTextField("Adresse du serveur", serverUrlValue, (Function1) serverUrlSetter, 5, false, composer, 3462, 16);
            }
            composer.end(false);
            // errorState holds null after a submission that passed validation; a non-null message
            // is drawn in the color scheme's error color.
            String errorMessage = (String) this.errorState.getValue();
            composer.startReplaceGroup(-1126324726);
            if (errorMessage != null) {
                Texts.text(errorMessage, null, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.end(false);
            MutableState loading = this.loadingState;
            // The submit button is disabled while loadingState is true. RegisterAction sets it
            // true just before launching the setup coroutine, so a second click cannot launch
            // another while that flag stays set.
            boolean enabled = !((Boolean) loading.getValue()).booleanValue();
            FillElement fillElement = SizeKt.fillMaxWidth;
            composer.startReplaceGroup(-1126316666);
            // Rebuilt only when scope, activity or onRegistered changes; the field holders are not
            // compared because RegisterAction reads their current values on each click.
            boolean inputsChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.activity) | composer.changed(this.onRegistered);
            Object registerAction = composer.rememberedValue();
            if (inputsChanged || registerAction == empty) {
                MainActivity activity = this.activity;
                Function0 onRegistered = this.onRegistered;
                registerAction = new RegisterAction(this.scope, this.emailState, this.passwordState, this.secretState, this.confirmSecretState, this.serverUrlState, this.errorState, this.loadingState, activity, onRegistered, this.stateRegisterMode, this.deviceNameState);
                composer.updateRememberedValue(registerAction);
            }
            composer.end(false);
            // Label kind 2 switches to "Enregistrement…" while loading is true.
            MaterialSurfaces.button((Function0) registerAction, fillElement, enabled, null, null, null, null, null, null, ComposableLambdas.remember(277701329, new ButtonLabels(loading, 2), composer), composer, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
