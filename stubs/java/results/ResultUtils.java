// Stand-in: kotlin.ResultKt.createFailure under a descriptive name.
package results;

import core.ResultFailure;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return new ResultFailure(exception);
    }
}
