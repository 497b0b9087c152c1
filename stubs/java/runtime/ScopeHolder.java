// Stand-in for Compose's holder of a remembered coroutine scope.
package runtime;

public final class ScopeHolder {
    public final coroutines.CoroutineScope coroutineScope;

    public ScopeHolder(coroutines.CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
