package com.fendeno.app.work

import android.app.Notification
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.BatteryManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import fendeno.app.ApiException
import fendeno.app.FendenoPrefs
import fendeno.app.DeviceApi
import app.fendeno.command.RemoteCommands
import app.location.LocationReporter
import com.fendeno.app.R
import com.fendeno.app.admin.FendenoAdminReceiver
import lostmode.LostModeHelper
import lost.LostModeController
import notifications.NotificationHelper
import sim.SimMonitor
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

class SyncWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val prefs = FendenoPrefs(ctx)
        // An unlinked device ends with success, so it is never retried.
        if (!prefs.hasDeviceToken()) return Result.success() // pas encore liée
        val api = DeviceApi(prefs)

        return try {
            val trigger = inputData.getString("trigger")
            // Changement de SIM détecté : déclencheur SIM_CHANGE, à défaut d'un autre.
            var reason = if (SimMonitor.hasSimChanged(ctx) && trigger == null) "SIM_CHANGE" else trigger

            // Draine les positions bufferisées avant le heartbeat.
            LocationReporter.flushQueues(ctx)

            // A capacity outside 0..100, such as the Integer.MIN_VALUE returned when the property
            // is unsupported, is sent as null.
            val heartbeat = api.heartbeat(
                fcmToken = prefs.fcmToken,
                batterie = (ctx.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                    .takeIf { it in 0..100 },
                adminActive = (ctx.getSystemService(DevicePolicyManager::class.java))!!
                    .isAdminActive(ComponentName(ctx, FendenoAdminReceiver::class.java))
            )

            // Le serveur est la source de vérité : on réapplique ou on lève le mode perdu ici.
            when (heartbeat.optString("status")) {
                "LOST" -> if (!prefs.lostModeActive && !prefs.lostDismissed) {
                    val msg = heartbeat.optString("lostMessage")
                    // A blank server message is passed on as null.
                    LostModeController.activate(ctx, msg.ifBlank { null }, null)
                }
                // Levée du mode perdu côté serveur.
                "ACTIVE" -> {
                    // Clearing the dismissal lets a later LOST status apply lost mode again.
                    prefs.lostDismissed = false
                    if (prefs.lostModeActive) {
                        prefs.run {
                            lostModeActive = false
                            setLostMessage(null)
                            setLostContact(null)
                        }
                        LostModeHelper.setLockScreenMessage(ctx, null)
                        NotificationManagerCompat.from(ctx).cancel(null, 13)
                    }
                }
            }
            // Mode perdu actif sans autre déclencheur : position auto au titre de LOST_MODE.
            if (prefs.lostModeActive && reason == null) {
                reason = "LOST_MODE"
            }

            // Récupère et exécute les commandes en attente. Un LOCATE reçu couvre déjà
            // la position automatique : on évite un second envoi.
            var locateRelayed = false
            val commandes = api.fetchCommands()
            for (i in 0 until commandes.length()) {
                val c = commandes.getJSONObject(i)
                // The flag is set for any LOCATE in the batch, and that alone prevents the
                // automatic report below.
                if (c.getString("type") == "LOCATE") locateRelayed = true
                RemoteCommands.handleCommand(ctx, api, c)
            }

            // Position auto : changement de SIM, mode perdu ou déclencheur fourni.
            if (reason != null && !locateRelayed) {
                LocationReporter.reportLocation(ctx, reason)
            }

            // Re-draine : le reportLocation ci-dessus a pu échouer et empiler une position.
            LocationReporter.flushQueues(ctx)
            Result.success()
        } catch (e: ApiException) {
            Log.w("Fendeno.Sync", "API : ${e.statusCode} ${e.message}")
            // A 401 ends with success so WorkManager does not retry; any other API error is
            // retried while runAttemptCount is 0 to 4, and after five attempts the work reports
            // success and stops retrying.
            if (e.statusCode == 401) Result.success() else {
                if (runAttemptCount < 5) Result.retry() else Result.success()
            }
        } catch (e: IOException) {
            Log.w("Fendeno.Sync", "Réseau : ${e.message}")
            // Network failures use the same limit of five attempts as API errors.
            if (runAttemptCount < 5) Result.retry() else Result.success()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val ctx = applicationContext
        val notif = NotificationCompat.Builder(ctx, NotificationHelper.STATUS)
            .setSmallIcon(R.drawable.ic_status)
            .setContentTitle("Fendeno")
            .setContentText("Synchronisation avec votre compte…")
            .setOngoing(true)
            .build()
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
            // From Q onward the location service type is declared so location can be read while in
            // the foreground; older versions take no type.
            ForegroundInfo(10, notif, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        else ForegroundInfo(10, notif)
    }
}
