// Stand-in for Compose's LocalConfiguration; runtime.Composition provides the activity's
// configuration.
package content;

import runtime.CompositionLocal;

public final class ConfigurationLocals {
    public static final CompositionLocal localConfiguration = new CompositionLocal(null);

    private ConfigurationLocals() {
    }
}
