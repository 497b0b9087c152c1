// Stand-in: the failure box of kotlin.Result, as results.ResultUtils.createFailure makes it.
package core;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
