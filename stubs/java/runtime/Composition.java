// Stand-in for a Compose composition of one activity's content: it runs the content on the main
// looper, again as a whole whenever a state that it handed out is written, and keeps the tree of
// nodes of the last pass for the host and the tests to read and act on.
package runtime;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import content.ConfigurationLocals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import lambdas.ComposableLambdaImpl;

public final class Composition {
    private static final List<Composition> LIVE = new CopyOnWriteArrayList<>();
    public final Activity activity;
    final SlotComposer.Group slots = new SlotComposer.Group(0, null);
    private final ComposableLambdaImpl content;
    private final AtomicBoolean scheduled = new AtomicBoolean();
    private Node root;

    public Composition(Activity activity, ComposableLambdaImpl content) {
        this.activity = activity;
        this.content = content;
    }

    /** The composition of an activity's content, or null when it has none. */
    public static Composition of(Activity activity) {
        for (Composition composition : LIVE) {
            if (composition.activity == activity) {
                return composition;
            }
        }
        return null;
    }

    /** Schedules a new pass of every live composition. */
    static void invalidateAll() {
        for (Composition composition : LIVE) {
            if (composition.scheduled.compareAndSet(false, true)) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    composition.scheduled.set(false);
                    if (LIVE.contains(composition)) {
                        composition.compose();
                    }
                });
            }
        }
    }

    public void start() {
        LIVE.add(this);
        compose();
    }

    public void dispose() {
        LIVE.remove(this);
        SlotComposer.forget(slots);
    }

    /** The screen as the last pass left it. */
    public Node root() {
        return root;
    }

    private void compose() {
        Node tree = new Node("column", null);
        SlotComposer composer = new SlotComposer(this, tree);
        composer.provide(ConfigurationLocals.localConfiguration, activity.getResources().getConfiguration());
        content.invoke(composer, 0);
        SlotComposer.trim(slots);
        root = tree;
    }

    @Override
    public String toString() {
        return root.toString();
    }
}
