// Stand-in for Compose's ComponentActivity.setContent: the content becomes the activity's
// Composition, composed now and disposed with the activity.
package content;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import lambdas.ComposableLambdaImpl;

import runtime.Composition;

public final class ContentSetter {
    private ContentSetter() {
    }

    public static void setContent(ComponentActivity activity, ComposableLambdaImpl content) {
        Composition composition = new Composition(activity, content);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                composition.dispose();
            }
        });
        composition.start();
    }
}
