// Stand-in: kotlinx.coroutines.CoroutineScope under the shrinker's short name.
package y3;

public interface c_2 extends kotlinx.coroutines.CoroutineScope {
}
