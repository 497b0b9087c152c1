// Stand-in: Kotlin's Function2 under the shrinker's short name; e(a, b) is invoke(a, b).
package j3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
