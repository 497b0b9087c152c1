// Stand-in: Kotlin's Function3 under the shrinker's short name; d(a, b, c) is invoke(a, b, c).
package j3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
