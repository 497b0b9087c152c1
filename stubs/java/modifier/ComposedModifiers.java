// Stand-in for Compose's materialize: modifiers need no composing here.
package modifier;

import runtime.SlotComposer;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(SlotComposer composer, Modifier modifier) {
        return modifier;
    }
}
