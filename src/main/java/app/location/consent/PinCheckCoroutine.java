/*
 * Runs the PIN check as a coroutine body that never suspends. invoke makes a fresh copy through
 * create and runs invokeSuspend straight away. invokeSuspend rethrows a failed incoming result and
 * otherwise returns the verifyCode outcome for the activity's preferences and the entered pin.
 */
package app.location.consent;

import com.fendeno.app.ui.PinActivity;

import fendeno.app.FendenoPrefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Checks pin against the activity's preferences through FendenoPrefs.verifyCode and returns that
 * result. create(...) builds a new instance with the same activity and pin for each continuation.
 */
public final class PinCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PinActivity activity;
    public final String pin;

    public PinCheckCoroutine(PinActivity activity, String pin, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The incoming scope is only cast; the body does not use it.
        return ((PinCheckCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PinCheckCoroutine(this.activity, this.pin, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Because the body has no suspension point, the verifyCode value is the coroutine's result
        // on its first run.
        return FendenoPrefs.verifyCode(this.activity.getPrefs(), this.pin);
    }
}
