package app.location.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambdas.ComposableLambdaImpl;

import material.Texts;

import runtime.SlotComposer;

/**
 * Composable texts shared by the screens: the button labels, the welcome card and the change-code
 * dialog's title. Each draws its one text, as a button's content or on its own.
 */
public final class TextLabel implements Function2, Function3 {
    public static final ComposableLambdaImpl consentCardContent = label(-1532004180,
            "Fendeno enregistre la position de ce téléphone et l'envoie à votre compte quand vous la demandez, quand la carte SIM change, quand un code faux est saisi et en mode perdu.");
    public static final ComposableLambdaImpl consentButtonContent = label(-1532004181, "Continuer");
    public static final ComposableLambdaImpl testLocationLabel = label(-1532004182, "Tester la localisation");
    public static final ComposableLambdaImpl openConsoleLabel = label(-1532004183, "Ouvrir la console");
    public static final ComposableLambdaImpl changeCodeLabel = label(-1532004184, "Changer le code secret");
    public static final ComposableLambdaImpl disableProtectionLabel = label(-1532004185, "Désactiver la protection");
    public static final ComposableLambdaImpl changeCodeTitle = label(-1532004186, "Changer le code secret");
    public static final ComposableLambdaImpl confirmChangeLabel = label(-1532004187, "Modifier");
    public static final ComposableLambdaImpl cancelLabel = label(-1532004188, "Annuler");
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    public static ComposableLambdaImpl label(int key, String text) {
        return new ComposableLambdaImpl(key, false, new TextLabel(text));
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        SlotComposer composer = (SlotComposer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    // A button's or a card's content: its receiver is not used, and its flags move to slot 0.
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, ((Number) changed).intValue() >> 3);
    }
}
