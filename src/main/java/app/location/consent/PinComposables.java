package app.location.consent;

import lambdas.ComposableLambdaImpl;

/** The PIN screen's labels. */
public final class PinComposables {
    public static final ComposableLambdaImpl pinLabel = LostModeButtonLambdas.label(1067431206, "Code secret");
    public static final ComposableLambdaImpl confirmLabel = LostModeButtonLambdas.label(1067431207, "Valider");
    public static final ComposableLambdaImpl cancelLabel = LostModeButtonLambdas.label(1067431208, "Annuler");

    private PinComposables() {
    }
}
