// Stand-in for Compose's composable lambda: a Function2 (composer, changed) or a Function3
// (receiver, composer, changed) run inside a group of its own.
package lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.SlotComposer;

public final class ComposableLambdaImpl {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public Object invoke(SlotComposer composer, int changed) {
        composer.startRestartGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        composer.endRestartGroup();
        return result;
    }

    public Object invoke(Object receiver, SlotComposer composer, int changed) {
        composer.startRestartGroup(key);
        Object result = ((Function3) block).invoke(receiver, composer, changed);
        composer.endRestartGroup();
        return result;
    }
}
