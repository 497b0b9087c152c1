/*
 * Builds the app's main Compose UI and gates it behind setup steps and a PIN. On each pass,
 * showContent reads the preferences and picks one screen. It shows the welcome consent screen
 * until consent is stored, then the account form until a device token exists. After that it shows
 * either a placeholder, while the device admin is active and the PIN is unverified, or the
 * permission status screen. Each screen lays out its content through showSection. onStop records
 * when the app left the foreground, and onResume uses that time, the admin state and pinVerified
 * to decide whether to launch PinActivity, then bumps the content key.
 */
package com.fendeno.app.ui;

import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.format.DateUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import app.location.consent.AccountForm;
import app.location.consent.CancelButtonOrLabel;
import app.location.consent.CodeChangeButton;
import app.location.consent.CodeSettingsContent;
import app.location.consent.ContentRecomposer;
import app.location.consent.LauncherResultCallback;
import app.location.consent.LocationConsentContent;
import app.location.consent.MainActionHandler;
import app.location.consent.MainActivityContent;
import app.location.consent.PermissionsContent;
import app.location.consent.ScreenRecomposer;
import app.location.consent.SectionRecomposer;
import app.location.consent.StateSetter;
import app.location.consent.StatusCard;
import app.location.consent.TextFieldRecomposer;
import app.location.consent.TextLabel;

import arrange.Arrangements;
import arrange.ColumnPolicies;
import arrange.ColumnPolicy;
import arrange.SpacedArrangement;
import arrange.Spacers;

import com.fendeno.app.admin.FendenoAdminReceiver;

import content.ContentSetter;

import fendeno.app.FendenoPrefs;

import keyboard.KeyboardSettings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdas;

import material.MaterialSurfaces;
import material.TextFields;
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
import runtime.IntRecord;
import runtime.IntState;
import runtime.LocalValues;
import runtime.RecomposeHandle;
import runtime.RuntimeToken;
import runtime.ScopeHolder;
import runtime.SlotComposer;
import runtime.StateRuntime;

import screens.CardRecomposer;

import scroll.Scrolling;

import snapshot.Snapshots;

import visual.NodeHelpers;
import visual.PasswordTransformation;
import visual.TextTransformation;
import visual.VisualTransformations;

