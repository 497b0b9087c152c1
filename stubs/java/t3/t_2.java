// Stand-in: kotlinx.coroutines.CoroutineScope under the shrinker's short name.
package t3;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
