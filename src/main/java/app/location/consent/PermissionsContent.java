package app.location.consent;

import B.F0_2;
import B.L0_2;
import B.M0_2;
import B.n0_2;

import E.R0;
import E.W_2;
import E.c0_2;

import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import com.fendeno.app.ui.MainActivity;

import fendeno.app.FendenoPrefs;

/**
 * Composable body for the permissions screen: required permission cards, recommended cards,
 * options, action buttons and the account-holder notice. Each boolean is fixed at construction, so
 * a card's checked state changes only when a new instance is built with new values.
 */
public final class PermissionsContent implements j3.e_2 {
    public final MainActivity activity;
    public final boolean backgroundLocationEnabled;
    public final boolean batteryOptimizationIgnored;
    public final boolean deviceAdminEnabled;
    public final boolean fullScreenEnabled;
    public final boolean locationEnabled;
    public final boolean lockScreenEnabled;
    public final boolean notificationsEnabled;
    public final c0_2 stateOptions;

    public PermissionsContent(MainActivity activity, boolean locationEnabled, boolean backgroundLocationEnabled, boolean notificationsEnabled, boolean deviceAdminEnabled, boolean batteryOptimizationIgnored, boolean fullScreenEnabled, boolean lockScreenEnabled, c0_2 stateOptions) {
        this.activity = activity;
        this.locationEnabled = locationEnabled;
        this.backgroundLocationEnabled = backgroundLocationEnabled;
        this.notificationsEnabled = notificationsEnabled;
        this.deviceAdminEnabled = deviceAdminEnabled;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.fullScreenEnabled = fullScreenEnabled;
        this.lockScreenEnabled = lockScreenEnabled;
        this.stateOptions = stateOptions;
    }

