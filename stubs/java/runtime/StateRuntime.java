// Stand-in for Compose's state and node helpers: mutableStateOf, node updates, and the coroutine
// scope that a composable remembers (cancelled when its group leaves the composition).
package runtime;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import node.HashSetter;

public class StateRuntime {
    public static MutableState mutableStateOf(Object value, RuntimeToken policy) {
        return new SnapshotState(value, policy);
    }

    /** Applies updater to the node being built. */
    public static void set(SlotComposer composer, HashSetter updater, Object value) {
        updater.update(composer.node, value);
    }

    public static CoroutineScope createCompositionCoroutineScope(SlotComposer composer) {
        CoroutineContext context = Dispatchers.getMain().plus(JobKt.Job(null));
        return () -> context;
    }
}
