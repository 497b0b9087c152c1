package app.location.consent;

/** The PIN screen's labels. */
public final class PinComposables {
    public static final M.a_2 pinLabel = LostModeButtonLambdas.label(1067431206, "Code secret");
    public static final M.a_2 confirmLabel = LostModeButtonLambdas.label(1067431207, "Valider");
    public static final M.a_2 cancelLabel = LostModeButtonLambdas.label(1067431208, "Annuler");

    private PinComposables() {
    }
}
