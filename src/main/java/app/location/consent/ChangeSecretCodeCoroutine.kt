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
    private val oldCodeFlow: MutableState<String>,
    private val newCodeFlow: MutableState<String>,
    private val errorFlow: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val oldCode = oldCodeFlow.value
            val newCode = newCodeFlow.value
            val api = DeviceApi(activity.getViewModel())
            // The server must accept the change first. If the request throws, the local code stays
            // unchanged, so both sides keep the old code.
            api.request("POST", "/api/device/secret-code", JSONObject().put("oldCode", oldCode).put("newCode", newCode))
            writeSecretCode(activity.getViewModel(), newCodeFlow.value)
            Toast.makeText(activity, "Code secret modifié", Toast.LENGTH_SHORT).show()
            onDone()
        } catch (exc: Exception) {
            // A failure without a message falls back to a network error hint.
            errorFlow.value = exc.message ?: "Erreur réseau : réessayez connecté"
        }
    }
}
