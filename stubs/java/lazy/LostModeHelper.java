// Stand-in: kotlin.LazyKt.lazy under a descriptive name.
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LostModeHelper {
    private LostModeHelper() {
    }

    public static Lazy lazy(j3.a_2 initializer) {
        return LazyKt.lazy(initializer);
    }
}
