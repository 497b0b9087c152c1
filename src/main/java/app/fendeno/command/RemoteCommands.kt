/*
 * Carries out remote commands from the backend and takes one camera still. handleCommand maps the
 * command's type to one device action and catches whatever the action throws. It then posts a DONE
 * or FAILED result under the command's id. capturePhoto runs on the main thread and picks a
 * camera. It opens that camera with a throwaway preview texture, waits at most ten seconds for one
 * JPEG and releases the camera on every path.
 */
package app.fendeno.command

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import androidx.core.content.ContextCompat
import app.location.LocationReporter
import com.fendeno.app.commands.RingService
import fendeno.app.DeviceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import lostmode.LostModeHelper
import org.json.JSONObject
import kotlin.coroutines.resume

/** Runs the commands that the owner sends from the console, and takes the intruder photo. */
object RemoteCommands {

    /** Runs one command (LOCATE, RING, LOCK, WIPE) and tells the backend how it went. */
    suspend fun handleCommand(context: Context, api: DeviceApi, command: JSONObject) {
        // A missing type key, an unknown type or a throwing action all become a failure, and the
        // result below is still posted. For example, type "FOO" gives FAILED with the error
        // "Commande inconnue : FOO".
        val outcome = runCatching {
            when (val type = command.getString("type")) {
                "LOCATE" -> LocationReporter.reportLocation(context, "LOCATE")
                "RING" -> ContextCompat.startForegroundService(context, Intent(context, RingService::class.java))
                "LOCK" -> LostModeHelper.devicePolicyManager(context).lockNow()
                "WIPE" -> LostModeHelper.devicePolicyManager(context).wipeData(0)
                else -> error("Commande inconnue : $type")
            }
        }
        // The id is read outside runCatching, so a command without an id throws here and posts
        // nothing. On success the error value is null, which org.json leaves out of the object.
        api.request("POST", "/api/device/commands/${command.getString("id")}/result",
            JSONObject().put("status", if (outcome.isSuccess) "DONE" else "FAILED")
                .put("error", outcome.exceptionOrNull()?.message))
    }

    /** A JPEG from the front camera (else the first one), or null without a camera or its permission. */
    @Suppress("DEPRECATION")
    suspend fun capturePhoto(context: Context): ByteArray? = withContext(Dispatchers.Main) {
        // With no camera or no CAMERA permission, null is returned before any camera is opened.
        val count = Camera.getNumberOfCameras()
        if (count == 0 || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) return@withContext null
        val info = Camera.CameraInfo()
        // Ids are scanned in order, stopping at the first front-facing one, and info is refilled
        // on each step. With two back cameras no id matches, so 0 is used.
        val id = (0 until count).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: 0
        // Camera.open throws when the camera is busy, and that also yields null.
        val camera = runCatching { Camera.open(id) }.getOrNull() ?: return@withContext null
        try {
            // The old camera API needs a preview target and a running preview before takePicture,
            // and texture 0 serves as an unseen target.
            camera.setPreviewTexture(SurfaceTexture(0))
            camera.startPreview()
            // If no JPEG arrives within 10 000 ms the wait is cancelled and null is returned.
            withTimeoutOrNull(10_000) {
                suspendCancellableCoroutine<ByteArray?> { done -> camera.takePicture(null, null) { data, _ -> done.resume(data) } }
            }
        } catch (e: RuntimeException) {
            null
        } finally {
            // This release runs after a photo, a timeout or an exception alike.
            camera.release()
        }
    }
}
