/*
 * Emits the consent screen top to bottom: an explanation, a card, a warning in the theme's error
 * color, a row holding the checkbox and its label, and then a full-width button. The checkbox
 * shows consentState and writes to it through a remembered kind-2 FieldValueSetter. The button's
 * enabled flag reads the same state, so ticking the box triggers a recomposition that enables the
 * button.
 */
package app.location.consent;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;

import arrange.Arrangements;
import arrange.RowPolicies;
import arrange.RowPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import material.Checkboxes;
import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialSurfaces;
import material.Texts;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier;
import modifier.VerticalAlignment;

import node.HashSetter;
import node.NodeFactory;
import node.NodeUpdaters;

import runtime.Composers;
import runtime.LocalValues;
import runtime.SlotComposer;
import runtime.StateRuntime;

import visual.NodeHelpers;

// Explains the location collection and provides the ownership checkbox and the button
// that is enabled once the checkbox is ticked.
public final class LocationConsentContent implements Function2 {
    // Parent composable's closure variable: called when the button is clicked.
    public final Function0 onContinue;
    // Parent composable's closure variable: state holder for the checkbox.
    public final MutableState consentState;

    /**
     * consentState must hold a Boolean, because invoke unboxes its value twice and a null there
     * throws.
     */
    public LocationConsentContent(Function0 onContinue, MutableState consentState) {
        this.onContinue = onContinue;
        this.consentState = consentState;
    }

    @Override
    public Object invoke(Object composerObject, Object changedFlags) {
        SlotComposer composer = (SlotComposer) composerObject;
        // When the low two bits equal 2 and the composer reports skipping, the previous output is
        // kept and none of the children are re-emitted.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Texts.text("Fendeno vous permet de retrouver CE téléphone s'il est perdu ou volé, depuis un autre appareil ou un navigateur.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // The card's content is the shared TextLabel.consentCardContent lambda, so every
            // instance shows the same card body.
            MaterialSurfaces.card(null, null, null, null, null, TextLabel.consentCardContent, composer, 196608);
            // The warning's color is taken from the color scheme that consume returns at this
            // point, so it follows the active theme's error color.
            Texts.text("Installez Fendeno uniquement sur votre propre appareil. Surveiller le téléphone d'une autre personne à son insu est illégal.", null, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            Modifier modifier = Modifier.empty;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int compoundKey = composer.compoundKeyHash;
            LocalValues locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            NodeFactory constructor = NodeUpdaters.constructor;
            composer.startNode();
            // While inserting, the row node is built from NodeUpdaters.constructor. Otherwise
            // useNode() is called instead.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateRuntime.set(composer, NodeUpdaters.setMeasurePolicy, rowPolicy);
            StateRuntime.set(composer, NodeUpdaters.setCompositionLocalMap, locals);
            HashSetter setCompositeHash = NodeUpdaters.setCompositeKeyHash;
            // The composite hash is written only while inserting or when the stored value differs
            // from compoundKey.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                NodeHelpers.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompositeHash);
            }
            StateRuntime.set(composer, NodeUpdaters.setModifier, materialized);
            MutableState mutableValue = this.consentState;
            boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
            // The setter is created only while the slot holds Composers.empty, so later passes
            // reuse the first setter and the state holder it captured.
            composer.startReplaceGroup(1400896721);
            Object setter = composer.rememberedValue();
            if (setter == Composers.empty) {
                setter = new FieldValueSetter(this.consentState, 2);
                composer.updateRememberedValue(setter);
            }
            Function1 onCheckedChange = (Function1) setter;
            // This closes the replace group opened at 461 before the checkbox is emitted.
            composer.end(false);
            Checkboxes.checkbox(booleanValue, onCheckedChange, null, false, null, null, composer, 48);
            Texts.text("Je suis le propriétaire de cet appareil et j'accepte la collecte de sa position décrite ci-dessus.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // This closes the row node opened by startNode, so only the checkbox and its label
            // belong to the row, and the button below is placed by the enclosing parent.
            composer.end(true);
            // Reading the state again here ties enabled to the checkbox: with false the button
            // stays disabled, and once it is true a click calls onContinue.
            MaterialSurfaces.button(this.onContinue, SizeKt.fillMaxWidth, ((Boolean) mutableValue.getValue()).booleanValue(), null, null, null, null, null, null, TextLabel.consentButtonContent, composer, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
