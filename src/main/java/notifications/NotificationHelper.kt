package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** The system's notification manager, with the app's channels created. */
class NotificationHelper(context: Context) {
    @JvmField
    val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(STATUS, "Protection", NotificationManager.IMPORTANCE_LOW))
            notificationManager.createNotificationChannel(
                NotificationChannel(ALERTS, "Alertes", NotificationManager.IMPORTANCE_HIGH))
        }
    }

    companion object {
        /** The sync's notification (SyncWorker). */
        const val STATUS = "status"
        /** Lost mode, ringing and the request to remove the protection. */
        const val ALERTS = "alerts"
    }
}
