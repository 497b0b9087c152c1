/*
 * Renders the protection settings screen from a snapshot of permission flags taken when the
 * instance is built. It shows a status card, cards for required and recommended permissions, an
 * intruder-photo option card, action buttons, and a closing notice naming the account holder. Each
 * card or button gets its click handler from a remembered slot in its own replace group. Most
 * handlers are rebuilt when the activity instance changes, and the background-location handler
 * also when locationEnabled changes. Because the flags are final fields, a changed status is shown
 * only when a new instance with new values is composed.
 */
package app.location.consent;

import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;

import com.fendeno.app.ui.MainActivity;

import fendeno.app.FendenoPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import lambdas.ComposableLambdas;

import material.MaterialSurfaces;
import material.Texts;
import material.TypeScale;
import material.TypographyLocals;

import runtime.Composers;
import runtime.CompositionLocal;
import runtime.RuntimeToken;
import runtime.SlotComposer;

public final class PermissionsContent implements Function2 {
    public final MainActivity activity;
    public final boolean backgroundLocationEnabled;
    public final boolean batteryOptimizationIgnored;
    public final boolean deviceAdminEnabled;
    public final boolean fullScreenEnabled;
    public final boolean locationEnabled;
    public final boolean protectionReady;
    public final boolean notificationsEnabled;
    /**
     * Used only by the change-code button's StateSetter.
     */
    public final MutableState dialogState;