public final class MainActivity extends ComponentActivity {
    /**
     * Wall-clock time of the last onStop. 0 means the activity has not been stopped yet, and
     * onResume then skips the background-time check.
     */
    public long lastStoppedAt = 0L;
    /**
     * Cleared by onResume after a long background stay. While it is false and the admin is active,
     * showContent shows only the placeholder instead of the permission screen.
     */
    public boolean pinVerified = false;
    // Set once the PIN prompt has been launched, so another resume does not launch it again.
    public boolean pinLaunched = false;
    /**
     * Built by MainActionHandler on the first getValue and reused afterwards, so every read
     * through getPrefs sees the same FendenoPrefs object.
     */
    public final Lazy prefs = LazyKt.lazy(new MainActionHandler(this, 0));
    /**
     * Backs getContentKey and setContentKey. It starts at 0, and in this class only onResume
     * changes it.
     */
    public final IntState contentKeyState;
    public final ActivityResultLauncher pinLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        // All three launchers are registered while the activity is being constructed, which meets
        // the rule that registration must happen before the activity is started. They share
        // LauncherResultCallback, with a different trailing index (0, 1, 2) for each launcher.
        contentKeyState = new IntState(0);
        pinLauncher = registerForActivityResult(new StartActivityForResult(), new LauncherResultCallback(this, 0));
        settingsLauncher = registerForActivityResult(new StartActivityForResult(), new LauncherResultCallback(this, 1));
        permissionLauncher = registerForActivityResult(new RequestMultiplePermissions(), new LauncherResultCallback(this, 2));
    }

    /**
     * Change-code dialog. Current code, new code and error are remembered state, so typed text
     * survives recomposition but is dropped when the dialog leaves composition; onDismiss is also
     * the Annuler button's action and runs after a successful change.
     */
    public final void showChangeCodeDialog(Function0 onDismiss, SlotComposer composer, int changed) {
        composer.startRestartGroup(-1463954828);
        int dirty;
        // Change flags use bits 0x6 for onDismiss and 0x30 for the activity. A zero field means
        // the caller left the check to this method, which asks the composer and stores 4 or 32 for
        // changed, 2 or 16 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithThis = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(this) ? 32 : 16) : dirty;
        // (dirty & 0x13) == 18 holds only when onDismiss and the activity are both unchanged and
        // the force bit 0x1 is clear. Example: 0x12 matches and the previous output is kept; 0x14,
        // where onDismiss changed, does not.
        if ((dirtyWithThis & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The coroutine scope sits in a remembered holder, so the same scope is reused across
            // recompositions and handed to the confirm button.
            Object rememberedScope = composer.rememberedValue();
            RuntimeToken empty = Composers.empty;
            if (rememberedScope == empty) {
                CoroutineScope createdScope = StateRuntime.createCompositionCoroutineScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            CoroutineScope coroutineScope = ((ScopeHolder) rememberedScope).coroutineScope;
            // Each remembered state has its own replace group with a fixed key, so the three slots
            // keep their positions and values between passes. Only the first pass finds the empty
            // marker and stores a new state.
            composer.startReplaceGroup(-553456089);
            Object rememberedCurrentCode = composer.rememberedValue();
            RuntimeToken policy = RuntimeToken.structuralEquality;
            if (rememberedCurrentCode == empty) {
                rememberedCurrentCode = StateRuntime.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedCurrentCode);
            }
            MutableState currentCodeState = (MutableState) rememberedCurrentCode;
            composer.end(false);
            composer.startReplaceGroup(-553454457);
            Object rememberedNewCode = composer.rememberedValue();
            if (rememberedNewCode == empty) {
                rememberedNewCode = StateRuntime.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedNewCode);
            }
            MutableState newCodeState = (MutableState) rememberedNewCode;
            composer.end(false);
            composer.startReplaceGroup(-553452750);
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            composer.end(false);
            // The confirm button gets all three states plus onDismiss and the scope. The content
            // lambda gets the same states, so both sides share one current code, new code and
            // error. dirtyWithThis & 0xe forwards onDismiss's change bits as the dialog's first
            // parameter.
            MaterialSurfaces.alertDialog(onDismiss,
                    ComposableLambdas.remember(716942524,
                            new CodeChangeButton(currentCodeState, errorState, newCodeState, this, onDismiss, coroutineScope),
                            composer),
                    null,
                    ComposableLambdas.remember(-1005060162, new CancelButtonOrLabel(0, onDismiss), composer), null,
                    TextLabel.changeCodeTitle,
                    ComposableLambdas.remember(-1440580543,
                            new CodeSettingsContent(this, currentCodeState, newCodeState, errorState), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirtyWithThis & 0xe | 0x1b0c30, 0);
        }
        // endRestartGroup returns a handle only when this pass read something that can invalidate
        // it. The stored block runs this method again with the same onDismiss and changed, and the
        // selector 2 here differs from the 0 and 1 used by showWelcome and showAccountForm.
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRecomposer(this, onDismiss, changed, 2);
        }
    }

    /**
     * Welcome screen: a section whose content, LocationConsentContent, receives onAgree and a
     * remembered acceptedState that starts false and keeps its value while the screen stays
     * composed.
     */
    public final void showWelcome(Function0 onAgree, SlotComposer composer, int changed) {
        composer.startRestartGroup(763562713);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onAgree) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(this) ? 32 : 16;
        }
        // Skips only when onAgree and the activity are both reported unchanged and no forced
        // recomposition is pending.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1283468741);
            Object remembered = composer.rememberedValue();
            if (remembered == Composers.empty) {
                remembered = StateRuntime.mutableStateOf(Boolean.FALSE, RuntimeToken.structuralEquality);
                composer.updateRememberedValue(remembered);
            }
            MutableState acceptedState = (MutableState) remembered;
            composer.end(false);
            // 0x36 marks both title and content as static for showSection. dirty << 3 & 0x380
            // moves the activity's bits from 0x30 into the slot showSection keeps for its
            // receiver.
            showSection("Bienvenue dans Fendeno",
                    ComposableLambdas.remember(78982582, new LocationConsentContent(onAgree, acceptedState), composer), composer,
                    dirty << 3 & 0x380 | 0x36);
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Selector 0 reruns this screen with the same onAgree.
            scope.block = new ScreenRecomposer(this, onAgree, changed, 0);
        }
    }

    /**
     * Permission status screen. Every pass that is not skipped queries the live grants and system
     * settings again, so the cards reflect changes made outside the app once a recomposition runs.
     */
    public final void showPermissionStatus(int changed, SlotComposer composer) {
        composer.startRestartGroup(-44664877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The activity is the only parameter here, so skipping needs just its unchanged bit 2 with
        // the force bit clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean fineLocation;
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                fineLocation = true;
            } else {
                fineLocation = false;
            }
            int sdk = Build.VERSION.SDK_INT;
            boolean backgroundLocation;
            // Below Android 10 (Q) there is no separate background location permission, so it
            // counts as granted. From Q on it must be granted on its own.
            if (sdk >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                backgroundLocation = false;
            } else {
                backgroundLocation = true;
            }
            // The notification permission exists only from Android 13 (TIRAMISU), so older
            // versions count it as granted.
            boolean notifications = sdk < Build.VERSION_CODES.TIRAMISU
                    || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
            DevicePolicyManager devicePolicyManager = getSystemService(DevicePolicyManager.class);
            // The admin state is checked against FendenoAdminReceiver, the same component that
            // onResume and showContent test.
            boolean adminActive = devicePolicyManager
                    .isAdminActive(new ComponentName(this, FendenoAdminReceiver.class));
            boolean ignoringBatteryOptimizations = getSystemService(PowerManager.class)
                    .isIgnoringBatteryOptimizations(getPackageName());
            // The full-screen intent check applies only from Android 14 (UPSIDE_DOWN_CAKE);
            // earlier versions count it as allowed.
            boolean fullScreenIntent = sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || getSystemService(NotificationManager.class).canUseFullScreenIntent();
            // Only foreground location, background location and the device admin make protection
            // ready. Notifications, battery optimisation and full-screen intents are reported but
            // not required. Example: on Android 13 with both location grants and the admin active
            // but notifications denied, protectionReady is still true.
            boolean protectionReady = fineLocation && backgroundLocation && adminActive;
            composer.startReplaceGroup(-332556045);
            Object remembered = composer.rememberedValue();
            RuntimeToken empty = Composers.empty;
            if (remembered == empty) {
                remembered = StateRuntime.mutableStateOf(Boolean.FALSE, RuntimeToken.structuralEquality);
                composer.updateRememberedValue(remembered);
            }
            // dialogState decides whether the change-code dialog is shown. It starts false and is
            // handed to PermissionsContent together with the flags.
            MutableState dialogState = (MutableState) remembered;
            composer.end(false);
            showSection("Fendeno",
                    ComposableLambdas.remember(-2064387626,
                            new PermissionsContent(this, fineLocation, backgroundLocation, notifications, adminActive,
                                    ignoringBatteryOptimizations, fullScreenIntent, protectionReady, dialogState),
                            composer),
                    composer, dirty << 6 & 0x380 | 0x36);
            // The dismiss action is a remembered StateSetter on dialogState, created once so the
            // dialog always receives the same onDismiss instance. The 6 marks it static, and dirty
            // << 3 & 0x70 moves the activity bits into the dialog's receiver slot.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(-332355541);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetter(dialogState, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.end(false);
                showChangeCodeDialog(onDismiss, composer, dirty << 3 & 0x70 | 6);
            }
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // ContentRecomposer with selector 1 reruns this method with the same changed flags;
            // showContent uses selector 0.
            scope.block = new ContentRecomposer(changed, 1, this);
        }
    }

    /**
     * Full-width outlined text field. Bit 0x8 of defaults means keyboardType was omitted and
     * becomes 1; bit 0x10 means isPassword was omitted and becomes false. Example: defaults 0x18
     * gives keyboard type 1 and plain text, while an explicit isPassword of true masks the input
     * with PasswordTransformation.
     */
    public final void showTextField(String label, String value, Function1 onValueChange, int keyboardType,
            boolean isPassword, SlotComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-864535651);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        int keyboardTypeDefault = defaults & 8;
        if (keyboardTypeDefault != 0) {
            // An omitted argument is marked static (both bits of its field set), so it never
            // counts as changed.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(keyboardType) ? 2048 : 1024;
        }
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isPassword) ? 16384 : 8192;
        }
        // 9362 is the unchanged bit of all five parameters with the force bit clear. Any single
        // changed argument reruns the body.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            if (passwordDefault != 0) {
                isPassword = false;
            }
            KeyboardSettings keyboardOptions = new KeyboardSettings(keyboardType, 123);
            TextTransformation transformation = isPassword ? new PasswordTransformation() : VisualTransformations.none;
            FillElement fillMaxWidth = SizeKt.fillMaxWidth;
            ComposableLambdaImpl labelContent = ComposableLambdas.remember(739585219, new CancelButtonOrLabel(1, label), composer);
            // dirty >> 3 moves value's bits from 0x70 into the field's first slot 0xe, and
            // onValueChange's bits from 0x380 into its second slot 0x70.
            int shifted = dirty >> 3;
            TextFields.outlinedTextField(value, onValueChange, fillMaxWidth, false, false, null, labelContent, null, null,
                    null, null, null, null, false, transformation, keyboardOptions, null, true, 0, 0, null, null, null,
                    composer, shifted & 0xe | 0x180180 | shifted & 0x70, 12582912, 0, 8208312);
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures keyboardType and isPassword after any default substitution,
            // together with defaults, so a rerun applies the same substitution again.
            scope.block = new TextFieldRecomposer(this, label, value, onValueChange, keyboardType, isPassword, changed,
                    defaults);
        }
    }

    /**
     * Section layout shared by every screen: a scrollable column with 20 padding and 12 spacing
     * between children. It holds a top spacer, the title in the theme's title style, the caller's
     * content and a 24 bottom spacer. Bits 0xe describe the title and 0x30 the content lambda.
     */
    public final void showSection(String title, ComposableLambdaImpl content, SlotComposer composer, int changed) {
        composer.startRestartGroup(245625484);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithContent = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty;
        if ((dirtyWithContent & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Scrollable, padded column: title, content, bottom spacing.
            Modifier modifier = PaddingKt.padding(Scrolling.verticalScroll(
                    SizeKt.fillMaxSize, Scrolling.rememberScrollState(composer)), 20);
            // The same 12 sets both the gap between children and the height of the top spacer.
            float spacing = 12;
            ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(spacing),
                    Alignments.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            NodeFactory factory = NodeUpdaters.constructor;
            // A layout node is created on the first pass and reused afterwards. The measure
            // policy, composition locals and modifier are then written into it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateRuntime.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy);
            StateRuntime.set(composer, NodeUpdaters.setCompositionLocalMap, localMap);
            HashSetter setHash = NodeUpdaters.setCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the
            // remembered value, which avoids a write on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            StateRuntime.set(composer, NodeUpdaters.setModifier, materialized);
            Spacers.spacer(composer, SizeKt.height(spacing));
            Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) composer.consume(TypographyLocals.localTypography)).titleStyle, composer,
                    dirtyWithContent & 0xe, 0, 65534);
            // dirtyWithContent >> 3 & 0xe forwards the content's change bits as the lambda's own
            // parameter flags.
            content.invoke(composer, dirtyWithContent >> 3 & 0xe);
            Spacers.spacer(composer, SizeKt.height(24));
            // end(true) closes the node group opened by startNode.
            composer.end(true);
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRecomposer(this, title, content, changed);
        }
    }

    /**
     * Sign-up and sign-in form. Ten remembered states hold the mode, the input fields, the server
     * settings, the error and the loading flag. All are created on first composition and passed,
     * with the scope and onRegistered, to AccountForm.
     */
    public final void showAccountForm(Function0 onRegistered, SlotComposer composer, int changed) {
        composer.startRestartGroup(2072218622);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onRegistered) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithThis = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(this) ? 32 : 16) : dirty;
        if ((dirtyWithThis & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedScope = composer.rememberedValue();
            RuntimeToken empty = Composers.empty;
            if (rememberedScope == empty) {
                CoroutineScope createdScope = StateRuntime.createCompositionCoroutineScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            CoroutineScope coroutineScope = ((ScopeHolder) rememberedScope).coroutineScope;
            composer.startReplaceGroup(-2052103949);
            Object rememberedSignUp = composer.rememberedValue();
            RuntimeToken policy = RuntimeToken.structuralEquality;
            if (rememberedSignUp == empty) {
                // Sign-up is the starting mode. The section title follows this state and switches
                // to sign-in when it turns false.
                rememberedSignUp = StateRuntime.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(rememberedSignUp);
            }
            MutableState signUpState = (MutableState) rememberedSignUp;
            composer.end(false);
            composer.startReplaceGroup(-2052102191);
            Object rememberedEmail = composer.rememberedValue();
            if (rememberedEmail == empty) {
                rememberedEmail = StateRuntime.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedEmail);
            }
            MutableState emailState = (MutableState) rememberedEmail;
            composer.end(false);
            composer.startReplaceGroup(-2052100399);
            Object rememberedPassword = composer.rememberedValue();
            if (rememberedPassword == empty) {
                rememberedPassword = StateRuntime.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedPassword);
            }
            MutableState passwordState = (MutableState) rememberedPassword;
            composer.end(false);
            composer.startReplaceGroup(-2052098515);
            Object rememberedDeviceName = composer.rememberedValue();
            if (rememberedDeviceName == empty) {
                String model = Build.MODEL;
                // The device name defaults to Build.MODEL, or a fixed label when the model is
                // null. It is read only when the state is first created.
                rememberedDeviceName = StateRuntime.mutableStateOf(model == null ? "Mon téléphone" : model, policy);
                composer.updateRememberedValue(rememberedDeviceName);
            }
            MutableState deviceNameState = (MutableState) rememberedDeviceName;
            composer.end(false);
            composer.startReplaceGroup(-2052095983);
            Object rememberedSecret = composer.rememberedValue();
            if (rememberedSecret == empty) {
                rememberedSecret = StateRuntime.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedSecret);
            }
            MutableState secretState = (MutableState) rememberedSecret;
            composer.end(false);
            composer.startReplaceGroup(-2052094287);
            Object rememberedConfirmSecret = composer.rememberedValue();
            if (rememberedConfirmSecret == empty) {
                rememberedConfirmSecret = StateRuntime.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedConfirmSecret);
            }
            MutableState confirmSecretState = (MutableState) rememberedConfirmSecret;
            composer.end(false);
            composer.startReplaceGroup(-2052092545);
            Object rememberedBaseUrl = composer.rememberedValue();
            if (rememberedBaseUrl == empty) {
                // The server URL starts from the stored apiBaseUrl preference, else the built-in
                // default. It is read only when the state is created, so later preference changes
                // do not reach the field while this form stays composed.
                String storedUrl = getPrefs().prefs.getString("apiBaseUrl", null);
                rememberedBaseUrl = StateRuntime.mutableStateOf(storedUrl == null ? "https://backend.example" : storedUrl,
                        policy);
                composer.updateRememberedValue(rememberedBaseUrl);
            }
            MutableState apiBaseUrlState = (MutableState) rememberedBaseUrl;
            composer.end(false);
            composer.startReplaceGroup(-2052090252);
            Object rememberedShowServer = composer.rememberedValue();
            if (rememberedShowServer == empty) {
                rememberedShowServer = StateRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedShowServer);
            }
            MutableState showServerState = (MutableState) rememberedShowServer;
            composer.end(false);
            composer.startReplaceGroup(-2052088452);
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateRuntime.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            composer.end(false);
            composer.startReplaceGroup(-2052086444);
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateRuntime.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            composer.end(false);
            // Only the content is marked static (0x30); the title is not, because it changes with
            // signUpState. dirtyWithThis << 3 & 0x380 forwards the activity bits.
            showSection(((Boolean) signUpState.getValue()).booleanValue() ? "Créer votre compte" : "Se connecter",
                    ComposableLambdas.remember(-1969896255,
                            new AccountForm(this, coroutineScope, onRegistered, signUpState, emailState, passwordState,
                                    deviceNameState, secretState, confirmSecretState, showServerState, apiBaseUrlState,
                                    errorState, loadingState),
                            composer),
                    composer, dirtyWithThis << 3 & 0x380 | 0x30);
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Selector 1 reruns this form with the same onRegistered.
            scope.block = new ScreenRecomposer(this, onRegistered, changed, 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set once here; later screen changes come from recomposition, not from further
        // setContent calls.
        MainActivityContent content = new MainActivityContent(this, 2);
        ContentSetter.setContent(this, new ComposableLambdaImpl(1723270807, true, content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The PIN has to be entered again after more than a minute in the background.
        if (this.lastStoppedAt > 0L && System.currentTimeMillis() - this.lastStoppedAt > DateUtils.MINUTE_IN_MILLIS) {
            // Example: stopped, then resumed 70 s later gives 70000 > 60000 ms and clears
            // pinVerified, while 30 s later keeps it. A lastStoppedAt of 0 skips the check on a
            // first start.
            this.pinVerified = false;
        }
        // There is no PIN prompt before registration; without a device token, showContent shows
        // the welcome or account screen instead.
        if (this.getPrefs().hasDeviceToken()) {
            DevicePolicyManager devicePolicyManager = this.getSystemService(DevicePolicyManager.class);
            if (devicePolicyManager.isAdminActive(new ComponentName(this, FendenoAdminReceiver.class))
                    && !this.pinVerified && !this.pinLaunched) {
                this.pinLaunched = true;
                // PinActivity reads this extra and parses it as a LockPurpose name.
                Intent intent = new Intent(this, PinActivity.class).putExtra("purpose", "OPEN_APP");
                this.pinLauncher.launch(intent);
            }
        }
        // Changing the content key on each resume invalidates anything that reads it, which gives
        // the inline permission and admin checks a pass to run again.
        this.setContentKey(this.getContentKey() + 1);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Recorded on every stop, so each background stay is timed from its latest stop.
        this.lastStoppedAt = System.currentTimeMillis();
    }

    /**
     * Root screen chooser. It reads consentGiven, the token and the admin state on each pass. Each
     * branch has its own replace-group key, so switching branches drops the previous screen's
     * remembered state.
     */
    public final void showContent(int changed, SlotComposer composer) {
        composer.startRestartGroup(1127911721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FendenoPrefs prefs = getPrefs();
            // Slot 0 of the property metadata belongs to the consentGiven getter, so its position
            // in FendenoPrefs must not move.
            KProperty property = FendenoPrefs.properties[0];
            boolean consentGiven = (Boolean) prefs.consentGiven.getValue(property);
            RuntimeToken empty = Composers.empty;
            if (!consentGiven) {
                composer.startReplaceGroup(383001624);
                composer.startReplaceGroup(383002058);
                boolean changedThis = composer.changedInstance(this);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt only when the activity instance changes, so showWelcome
                // sees a stable onAgree. dirty << 3 & 0x70 moves the activity bits into
                // showWelcome's receiver slot.
                if (changedThis || remembered == empty) {
                    remembered = new MainActionHandler(this, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onAgree = (Function0) remembered;
                composer.end(false);
                showWelcome(onAgree, composer, dirty << 3 & 0x70);
                composer.end(false);
            } else if (!getPrefs().hasDeviceToken()) {
                composer.startReplaceGroup(383004382);
                composer.startReplaceGroup(383004847);
                boolean changedThis = composer.changedInstance(this);
                Object remembered = composer.rememberedValue();
                if (changedThis || remembered == empty) {
                    // Same pattern, with selector 2 for the registration callback passed to
                    // showAccountForm.
                    remembered = new MainActionHandler(this, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onRegistered = (Function0) remembered;
                composer.end(false);
                showAccountForm(onRegistered, composer, dirty << 3 & 0x70);
                composer.end(false);
            } else {
                DevicePolicyManager devicePolicyManager = getSystemService(DevicePolicyManager.class);
                // Same admin and pinVerified test as onResume, but without pinLaunched, so the
                // placeholder stays until pinVerified is set even after the prompt was launched.
                if (devicePolicyManager.isAdminActive(new ComponentName(this, FendenoAdminReceiver.class))
                        && !pinVerified) {
                    // Placeholder shown while the PIN prompt is in front.
                    composer.startReplaceGroup(383006896);
                    FillElement fillMaxSize = SizeKt.fillMaxSize;
                    // Fills the screen and centres the single text both vertically and
                    // horizontally.
                    ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center,
                            Alignments.centerHorizontally, composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
                    NodeFactory factory = NodeUpdaters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    StateRuntime.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy);
                    StateRuntime.set(composer, NodeUpdaters.setCompositionLocalMap, localMap);
                    HashSetter setHash = NodeUpdaters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
                    }
                    StateRuntime.set(composer, NodeUpdaters.setModifier, materialized);
                    Texts.text("Code secret requis", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                    // end(true) closes the node and the following end(false) closes the replace
                    // group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(383011888);
                    // dirty & 0xe passes the activity bits unchanged, since the activity is
                    // showPermissionStatus's only parameter slot.
                    showPermissionStatus(dirty & 0xe, composer);
                    composer.end(false);
                }
            }
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRecomposer(changed, 0, this);
        }
    }

    /**
     * A card whose content lambda receives enabled, onTap, title and text. Skipping needs all four
     * arguments unchanged: 1170 is their four unchanged bits with the force bit clear.
     */
    public final void showCard(String title, String text, boolean enabled, Function0 onTap, SlotComposer composer,
            int changed) {
        composer.startRestartGroup(1234881751);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onTap) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MaterialSurfaces.card(null, null, null, null, null,
                    ComposableLambdas.remember(1320751141, new StatusCard(enabled, onTap, title, text), composer),
                    composer, 196608);
        }
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRecomposer(this, title, text, enabled, onTap, changed);
        }
    }

    public final FendenoPrefs getPrefs() {
        return (FendenoPrefs) this.prefs.getValue();
    }

    /**
     * Reading through the snapshot records the read, so a composition using the content key
     * recomposes when setContentKey changes it.
     */
    public final int getContentKey() {
        IntState state = this.contentKeyState;
        return ((IntRecord) Snapshots.readable(state.firstRecord, state)).value;
    }

    /**
     * Writing a new value invalidates compositions that read it through getContentKey; onResume
     * adds 1 each time.
     */
    public final void setContentKey(int value) {
        this.contentKeyState.setIntValue(value);
    }
}