    @Override // j3.e_2
    public final Object e(Object composerObject, Object changedFlags) {
        E.o_2 composer = (E.o_2) composerObject;
        // When the low two bits of changedFlags equal 2 and composer.y() is true, only
        // composer.L() runs and nothing below is emitted.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            // lockScreenEnabled is used only here, through the status card; it has no permission
            // card of its own in the lists below.
            n0_2.c(null, null, null, null, null, M.f_2.b(-1011765212, new StatusCardContent(this.lockScreenEnabled, this.activity), composer), composer, 196608);
            R0 typographyLocal = M0_2.a;
            F0_2.b("Autorisations nécessaires", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L0_2) composer.k(typographyLocal)).h, composer, 6, 0, 65534);
            // Every Q(...) in this method is closed by a q(false); keep each pair around its
            // cached action when moving or removing a card.
            composer.Q(151785538);
            boolean preciseChanged = composer.h(this.activity);
            Object preciseAction = composer.H();
            W_2 empty = E.k_2.a;
            // The stored handler is reused across passes and replaced only when
            // composer.h(this.activity) is true or the slot still holds the E.k_2.a sentinel. The
            // same pattern guards each activity-bound action below.
            if (preciseChanged || preciseAction == empty) {
                preciseAction = new MainActionHandler(this.activity, 3);
                composer.Y(preciseAction);
            }
            composer.q(false);
            int page = MainActivity.STABLE;
            this.activity.showCard("Localisation précise", "Pour lire la position GPS (< 50 m en extérieur).", this.locationEnabled, (j3.a_2) preciseAction, composer, 54);
            composer.Q(151795727);
            // This action also captures locationEnabled, so it is rebuilt when that flag changes
            // too; a reused instance would keep the old value.
            boolean locationChanged = composer.g(this.locationEnabled);
            MainActivity activity = this.activity;
            boolean backgroundChanged = locationChanged | composer.h(activity);
            Object backgroundAction = composer.H();
            if (backgroundChanged || backgroundAction == empty) {
                backgroundAction = new PermissionRequestAction(this.locationEnabled, activity);
                composer.Y(backgroundAction);
            }
            composer.q(false);
            this.activity.showCard("Localisation en arrière-plan", "Choisissez « Toujours autoriser » : indispensable pour localiser le téléphone quand l'appli est fermée.", this.backgroundLocationEnabled, (j3.a_2) backgroundAction, composer, 54);
            composer.Q(151806965);
            boolean notificationsChanged = composer.h(this.activity);
            Object notificationsAction = composer.H();
            if (notificationsChanged || notificationsAction == empty) {
                notificationsAction = new MainActionHandler(this.activity, 4);
                composer.Y(notificationsAction);
            }
            composer.q(false);
            this.activity.showCard("Notifications", "Rappels de protection, sonnerie et mode perdu.", this.notificationsEnabled, (j3.a_2) notificationsAction, composer, 54);
            composer.Q(151816522);
            boolean adminChanged = composer.h(this.activity);
            Object adminAction = composer.H();
            if (adminChanged || adminAction == empty) {
                adminAction = new MainActionHandler(this.activity, 5);
                composer.Y(adminAction);
            }
            composer.q(false);
            this.activity.showCard("Administrateur d'appareil", "Bloque la désinstallation sans le code secret et permet le verrouillage / l'effacement à distance.", this.deviceAdminEnabled, (j3.a_2) adminAction, composer, 54);
            // Cards after this heading are presented as recommended rather than required.
            F0_2.b("Recommandé", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L0_2) composer.k(typographyLocal)).h, composer, 6, 0, 65534);
            composer.Q(151836772);
            boolean batteryChanged = composer.h(this.activity);
            Object batteryAction = composer.H();
            if (batteryChanged || batteryAction == empty) {
                batteryAction = new MainActionHandler(this.activity, 6);
                composer.Y(batteryAction);
            }
            composer.q(false);
            this.activity.showCard("Ignorer l'optimisation de batterie", "Évite que le système retarde les demandes de position.", this.batteryOptimizationIgnored, (j3.a_2) batteryAction, composer, 54);
            // This outer pair is emitted at every API level; only the inner block depends on the
            // version check.
            composer.Q(151841123);
            // The full-screen card appears only on API 34 (Android 14) and later; below that,
            // fullScreenEnabled is never shown.
            if (Build.VERSION.SDK_INT >= 34) {
                composer.Q(151846348);
                boolean fullScreenChanged = composer.h(this.activity);
                Object fullScreenAction = composer.H();
                if (fullScreenChanged || fullScreenAction == empty) {
                    fullScreenAction = new MainActionHandler(this.activity, 7);
                    composer.Y(fullScreenAction);
                }
                composer.q(false);
                this.activity.showCard("Affichage plein écran", "Permet d'afficher le message « Téléphone perdu » sur l'écran verrouillé.", this.fullScreenEnabled, (j3.a_2) fullScreenAction, composer, 54);
            }
            composer.q(false);
            F0_2.b("Options", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L0_2) composer.k(typographyLocal)).h, composer, 6, 0, 65534);
            n0_2.c(null, null, null, null, null, M.f_2.b(522349837, new IntruderAlertContent(1, this.activity), composer), composer, 196608);
            F0_2.b("Actions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L0_2) composer.k(typographyLocal)).h, composer, 6, 0, 65534);
            composer.Q(151914407);
            boolean testChanged = composer.h(this.activity);
            Object testAction = composer.H();
            if (testChanged || testAction == empty) {
                testAction = new MainActionHandler(this.activity, 8);
                composer.Y(testAction);
            }
            composer.q(false);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            n0_2.d((j3.a_2) testAction, fillElement, false, null, null, null, null, null, null, LostModeButtonLambdas.testLocateLambda, composer, 805306416);
            composer.Q(151923924);
            boolean consoleChanged = composer.h(this.activity);
            Object consoleAction = composer.H();
            if (consoleChanged || consoleAction == empty) {
                consoleAction = new MainActionHandler(this.activity, 9);
                composer.Y(consoleAction);
            }
            composer.q(false);
            n0_2.d((j3.a_2) consoleAction, fillElement, false, null, null, null, null, null, null, LostModeButtonLambdas.consoleLocateLambda, composer, 805306416);
            composer.Q(151932041);
            Object changePinAction = composer.H();
            if (changePinAction == empty) {
                changePinAction = new StateSetter(this.stateOptions, 1);
                composer.Y(changePinAction);
            }
            composer.q(false);
            n0_2.d((j3.a_2) changePinAction, fillElement, false, null, null, null, null, null, null, LostModeButtonLambdas.changePinLambda, composer, 805306422);
            composer.Q(151935897);
            // The disable-protection button exists only while device admin is enabled; with it
            // off, only the test, console and change-PIN buttons show.
            if (this.deviceAdminEnabled) {
                composer.Q(151937422);
                boolean disableChanged = composer.h(this.activity);
                Object disableAction = composer.H();
                if (disableChanged || disableAction == empty) {
                    disableAction = new MainActionHandler(this.activity, 10);
                    composer.Y(disableAction);
                }
                composer.q(false);
                n0_2.d((j3.a_2) disableAction, fillElement, false, null, null, null, null, null, null, LostModeButtonLambdas.disableProtectionLambda, composer, 805306416);
            }
            composer.q(false);
            // Delegated property #3 of the preferences holds the account holder
            FendenoPrefs prefs = this.activity.getViewModel();
            kotlin.reflect.KProperty property = FendenoPrefs.properties[3];
            String str = (String) prefs.accountHolder.getValue(property);
            // A null holder is shown as an empty string, so the sentence ends "du compte ."
            // instead of printing "null".
            F0_2.b("Cet appareil peut être localisé à distance par le titulaire du compte " + (str == null ? "" : str) + ".", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L0_2) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
        }
        return X2.o_2.a;
    }
}
