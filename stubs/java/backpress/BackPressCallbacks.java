// Stand-in: androidx.activity.OnBackPressedDispatcherKt.addCallback under a descriptive name.
package backpress;

import activity.BackDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class BackPressCallbacks {
    private BackPressCallbacks() {
    }

    @SuppressWarnings("unchecked")
    public static OnBackPressedCallback addCallback(BackDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher.dispatcher, owner, true, onBackPressed);
    }
}
