// Stand-in: kotlin.text.StringsKt (contains, take, trim) under the shrinker's short names.
package s3;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean P(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static String Y(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static CharSequence Z(CharSequence text) {
        return StringsKt.trim(text);
    }
}
