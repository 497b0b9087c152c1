package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.util.Base64
import android.util.Log
import androidx.core.content.ContextCompat
import fendeno.app.DeviceApi
import fendeno.app.FendenoPrefs
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sends the phone's position and the app's events to the backend. What cannot be sent yet waits
 * in a queue, in order, until flushQueues sends it.
 */
object LocationReporter {
    private const val POSITIONS = "positions"
    private const val EVENTS = "events"
    /** Syncs may run side by side: one flush at a time sends each queued item once. */
    private val flushing = Mutex()

    /** Sends the last known position, for reason; with the backend out of reach, queues it. */
    suspend fun reportLocation(context: Context, reason: String) {
        val location = lastLocation(context) ?: return Unit.also { Log.w("Fendeno.Location", "Pas de position ($reason)") }
        val position = JSONObject().put("latitude", location.latitude).put("longitude", location.longitude)
            .put("accuracy", location.accuracy.toDouble()).put("reason", reason).put("time", location.time)
        try {
            DeviceApi(FendenoPrefs(context)).request("POST", "/api/device/locations", position)
        } catch (e: IOException) {
            queue(context, POSITIONS, position)
        }
    }

    /** Queues an event; the next sync sends it. */
    fun enqueueEvent(context: Context, type: String, details: Map<String, Any?>, imageBytes: ByteArray? = null) {
        queue(context, EVENTS, JSONObject().put("type", type).put("details", JSONObject(details))
            .put("time", System.currentTimeMillis())
            .put("image", imageBytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }))
    }

    /** Sends the queued positions, then the queued events; a failure leaves the rest queued and is thrown. */
    suspend fun flushQueues(context: Context) = flushing.withLock {
        val api = DeviceApi(FendenoPrefs(context))
        for ((queue, path) in listOf(POSITIONS to "/api/device/locations", EVENTS to "/api/device/events")) {
            while (true) {
                val next = synchronized(this) { JSONArray(store(context).getString(queue, "[]")).optJSONObject(0) } ?: break
                api.request("POST", path, next)
                synchronized(this) {
                    val items = JSONArray(store(context).getString(queue, "[]")).apply { remove(0) }
                    store(context).edit().putString(queue, items.toString()).apply()
                }
            }
        }
    }

    private fun queue(context: Context, queue: String, item: JSONObject) = synchronized(this) {
        val items = JSONArray(store(context).getString(queue, "[]")).put(item)
        store(context).edit().putString(queue, items.toString()).apply()
    }

    private fun store(context: Context) = context.getSharedPreferences("fendeno_queue", Context.MODE_PRIVATE)

    @SuppressLint("MissingPermission")
    private fun lastLocation(context: Context): Location? {
        val allowed = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!allowed) return null
        val manager = context.getSystemService(LocationManager::class.java)!!
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