    public PermissionsContent(MainActivity activity, boolean locationEnabled, boolean backgroundLocationEnabled, boolean notificationsEnabled, boolean deviceAdminEnabled, boolean batteryOptimizationIgnored, boolean fullScreenEnabled, boolean protectionReady, MutableState dialogState) {
        this.activity = activity;
        this.locationEnabled = locationEnabled;
        this.backgroundLocationEnabled = backgroundLocationEnabled;
        this.notificationsEnabled = notificationsEnabled;
        this.deviceAdminEnabled = deviceAdminEnabled;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.fullScreenEnabled = fullScreenEnabled;
        this.protectionReady = protectionReady;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        SlotComposer composer = (SlotComposer) composerObject;
        // When the low two bits of changedFlags equal 2 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs and nothing below is emitted.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // protectionReady is used only here, through the status card; it has no permission
            // card of its own in the lists below.
            MaterialSurfaces.card(null, null, null, null, null, ComposableLambdas.remember(-1011765212, new StatusCardContent(this.protectionReady, this.activity), composer), composer, 196608);
            // Read once into a local so the same composition local serves every heading and note
            // below.
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            Texts.text("Autorisations nécessaires", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typographyLocal)).titleMedium, composer, 6, 0, 65534);
            // Every startReplaceGroup in this method is closed by an end(false); keep each pair
            // around its cached action when moving or removing a card.
            composer.startReplaceGroup(151785538);
            // changedInstance compares the activity by identity with the value recorded at this
            // spot on the previous pass.
            boolean preciseChanged = composer.changedInstance(this.activity);
            Object preciseAction = composer.rememberedValue();
            RuntimeToken empty = Composers.empty;
            // The stored handler is reused across passes and replaced only when
            // composer.changedInstance(this.activity) is true or the slot still holds the
            // Composers.empty sentinel. The same pattern guards each activity-bound action below.
            if (preciseChanged || preciseAction == empty) {
                preciseAction = new MainActionHandler(this.activity, 3);
                composer.updateRememberedValue(preciseAction);
            }
            composer.end(false);
            // showCard receives the status flag and the cached handler; the same call shape
            // repeats for each permission below.
            this.activity.showCard("Localisation précise", "Pour lire la position GPS (< 50 m en extérieur).", this.locationEnabled, (Function0) preciseAction, composer, 54);
            composer.startReplaceGroup(151795727);
            // locationEnabled is compared here because PermissionRequestAction captures it.
            // Without this check, a handler built before location was granted would keep the old
            // value.
            boolean locationChanged = composer.changed(this.locationEnabled);
            MainActivity activity = this.activity;
            boolean backgroundChanged = locationChanged | composer.changedInstance(activity);
            Object backgroundAction = composer.rememberedValue();
            if (backgroundChanged || backgroundAction == empty) {
                backgroundAction = new PermissionRequestAction(this.locationEnabled, activity);
                composer.updateRememberedValue(backgroundAction);
            }
            composer.end(false);
            this.activity.showCard("Localisation en arrière-plan", "Choisissez « Toujours autoriser » : indispensable pour localiser le téléphone quand l'appli est fermée.", this.backgroundLocationEnabled, (Function0) backgroundAction, composer, 54);
            composer.startReplaceGroup(151806965);
            boolean notificationsChanged = composer.changedInstance(this.activity);
            Object notificationsAction = composer.rememberedValue();
            if (notificationsChanged || notificationsAction == empty) {
                notificationsAction = new MainActionHandler(this.activity, 4);
                composer.updateRememberedValue(notificationsAction);
            }
            composer.end(false);
            this.activity.showCard("Notifications", "Rappels de protection, sonnerie et mode perdu.", this.notificationsEnabled, (Function0) notificationsAction, composer, 54);
            composer.startReplaceGroup(151816522);
            boolean adminChanged = composer.changedInstance(this.activity);
            Object adminAction = composer.rememberedValue();
            if (adminChanged || adminAction == empty) {
                adminAction = new MainActionHandler(this.activity, 5);
                composer.updateRememberedValue(adminAction);
            }
            composer.end(false);
            this.activity.showCard("Administrateur d'appareil", "Bloque la désinstallation sans le code secret et permet le verrouillage / l'effacement à distance.", this.deviceAdminEnabled, (Function0) adminAction, composer, 54);
            // These headings split the cards into required, recommended, options and actions
            // sections.
            Texts.text("Recommandé", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typographyLocal)).titleMedium, composer, 6, 0, 65534);
            composer.startReplaceGroup(151836772);
            boolean batteryChanged = composer.changedInstance(this.activity);
            Object batteryAction = composer.rememberedValue();
            if (batteryChanged || batteryAction == empty) {
                batteryAction = new MainActionHandler(this.activity, 6);
                composer.updateRememberedValue(batteryAction);
            }
            composer.end(false);
            this.activity.showCard("Ignorer l'optimisation de batterie", "Évite que le système retarde les demandes de position.", this.batteryOptimizationIgnored, (Function0) batteryAction, composer, 54);
            composer.startReplaceGroup(151841123);
            // UPSIDE_DOWN_CAKE is API level 34. On older releases the full-screen card is not
            // emitted, but the enclosing group is always opened and closed so the structure around
            // it stays the same.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                composer.startReplaceGroup(151846348);
                boolean fullScreenChanged = composer.changedInstance(this.activity);
                Object fullScreenAction = composer.rememberedValue();
                if (fullScreenChanged || fullScreenAction == empty) {
                    fullScreenAction = new MainActionHandler(this.activity, 7);
                    composer.updateRememberedValue(fullScreenAction);
                }
                composer.end(false);
                this.activity.showCard("Affichage plein écran", "Permet d'afficher le message « Téléphone perdu » sur l'écran verrouillé.", this.fullScreenEnabled, (Function0) fullScreenAction, composer, 54);
            }
            composer.end(false);
            Texts.text("Options", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typographyLocal)).titleMedium, composer, 6, 0, 65534);
            // The option card content is built with code 1 and the activity, and is remembered
            // under a fixed key.
            MaterialSurfaces.card(null, null, null, null, null, ComposableLambdas.remember(522349837, new IntruderPhotoOption(1, this.activity), composer), composer, 196608);
            Texts.text("Actions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typographyLocal)).titleMedium, composer, 6, 0, 65534);
            composer.startReplaceGroup(151914407);
            boolean testChanged = composer.changedInstance(this.activity);
            Object testAction = composer.rememberedValue();
            if (testChanged || testAction == empty) {
                testAction = new MainActionHandler(this.activity, 8);
                composer.updateRememberedValue(testAction);
            }
            composer.end(false);
            FillElement fillElement = SizeKt.fillMaxWidth;
            // Labels are shared static lambdas from TextLabel, so only the handler differs between
            // these action buttons.
            MaterialSurfaces.outlinedButton((Function0) testAction, fillElement, false, null, null, null, null, null, null, TextLabel.testLocationLabel, composer, 805306416);
            composer.startReplaceGroup(151923924);
            boolean consoleChanged = composer.changedInstance(this.activity);
            Object consoleAction = composer.rememberedValue();
            if (consoleChanged || consoleAction == empty) {
                consoleAction = new MainActionHandler(this.activity, 9);
                composer.updateRememberedValue(consoleAction);
            }
            composer.end(false);
            MaterialSurfaces.outlinedButton((Function0) consoleAction, fillElement, false, null, null, null, null, null, null, TextLabel.openConsoleLabel, composer, 805306416);
            composer.startReplaceGroup(151932041);
            // Unlike the activity-bound handlers, this one is built only when the slot is empty
            // and is never compared. It therefore keeps the first dialogState holder for the life
            // of the slot.
            Object changePinAction = composer.rememberedValue();
            if (changePinAction == empty) {
                changePinAction = new StateSetter(this.dialogState, 1);
                composer.updateRememberedValue(changePinAction);
            }
            composer.end(false);
            MaterialSurfaces.outlinedButton((Function0) changePinAction, fillElement, false, null, null, null, null, null, null, TextLabel.changeCodeLabel, composer, 805306422);
            composer.startReplaceGroup(151935897);
            // The disable-protection button exists only while device admin is enabled. The outer
            // group wraps the condition so both outcomes keep the same group layout.
            if (this.deviceAdminEnabled) {
                composer.startReplaceGroup(151937422);
                boolean disableChanged = composer.changedInstance(this.activity);
                Object disableAction = composer.rememberedValue();
                if (disableChanged || disableAction == empty) {
                    disableAction = new MainActionHandler(this.activity, 10);
                    composer.updateRememberedValue(disableAction);
                }
                composer.end(false);
                MaterialSurfaces.outlinedButton((Function0) disableAction, fillElement, false, null, null, null, null, null, null, TextLabel.disableProtectionLabel, composer, 805306416);
            }
            composer.end(false);
            // Delegated property #3 of the preferences holds the account holder
            FendenoPrefs prefs = this.activity.getPrefs();
            KProperty property = FendenoPrefs.properties[3];
            // The value may be null; the text below then substitutes an empty string, giving
            // "...du compte ." with nothing before the period.
            String accountHolder = (String) prefs.accountHolder.getValue(property);
            Texts.text("Cet appareil peut être localisé à distance par le titulaire du compte " + (accountHolder == null ? "" : accountHolder) + ".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
