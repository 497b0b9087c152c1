package app.location.consent;

import lambdas.ComposableLambdaImpl;

/** The label of a status card's button. */
public final class MainComposables {
    public static final ComposableLambdaImpl enableButtonLabel = TextLabel.label(-820354301, "Activer");

    private MainComposables() {
    }
}
