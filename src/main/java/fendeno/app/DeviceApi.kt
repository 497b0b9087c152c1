package fendeno.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * The backend's device API at the account's server address: JSON over HTTP, the device token as
 * a bearer token. A refusal throws ApiException; a network failure, IOException.
 */
class DeviceApi(private val prefs: FendenoPrefs) {

    /** Creates the account (or logs in to it) and registers this phone: its device id and token. */
    suspend fun registerDevice(
        email: String, password: String, newAccount: Boolean, name: String, info: String,
        secretCode: String, fcmToken: String?,
    ): Pair<String, String> {
        val body = JSONObject().put("email", email).put("password", password).put("newAccount", newAccount)
            .put("name", name).put("info", info).put("secretCode", secretCode).put("fcmToken", fcmToken)
        val device = call("POST", "/api/device/register", body, null)
        return device.getString("deviceId") to device.getString("deviceToken")
    }

    /** Tells the backend the phone is alive; the answer holds its status (ACTIVE or LOST). */
    suspend fun heartbeat(fcmToken: String?, batterie: Int?, adminActive: Boolean): JSONObject =
        request("POST", "/api/device/heartbeat",
            JSONObject().put("fcmToken", fcmToken).put("battery", batterie).put("adminActive", adminActive))

    suspend fun fetchCommands(): JSONArray = request("GET", "/api/device/commands", null).getJSONArray("commands")

    suspend fun request(method: String, path: String, body: JSONObject?): JSONObject =
        call(method, path, body, prefs.deviceToken)

    private suspend fun call(method: String, path: String, body: JSONObject?, token: String?): JSONObject =
        withContext(Dispatchers.IO) {
            val connection = URL(prefs.apiBaseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                val status = connection.responseCode
                val text = (if (status < 400) connection.inputStream else connection.errorStream)
                    ?.bufferedReader()?.use { it.readText() }.orEmpty()
                val answer = if (text.isBlank()) JSONObject() else JSONObject(text)
                if (status !in 200..299) {
                    throw ApiException(status, answer.optString("error").ifBlank { "Erreur du serveur ($status)" })
                }
                answer
            } finally {
                connection.disconnect()
            }
        }
}
