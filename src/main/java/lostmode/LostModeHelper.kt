package lostmode

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import com.fendeno.app.admin.FendenoAdminReceiver

/** Lost mode's device-policy side. */
object LostModeHelper {

    fun devicePolicyManager(context: Context): DevicePolicyManager =
        context.getSystemService(DevicePolicyManager::class.java)!!

    /** Shows message (null: none) on the lock screen, which only a device-owner app may set. */
    fun setLockScreenMessage(context: Context, message: String?) {
        val policy = devicePolicyManager(context)
        if (policy.isDeviceOwnerApp(context.packageName)) {
            policy.setDeviceOwnerLockScreenInfo(ComponentName(context, FendenoAdminReceiver::class.java), message)
        }
    }
}
