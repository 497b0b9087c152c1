package app.location.consent;

import androidx.compose.runtime.MutableState;

import arrange.ColumnPolicies;
import arrange.ColumnPolicy;
import arrange.SpacedArrangement;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import material.ColorScheme;
import material.ColorSchemes;
import material.Texts;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier;

import node.HashSetter;
import node.NodeFactory;
import node.NodeUpdaters;

import runtime.Composers;
import runtime.LocalValues;
import runtime.RuntimeToken;
import runtime.SlotComposer;
import runtime.StateRuntime;

import visual.NodeHelpers;

// Column with the current and new code fields and the error message.
public final class CodeSettingsContent implements Function2 {
    public final MainActivity activity;
    // State holder for the current code field's input.
    public final MutableState currentCodeState;
    // State holder for an error message shown under the UI's text fields.
    public final MutableState errorState;
    // State holder for the new code field's input.
    public final MutableState newCodeState;

    public CodeSettingsContent(MainActivity mainActivity, MutableState currentCodeState, MutableState newCodeState, MutableState errorState) {
        this.activity = mainActivity;
        this.currentCodeState = currentCodeState;
        this.newCodeState = newCodeState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object composerObject, Object changedFlags) {
        SlotComposer composer = (SlotComposer) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainActivity activity = this.activity;
            // The value 8 and Alignments.start together make up the column policy.
            SpacedArrangement spacing = new SpacedArrangement(8);
            Modifier modifier = Modifier.empty;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.start, composer, 6);
            int compoundKey = composer.compoundKeyHash;
            LocalValues locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            NodeFactory constructor = NodeUpdaters.constructor;
            composer.startNode();
            // While inserting, the node is built from NodeUpdaters.constructor. Otherwise useNode()
            // is called instead.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateRuntime.set(composer, NodeUpdaters.setMeasurePolicy, columnPolicy);
            StateRuntime.set(composer, NodeUpdaters.setCompositionLocalMap, locals);
            HashSetter setCompositeHash = NodeUpdaters.setCompositeKeyHash;
            // The composite hash is written only while inserting or when the stored value differs
            // from compoundKey. An unchanged key skips the call.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                NodeHelpers.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompositeHash);
            }
            StateRuntime.set(composer, NodeUpdaters.setModifier, materialized);
            String currentCode = (String) this.currentCodeState.getValue();
            composer.startReplaceGroup(-977902638);
            Object currentCodeSetter = composer.rememberedValue();
            RuntimeToken empty = Composers.empty;
            // A setter is created only when the slot holds Composers.empty. Because the check
            // ignores the state holder, later passes keep the first setter and the holder it was
            // given.
            if (currentCodeSetter == empty) {
                currentCodeSetter = new FieldValueSetter(this.currentCodeState, 0);
                composer.updateRememberedValue(currentCodeSetter);
            }
            composer.end(false);
            // Both fields pass the same 7, true and 28038, so they are set up identically. Kinds 0
            // and 1 both store the text unchanged.
            activity.showTextField("Code actuel", currentCode, (Function1) currentCodeSetter, 7, true, composer, 28038, 0);
            String newCode = (String) this.newCodeState.getValue();
            composer.startReplaceGroup(-977899598);
            Object newCodeSetter = composer.rememberedValue();
            if (newCodeSetter == empty) {
                newCodeSetter = new FieldValueSetter(this.newCodeState, 1);
                composer.updateRememberedValue(newCodeSetter);
            }
            composer.end(false);
            activity.showTextField("Nouveau code", newCode, (Function1) newCodeSetter, 7, true, composer, 28038, 0);
            String errorMessage = (String) this.errorState.getValue();
            composer.startReplaceGroup(-977897153);
            // The error text appears only when it is non-null. An empty string is still drawn, as
            // a blank line.
            if (errorMessage != null) {
                Texts.text(errorMessage, null, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
