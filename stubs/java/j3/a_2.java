// Stand-in: Kotlin's Function0 under the shrinker's short name; b() is invoke().
package j3;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
