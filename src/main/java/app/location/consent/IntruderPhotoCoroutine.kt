/*
 * Takes a photo and queues an INTRUDER_PHOTO event with the bytes only when the capture returns
 * some. The WRONG_CODE controller update runs after the capture returns, whether or not a photo
 * was taken.
 */
package app.location.consent

import android.content.Context
import app.fendeno.command.RemoteCommands
import app.location.LocationReporter
import controller.AppController

class IntruderPhotoCoroutine(
    private val context: Context,
) {
    suspend operator fun invoke() {
        val imageBytes = RemoteCommands.capturePhoto(context)
        if (imageBytes != null) {
            LocationReporter.enqueueEvent(
                context = context,
                type = "INTRUDER_PHOTO",
                details = mapOf("source" to "application Fendeno"),
                imageBytes = imageBytes
            )
        }
        AppController.update(context, "WRONG_CODE")
    }
}
