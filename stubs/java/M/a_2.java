// Stand-in: lambdas.ComposableLambdaImpl under the shrinker's short name.
package M;

public final class a_2 extends lambdas.ComposableLambdaImpl {
    public a_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
