package app.location.consent;

/**
 * Composable texts shared by the screens: the button labels, the welcome card and the change-code
 * dialog's title. Each draws its one text, as a button's content or on its own.
 */
public final class LostModeButtonLambdas implements j3.e_2, j3.f_2 {
    public static final M.a_2 consentCardContent = label(-1532004180,
            "Fendeno enregistre la position de ce téléphone et l'envoie à votre compte quand vous la demandez, quand la carte SIM change, quand un code faux est saisi et en mode perdu.");
    public static final M.a_2 consentButtonContent = label(-1532004181, "Continuer");
    public static final M.a_2 testLocateLambda = label(-1532004182, "Tester la localisation");
    public static final M.a_2 consoleLocateLambda = label(-1532004183, "Ouvrir la console");
    public static final M.a_2 changePinLambda = label(-1532004184, "Changer le code secret");
    public static final M.a_2 disableProtectionLambda = label(-1532004185, "Désactiver la protection");
    public static final M.a_2 changePinTitleLambda = label(-1532004186, "Changer le code secret");
    public static final M.a_2 changeCodeButtonContent = label(-1532004187, "Modifier");
    public static final M.a_2 sectionButtonContent = label(-1532004188, "Annuler");
    public final String text;

    public LostModeButtonLambdas(String text) {
        this.text = text;
    }

    public static M.a_2 label(int key, String text) {
        return new M.a_2(key, false, new LostModeButtonLambdas(text));
    }

    @Override
    public Object e(Object composerObject, Object changed) {
        E.o_2 composer = (E.o_2) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            B.F0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return X2.o_2.a;
    }

    // A button's or a card's content: its receiver is not used, and its flags move to slot 0.
    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return e(composer, ((Number) changed).intValue() >> 3);
    }
}
