package app.location.consent

import com.fendeno.app.ui.PinActivity
import fendeno.app.FendenoPrefs
import java.util.UUID

/** Keeps code as the secret code, as a salted hash, in place of the one before. */
fun writeSecretCode(prefs: FendenoPrefs, code: String) {
    val salt = UUID.randomUUID().toString()
    prefs.prefs.edit().putString("secretSalt", salt).putString("secretHash", FendenoPrefs.hashSecret(salt, code)).apply()
}

fun secretCodeMatches(activity: PinActivity, code: String): Boolean =
    FendenoPrefs.verifyCode(activity.getPrefs(), code)
