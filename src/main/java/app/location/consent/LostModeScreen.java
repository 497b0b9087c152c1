/*
 * Composes the lost-mode screen inside AppTheme. A full-size surface in the theme's background
 * colour holds a bold headline, the message, an optional contact line and a full-width button. The
 * button starts PinActivity with the purpose extra EXIT_LOST_MODE. In PinSubmitCoroutine that
 * purpose, after a correct code, turns lost mode off and clears its message and contact. The
 * message and contact are fixed when the object is built, so showing new values needs a new
 * instance.
 */
package app.location.consent;

import android.content.Intent;

import androidx.compose.foundation.layout.SizeKt;

import com.fendeno.app.ui.LostModeActivity;
import com.fendeno.app.ui.PinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialSurfaces;
import material.Texts;
import material.TypeScale;
import material.TypographyLocals;

import runtime.SlotComposer;

import visual.FontWeight;

/**
 * LostModeActivity's screen: the message, the owner's contact when there is one, and the owner's
 * way out through the PIN screen (EXIT_LOST_MODE).
 */
public final class LostModeScreen implements Function2 {
    public final String message;
    public final String contact;
    public final LostModeActivity activity;

    public LostModeScreen(String message, String contact, LostModeActivity activity) {
        this.message = message;
        this.contact = contact;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        SlotComposer composer = (SlotComposer) composerObject;
        // When the flags masked with 3 equal 2 and the composer may skip, the whole screen keeps
        // its earlier content.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppTheme.apply(ComposableLambdas.remember(-301733251, (Function2) (themed, themedChanged) -> {
                SlotComposer surface = (SlotComposer) themed;
                // The colour is read from the local color scheme, so it follows whatever AppTheme
                // provides.
                MaterialSurfaces.surface(SizeKt.fillMaxSize, null, ((ColorScheme) surface.consume(ColorSchemes.localColorScheme)).background, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(-301733252, (Function2) (content, contentChanged) -> screen((SlotComposer) content), surface), surface,
                        12582918, 122);
                return Unit.INSTANCE;
            }, composer), composer, 6);
        }
        return Unit.INSTANCE;
    }

    private Object screen(SlotComposer composer) {
        Texts.text("Téléphone perdu", null, 0L, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((TypeScale) composer.consume(TypographyLocals.localTypography)).headlineSmall, composer, 196614, 0, 65502);
        Texts.text(this.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // The contact line sits in its own replaceable group. Gaining or losing a contact then
        // swaps only that group, and a null contact leaves it empty.
        composer.startReplaceGroup(-301733253);
        if (this.contact != null) {
            Texts.text("Contact : " + this.contact, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        composer.end(false);
        LostModeActivity activity = this.activity;
        // Only PinActivity is started. This activity stays in place beneath it, and its exit
        // depends on what follows a correct code.
        MaterialSurfaces.button(() -> {
            activity.startActivity(new Intent(activity, PinActivity.class).putExtra("purpose", "EXIT_LOST_MODE"));
            return Unit.INSTANCE;
        }, SizeKt.fillMaxWidth, true, null, null, null, null, null, null,
                TextLabel.label(-301733254, "Je suis le propriétaire"), composer, 805306416, 504);
        return Unit.INSTANCE;
    }
}
