// Stand-in: the shrinker's short name for functions.ValueCallback (Kotlin's Function1).
package j3;

public interface c_2 extends functions.ValueCallback {
}
