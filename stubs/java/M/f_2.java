// Stand-in: lambdas.ComposableLambdas under the shrinker's short name.
package M;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, E.o_2 composer) {
        return (a_2) lambdas.ComposableLambdas.remember(key, block, composer);
    }
}
