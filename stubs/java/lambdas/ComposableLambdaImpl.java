// Stand-in for Compose's composable lambda: a j3.e_2 (composer, changed) or a j3.f_2 (receiver,
// composer, changed) run inside a group of its own.
package lambdas;

import runtime.SlotComposer;

public class ComposableLambdaImpl {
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
        Object result = ((j3.e_2) block).e(composer, changed);
        composer.endRestartGroup();
        return result;
    }

    public Object invoke(Object receiver, SlotComposer composer, int changed) {
        composer.startRestartGroup(key);
        Object result = ((j3.f_2) block).d(receiver, composer, changed);
        composer.endRestartGroup();
        return result;
    }
}
