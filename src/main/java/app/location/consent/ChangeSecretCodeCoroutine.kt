/*
 * Sends the current and new secret code to the device API and, once that request returns without
 * throwing, stores the new code locally, shows a confirmation toast and calls onDone; any
 * exception instead puts its message, or a default network message, into errorState for the form
 * to show.
 */
package app.location.consent

import android.widget.Toast
import androidx.compose.runtime.MutableState
import fendeno.app.DeviceApi
import com.fendeno.app.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class ChangeSecretCodeCoroutine(
    private val activity: MainActivity,
    private val onDone: () -> Unit,
    private val currentCodeState: MutableState<String>,
    private val newCodeState: MutableState<String>,
    private val errorState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val oldCode = currentCodeState.value
            val newCode = newCodeState.value
            val api = DeviceApi(activity.getPrefs())
            // This runs before the local write, so if the request throws, the stored code is left
            // as it was and onDone is not called.
            api.request("POST", "/api/device/secret-code", JSONObject().put("oldCode", oldCode).put("newCode", newCode))
            writeSecretCode(activity.getPrefs(), newCodeState.value)
            Toast.makeText(activity, "Code secret modifié", Toast.LENGTH_SHORT).show()
            onDone()
        } catch (exc: Exception) {
            errorState.value = exc.message ?: "Erreur réseau : réessayez connecté"
        }
    }
}
