package app.location.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaImpl;

import runtime.SlotComposer;

/** Restarts AppTheme.apply with its content (kind 2, the only one). */
public final class ThemeRecomposer implements Function2 {
    public final int changed;
    public final ComposableLambdaImpl content;

    public ThemeRecomposer(int changed, int kind, ComposableLambdaImpl content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        AppTheme.apply(this.content, (SlotComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
