package sim

import android.content.Context
import android.telephony.TelephonyManager
import fendeno.app.FendenoPrefs

/** Notices a SIM change: the SIM's state, operator and country, against those seen last time. */
object SimMonitor {

    fun hasSimChanged(context: Context): Boolean {
        val telephony = context.getSystemService(TelephonyManager::class.java)!!
        val current = "${telephony.simState}/${telephony.simOperator}/${telephony.simCountryIso}"
        val prefs = FendenoPrefs(context).prefs
        val last = prefs.getString("simIdentity", null)
        prefs.edit().putString("simIdentity", current).apply()
        return last != null && last != current
    }
}
