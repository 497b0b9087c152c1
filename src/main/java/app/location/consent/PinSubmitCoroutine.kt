/*
 * Handles one submitted code on the PIN screen. It checks the code off the main thread, clears
 * busyState, then branches. A match resets the failure counter, performs the action chosen by
 * activity.purpose and finishes the activity with RESULT_OK. A mismatch counts the failure, queues
 * a WRONG_CODE event, may start an intruder photo, and sets a lockout time and an error message on
 * the activity.
 */
package app.location.consent

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserManager
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import fendeno.app.FendenoPrefs
import app.location.LocationReporter
import com.fendeno.app.admin.FendenoAdminReceiver
import com.fendeno.app.commands.RingService
import com.fendeno.app.ui.PinActivity
import controller.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lostmode.LostModeHelper

class PinSubmitCoroutine(
    private val activity: PinActivity,
    private val enteredCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The comparison runs on Dispatchers.IO, and the rest of invoke resumes in the caller's
        // context, where activity state and toasts are touched.
        val success = withContext(Dispatchers.IO) { secretCodeMatches(activity, enteredCode) }
        activity.busyState.value = false
        if (success) {
            activity.getPrefs().failedCodeAttempts = 0
            // OPEN_APP does nothing extra but still finishes with a success result below.
            when (activity.purpose) {
                LockPurpose.OPEN_APP -> {}
                LockPurpose.DISABLE_PROTECTION, LockPurpose.ADMIN_DISABLE_REQUEST -> {
                    // This marks a disarm window of 120000 ms, two minutes from now.
                    activity.getPrefs().disarmUntil = System.currentTimeMillis() + 120000
                    LocationReporter.enqueueEvent(
                        context = activity,
                        type = "PROTECTION_DISABLED",
                        details = mapOf("source" to "code secret saisi")
                    )
                    val policyManager: DevicePolicyManager = LostModeHelper.devicePolicyManager(activity)
                    val receiver = ComponentName(activity, FendenoAdminReceiver::class.java)
                    // Device-owner settings are undone only when this app is device owner. Because
                    // of runCatching, a failure in one call skips the remaining calls in the block
                    // without stopping the branch.
                    if (policyManager.isDeviceOwnerApp(activity.packageName)) {
                        runCatching {
                            policyManager.setUninstallBlocked(receiver, activity.packageName, false)
                            policyManager.clearUserRestriction(receiver, UserManager.DISALLOW_FACTORY_RESET)
                            policyManager.clearUserRestriction(receiver, UserManager.DISALLOW_SAFE_BOOT)
                            policyManager.setDeviceOwnerLockScreenInfo(receiver, null)
                            policyManager.clearDeviceOwnerApp(activity.packageName)
                        }
                    }
                    // This runs after the owner step, so admin rights are removed whether or not
                    // the app was device owner.
                    if (policyManager.isAdminActive(receiver)) {
                        policyManager.removeActiveAdmin(receiver)
                    }
                    AppController.update(activity, null)
                    Toast.makeText(activity, "Protection retirée : l'application peut être désinstallée.", Toast.LENGTH_LONG).show()
                }
                LockPurpose.EXIT_LOST_MODE -> {
                    val prefs = FendenoPrefs(activity)
                    // Clears the lost-mode flag, message, contact and lock-screen text before
                    // marking lost mode dismissed and updating the controller with no event.
                    prefs.lostModeActive = false
                    prefs.setLostMessage(null)
                    prefs.setLostContact(null)
                    LostModeHelper.setLockScreenMessage(activity, null)
                    NotificationManagerCompat.from(activity).cancel(13)
                    activity.getPrefs().lostDismissed = true
                    AppController.update(activity, null)
                }
                LockPurpose.STOP_RING -> {
                    // After RingService is stopped, the activity finishes with a success result
                    // like the other purposes.
                    activity.stopService(Intent(activity, RingService::class.java))
                }
                else -> throw NoWhenBranchMatchedException()
            }
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            // The counter persists in prefs, and within this class only a correct code resets it,
            // so failures add up across visits to this screen.
            val attempts = activity.getPrefs().failedCodeAttempts + 1
            activity.getPrefs().failedCodeAttempts = attempts
            LocationReporter.enqueueEvent(
                context = activity,
                type = "WRONG_CODE",
                details = mapOf("source" to "application Fendeno", "tentatives" to attempts, "action" to activity.purpose.name)
            )
            // Une photo tous les trois codes faux, si activée et autorisée
            val cycle = attempts % 3
            // When this is true, IntruderPhotoCoroutine sends the WRONG_CODE controller update
            // itself after the capture. Otherwise the update happens right away, with null when
            // attempts is not a multiple of three; for example, attempt 4 gives cycle 1 and null.
            if (cycle == 0 && activity.getPrefs().intruderPhotoEnabled &&
                ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
            ) {
                // A scope of its own and the application context let the capture keep running
                // once the activity has finished.
                val appContext = activity.applicationContext
                CoroutineScope(Dispatchers.Main.immediate).launch { IntruderPhotoCoroutine(appContext)() }
            } else {
                AppController.update(activity, if (cycle == 0) "WRONG_CODE" else null)
            }
            // À partir du cinquième échec, blocage de 30 s par tentative supplémentaire
            if (attempts >= 5) {
                // The lockout grows by 30 s per failure from the fifth one on: attempt 5 locks for
                // 30000 ms, attempt 7 for 90000 ms.
                activity.lockedUntil = (attempts - 4) * 30000L + System.currentTimeMillis()
            }
            activity.errorMessage.value = "Code incorrect"
        }
    }
}
