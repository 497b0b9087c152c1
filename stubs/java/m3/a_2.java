// Stand-in: the shrunk helpers of the PIN check: G is kotlin.ResultKt.throwOnFailure, H checks the
// secret code (app.location.consent.secretCodeMatches).
package m3;

import fendeno.app.FendenoPrefs;

public final class a_2 {
    private a_2() {
    }

    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean H(FendenoPrefs prefs, String code) {
        return FendenoPrefs.verifyCode(prefs, code);
    }
}
