/*
 * Enqueues SyncWorker every 15 minutes, WorkManager's shortest period, as unique work named
 * "sync". Under KEEP, a pending "sync" stays in place, so repeated calls don't reset its timing.
 */
package worker

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.fendeno.app.work.SyncWorker
import java.util.concurrent.TimeUnit

/** The periodic sync, which fetches the owner's commands. */
object CommandWorker {

    @JvmStatic
    fun schedule(context: Context) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "sync", ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequestBuilder<SyncWorker>(15, TimeUnit.MINUTES).build())
    }
}
