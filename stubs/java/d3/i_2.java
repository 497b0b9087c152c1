// Stand-in: Kotlin's SuspendLambda under the shrinker's short name: h is create, j is invokeSuspend.
package d3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements b3.d_2 {
    protected i_2(int arity, b3.d_2 completion) {
        super(arity, completion);
    }

    public abstract b3.d_2 h(b3.d_2 completion, Object value);

    public abstract Object j(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) h((b3.d_2) completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return j(result);
    }
}
