// Stand-in for Compose's rememberComposableLambda: each pass wraps the block afresh.
package lambdas;

import runtime.SlotComposer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, SlotComposer composer) {
        return new ComposableLambdaImpl(key, true, block);
    }
}
