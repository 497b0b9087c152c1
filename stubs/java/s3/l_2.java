// Stand-in: kotlin.text.StringsKt.startsWith under the shrinker's short name.
package s3;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean O(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
