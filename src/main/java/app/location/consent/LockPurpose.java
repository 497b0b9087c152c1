/*
 * Lists the reasons the PIN screen can be opened; each one carries the French heading and
 * explanation that the screen draws above the code field.
 */
package app.location.consent;

public enum LockPurpose {
    /** Ouvrir l'application. */
    OPEN_APP("Code secret", "Saisissez votre code pour ouvrir Fendeno."),
    /** Désactiver la protection. */
    DISABLE_PROTECTION("Désactiver la protection", "Le code secret est exigé pour retirer la protection et autoriser la désinstallation."),
    /** Retrait de la protection demandé. */
    ADMIN_DISABLE_REQUEST("Code secret requis", "Le retrait de la protection fendeno exige le code secret du propriétaire."),
    /** Quitter le mode perdu. */
    EXIT_LOST_MODE("Quitter le mode perdu", "Réservé au propriétaire : saisissez le code secret."),
    /** Arrêter la sonnerie. */
    STOP_RING("Arrêter la sonnerie", "Saisissez le code secret pour arrêter la sonnerie.");

    /**
     * Drawn in the headline style, with message below it in the body style.
     */
    public final String title;
    public final String message;

    LockPurpose(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
