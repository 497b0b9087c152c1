package app.location.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** LostModeActivity's back press (kind 0, the only one): it is taken and does nothing. */
public final class LostModeCallbacks implements Function1 {
    public LostModeCallbacks(int kind) {
    }

    @Override
    public Object invoke(Object callback) {
        return Unit.INSTANCE;
    }
}
