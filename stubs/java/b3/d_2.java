// Stand-in: kotlin.coroutines.Continuation under the shrinker's short name.
package b3;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
