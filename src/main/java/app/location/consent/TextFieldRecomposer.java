package app.location.consent;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.SlotComposer;

/** Restarts MainActivity.showTextField with its arguments. */
public final class TextFieldRecomposer implements Function2 {
    public final MainActivity activity;
    public final String label;
    public final String value;
    public final Function1 onValueChange;
    public final int keyboardType;
    public final boolean isPassword;
    public final int changed;
    public final int defaults;

    public TextFieldRecomposer(MainActivity activity, String label, String value, Function1 onValueChange,
            int keyboardType, boolean isPassword, int changed, int defaults) {
        this.activity = activity;
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.keyboardType = keyboardType;
        this.isPassword = isPassword;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        this.activity.showTextField(this.label, this.value, this.onValueChange, this.keyboardType, this.isPassword,
                (SlotComposer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
