/*
 * Registers this device with a server using the values of a setup form, then stores the returned
 * credentials and starts background work. The form's MutableState fields are read only when invoke
 * runs. errorState receives the message of any exception, and loadingState is set to false on
 * success and failure alike.
 */
package app.location.consent

import android.os.Build
import androidx.compose.runtime.MutableState
import fendeno.app.DeviceApi
import com.fendeno.app.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import controller.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import worker.CommandWorker

class DeviceSetupCoroutine(
    private val activity: MainActivity,
    private val onDone: () -> Unit,
    private val serverUrlState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val newAccountState: MutableState<Boolean>,
    private val deviceNameState: MutableState<String>,
    private val secretState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each step runs only if the previous ones did not throw, so the owner counts as verified (the
     * code was just chosen) and onDone runs only after registration and local storage have both
     * succeeded.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val prefs = activity.getPrefs()
            // This is set before DeviceApi is created from prefs, and it stays set even if a later
            // step throws.
            prefs.apiBaseUrl = serverUrlState.value
            // Sans jeton FCM, l'inscription se poursuit avec null
            val fcmToken: String? = runCatching {
                FirebaseMessaging.getInstance().token.await()
            }.getOrNull()
            prefs.fcmToken = fcmToken
            val api = DeviceApi(prefs)
            // A blank or whitespace-only name falls back to the default label; for example "  "
            // becomes "Mon téléphone".
            val label: String = deviceNameState.value.ifBlank { "Mon téléphone" }
            val info = "${Build.MANUFACTURER} ${Build.MODEL} (Android ${Build.VERSION.RELEASE})"
            // The returned pair is stored as device id (first) and device token (second). The same
            // fcmToken, possibly null, is both saved in prefs and sent to the server.
            val creds = api.registerDevice(emailState.value, passwordState.value, newAccountState.value, label, info, secretState.value, fcmToken)
            prefs.deviceId = creds.first
            prefs.deviceToken = creds.second
            prefs.accountEmail = emailState.value
            writeSecretCode(prefs, secretState.value)
            CommandWorker.schedule(activity)
            AppController.start(activity)
            AppController.update(activity, "SETUP")
            activity.pinVerified = true
            onDone()
        } catch (exc: Exception) {
            errorState.value = exc.message ?: "Erreur de connexion au serveur"
        } finally {
            loadingState.value = false
        }
    }
}
