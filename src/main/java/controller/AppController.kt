package controller

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.fendeno.app.work.SyncWorker
import notifications.NotificationHelper

/** Starts the app's background side and runs a sync now, with its trigger. */
object AppController {

    /** Creates the notification channels that the sync and the alerts post on. */
    @JvmStatic
    fun start(context: Context) {
        NotificationHelper(context)
    }

    /** Runs SyncWorker now; trigger (or null) is the reason of the position that it sends. */
    @JvmStatic
    fun update(context: Context, trigger: String?) {
        val request = OneTimeWorkRequestBuilder<SyncWorker>()
            .setInputData(workDataOf("trigger" to trigger))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
