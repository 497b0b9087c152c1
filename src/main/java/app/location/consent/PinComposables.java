/*
 * Holds three labels for the PIN screen, each built once by TextLabel.label under its own fixed
 * key and then shared.
 */
package app.location.consent;

import lambdas.ComposableLambdaImpl;

/** The PIN screen's labels. */
public final class PinComposables {
    public static final ComposableLambdaImpl pinLabel = TextLabel.label(1067431206, "Code secret");
    public static final ComposableLambdaImpl confirmLabel = TextLabel.label(1067431207, "Valider");
    public static final ComposableLambdaImpl cancelLabel = TextLabel.label(1067431208, "Annuler");

    private PinComposables() {
    }
}
