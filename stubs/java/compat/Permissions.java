// Stand-in: androidx.core.content.ContextCompat.checkSelfPermission under a descriptive name.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class Permissions {
    private Permissions() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
