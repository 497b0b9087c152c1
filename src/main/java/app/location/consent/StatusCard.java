/*
 * Draws the inside of one status card: a padded row holding a column with a bold label over a
 * small description. The label is prefixed by a ticked or empty box according to enabled, and
 * while enabled is false a button that runs onClick follows the column. invoke opens the row node,
 * nests the column node in it, and writes the measure policy, locals, key hash and modifier into
 * each. It then emits both texts, closes the column, adds the optional button inside a replace
 * group and closes the row. All four fields are fixed at construction, so each change of state
 * needs a new instance.
 */
package app.location.consent;

import androidx.compose.foundation.layout.PaddingKt;

import arrange.Arrangements;
import arrange.ColumnPolicies;
import arrange.ColumnPolicy;
import arrange.ContentScope;
import arrange.RowPolicies;
import arrange.RowPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.MaterialSurfaces;
import material.Texts;
import material.TypeScale;
import material.TypographyLocals;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier;

import node.HashSetter;
import node.NodeFactory;
import node.NodeUpdaters;

import runtime.LocalValues;
import runtime.SlotComposer;
import runtime.StateRuntime;

import visual.FontWeight;
import visual.NodeHelpers;

public final class StatusCard implements Function3 {
    public final boolean enabled;
    public final Function0 onClick;
    public final String label;
    public final String text;

    public StatusCard(boolean enabled, Function0 onClick, String label, String text) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        ContentScope cardScope = (ContentScope) scope;
        SlotComposer composer = (SlotComposer) composerObject;
        int intValue = ((Number) changed).intValue();
        // The receiver is the card's content scope; a null one fails here before anything is
        // emitted.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Nothing is emitted on this pass when the masked flags equal 16 and getSkipping() holds;
        // skipToGroupEnd() is called instead.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 14 of padding on every side of the row.
            Modifier padded = PaddingKt.padding(Modifier.empty, 14);
            // Row children are packed from the start edge and centred vertically.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, padded);
            NodeFactory factory = NodeUpdaters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateRuntime.set(composer, NodeUpdaters.setMeasurePolicy, rowPolicy);
            StateRuntime.set(composer, NodeUpdaters.setCompositionLocalMap, rowLocals);
            HashSetter setter = NodeUpdaters.setCompositeKeyHash;
            // The hash is written only when inserting is set or the stored value differs from
            // rowHash, so unchanged passes skip the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                NodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setter);
            }
            StateRuntime.set(composer, NodeUpdaters.setModifier, rowModifier);
            // The column takes its modifier from ContentScope.weight(), which makes the text
            // column the weighted child of the row, with the button placed after it.
            Modifier columnBase = ContentScope.weight();
            // Texts in the column stack from the top and align to the start edge.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, columnBase);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateRuntime.set(composer, NodeUpdaters.setMeasurePolicy, columnPolicy);
            StateRuntime.set(composer, NodeUpdaters.setCompositionLocalMap, columnLocals);
            // The column node follows the same key-hash rule as the row.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                NodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setter);
            }
            StateRuntime.set(composer, NodeUpdaters.setModifier, columnModifier);
            // Example: enabled true and label "Location" give "✅ Location"; enabled false gives "⬜
            // Location".
            Texts.text((this.enabled ? "✅ " : "⬜ ").concat(this.label), null, 0L, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            // The description uses bodySmall from the current typography, under the bold label.
            Texts.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodySmall, composer, 0, 0, 65534);
            // This closes the column opened after the second startNode(); the row is closed by the
            // final end(true), so the two must stay in this order.
            composer.end(true);
            // startReplaceGroup and end(false) wrap the optional button, so they stay balanced
            // whether or not the button is drawn.
            composer.startReplaceGroup(1467086563);
            // The action button is only offered while the item is not yet done
            if (!this.enabled) {
                // onClick is passed straight to the button. This card does not change enabled
                // itself, so the tick appears only when a new instance is built with enabled true.
                MaterialSurfaces.button(this.onClick, null, false, null, null, null, null, null, null, MainComposables.enableButtonLabel, composer, 805306368, 510);
            }
            composer.end(false);
            // Closes the row opened by the first startNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
