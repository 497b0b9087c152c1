package app.location.consent;

/** The label of a status card's button. */
public final class MainComposables {
    public static final M.a_2 enableButtonLabel = LostModeButtonLambdas.label(-820354301, "Activer");

    private MainComposables() {
    }
}
