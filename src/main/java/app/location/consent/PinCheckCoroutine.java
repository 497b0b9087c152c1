package app.location.consent;

import com.fendeno.app.ui.PinActivity;

/**
 * Checks pin against the activity's preferences through H(...) and returns that result. h(...) builds
 * a new instance with the same activity and pin for each continuation.
 */
public final class PinCheckCoroutine extends d3.i_2 implements j3.e_2 {
    public final PinActivity activity;
    public final String pin;

    public PinCheckCoroutine(PinActivity activity, String pin, b3.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        t3.t_2 coroutineScope = (t3.t_2) scope;
        return ((PinCheckCoroutine) h((b3.d_2) continuation, coroutineScope)).j(X2.o_2.a);
    }

    @Override
    public final b3.d_2 h(b3.d_2 continuation, Object value) {
        return new PinCheckCoroutine(this.activity, this.pin, continuation);
    }

    @Override
    public final Object j(Object result) {
        m3.a_2.G(result);
        int stable = PinActivity.STABLE;
        return m3.a_2.H(this.activity.getViewModel(), this.pin);
    }
}
