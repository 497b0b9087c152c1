// Stand-in: descriptive name of y3.c_2 (kotlinx.coroutines.CoroutineScope).
package coroutines;

public interface CoroutineScope extends y3.c_2 {
}
