package app.location.consent;

/** LostModeActivity's back press (kind 0, the only one): it is taken and does nothing. */
public final class LostModeCallbacks implements j3.c_2 {
    public LostModeCallbacks(int kind) {
    }

    @Override
    public Object g(Object callback) {
        return X2.o_2.a;
    }
}
