// Stand-in: Kotlin's Function1 under its descriptive name; g(value) is invoke(value).
package functions;

public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
