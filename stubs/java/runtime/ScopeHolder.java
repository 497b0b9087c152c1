// Stand-in for Compose's holder of a remembered coroutine scope.
package runtime;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {
    public final CoroutineScope coroutineScope;

    public ScopeHolder(CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
