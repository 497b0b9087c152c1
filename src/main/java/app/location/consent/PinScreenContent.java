/*
 * Builds the PIN entry screen through four levels of one class, chosen by index. The outer level
 * applies AppTheme, index 2 fills the screen with a background surface, index 1 lays out the
 * centred column, and index 0 draws the current error message under the field. The column shows
 * the purpose's title and message, a masked text field whose text lives in a remembered state, a
 * confirm button and a cancel button. Shared state comes from the activity: errorMessage feeds
 * both the field's error flag and the error line, busyState disables confirm while a check runs,
 * and purpose supplies the texts.
 */
package app.location.consent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import arrange.Arrangements;
import arrange.ColumnPolicies;
import arrange.ColumnPolicy;

import com.fendeno.app.ui.PinActivity;

import keyboard.KeyboardSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdas;

import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialSurfaces;
import material.TextFields;
import material.TextStyle;
import material.Texts;
import material.TypeScale;
import material.TypographyLocals;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier;

import node.HashSetter;
import node.NodeFactory;
import node.NodeUpdaters;

import runtime.Composers;
import runtime.CompositionLocal;
import runtime.LocalValues;
import runtime.RuntimeToken;
import runtime.SlotComposer;
import runtime.StateRuntime;

import visual.NodeHelpers;
import visual.PasswordTransformation;

public final class PinScreenContent implements Function2 {
    public final int index;
    public final PinActivity activity;

    public PinScreenContent(PinActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.index) {
            case 0:
                {
                    SlotComposer composer = (SlotComposer) composerObject;
                    // Case 0 fills the field's error slot and uses the same skip rule as the other
                    // levels: low flag bits 2 with a skipping composer.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // errorMessage is read on each pass, so setting it to null removes the
                        // line and any other string replaces it.
                        String value = (String) this.activity.errorMessage.getValue();
                        if (value != null) {
                            Texts.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 0, 0, 131070);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SlotComposer composer = (SlotComposer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The replace group brackets the remembered pin state so its slot keeps a
                        // fixed place in the group structure.
                        composer.startReplaceGroup(540365924);
                        Object remembered = composer.rememberedValue();
                        RuntimeToken empty = Composers.empty;
                        // On the first pass the slot holds the empty token, so a new state
                        // starting at the empty string is stored. Later passes get that same state
                        // back, which keeps typed characters across recompositions.
                        if (remembered == empty) {
                            remembered = StateRuntime.mutableStateOf("", RuntimeToken.structuralEquality);
                            composer.updateRememberedValue(remembered);
                        }
                        MutableState pinState = (MutableState) remembered;
                        composer.end(false);
                        Modifier modifier = Modifier.empty;
                        FillElement fillSize = SizeKt.fillMaxSize;
                        // This 24 pads every side of the column and is reused as the message's
                        // bottom padding, so changing it moves both.
                        float padding = 24;
                        Modifier padded = PaddingKt.padding(fillSize, padding);
                        // Children are centred vertically and horizontally in the padded,
                        // full-size column.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54);
                        // The key hash and the locals map are captured before the node is opened
                        // and are written into it just after.
                        int columnHash = composer.compoundKeyHash;
                        LocalValues columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifiers.materialize(composer, padded);
                        NodeFactory factory = NodeUpdaters.constructor;
                        composer.startNode();
                        // A new node is created only while inserting; on later passes the existing
                        // node is reused and only its properties are set.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        StateRuntime.set(composer, NodeUpdaters.setMeasurePolicy, columnPolicy);
                        StateRuntime.set(composer, NodeUpdaters.setCompositionLocalMap, columnLocals);
                        HashSetter setter = NodeUpdaters.setCompositeKeyHash;
                        // The key hash is written on insertion, or when the stored value differs
                        // from columnHash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            NodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setter);
                        }
                        StateRuntime.set(composer, NodeUpdaters.setModifier, columnModifier);
                        PinActivity activity = this.activity;
                        LockPurpose purpose = activity.purpose;
                        // purpose must be set before this content runs; a null value stops here
                        // with throwUninitializedPropertyAccessException("purpose") rather than
                        // drawing a blank title.
                        if (purpose == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("purpose");
                            throw null;
                        }
                        CompositionLocal typographyLocal = TypographyLocals.localTypography;
                        // The title style comes from localTypography; the same local is consumed
                        // again for the message style.
                        TextStyle titleStyle = ((TypeScale) composer.consume(typographyLocal)).headlineSmall;
                        Texts.text(purpose.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                                0, 65534);
                        // purpose is read again for the message and fails the same way if it is
                        // still unset.
                        LockPurpose messagePurpose = activity.purpose;
                        if (messagePurpose == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("purpose");
                            throw null;
                        }
                        // Message padding is 8 above and 24 below; the mask 5 leaves start and end
                        // at their defaults.
                        Modifier messagePadding = PaddingKt.padding(modifier, 0.0F, 8, 0.0F, padding, 5);
                        TextStyle messageStyle = ((TypeScale) composer.consume(typographyLocal)).bodyMedium;
                        Texts.text(messagePurpose.message, messagePadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48,
                                0, 65532);
                        String value = (String) pinState.getValue();
                        // Characters in the field are shown masked rather than as typed.
                        PasswordTransformation hiddenText = new PasswordTransformation();
                        KeyboardSettings keyboardOptions = new KeyboardSettings(7, 123);
                        // The errorMessage that case 0 draws also drives the field's error flag,
                        // so the flag and the error line appear together.
                        boolean hasError = (String) activity.errorMessage.getValue() != null;
                        FillElement fillWidth = SizeKt.fillMaxWidth;
                        composer.startReplaceGroup(-1694304294);
                        Object changeHandler = composer.rememberedValue();
                        // The change handler is built once and never rebuilt, since it depends
                        // only on pinState, which is itself remembered.
                        if (changeHandler == empty) {
                            changeHandler = new FieldValueSetter(pinState, 9);
                            composer.updateRememberedValue(changeHandler);
                        }
                        Function1 onValueChange = (Function1) changeHandler;
                        composer.end(false);
                        ComposableLambdaImpl fieldLabel = PinComposables.pinLabel;
                        // The error slot is an index-0 instance, which draws nothing while
                        // errorMessage is null.
                        ComposableLambdaImpl errorText = ComposableLambdas.remember(-1610161108, new PinScreenContent(activity, 0), composer);
                        // pinValue is the same state object as pinState and is the one handed to
                        // the confirm handler.
                        State pinValue = pinState;
                        TextFields.outlinedTextField(value, onValueChange, fillWidth, false, false, null, fieldLabel, null, null, null, null, null, errorText, hasError, hiddenText, keyboardOptions, null,
                                true, 0, 0, null, null, null, composer, 1573296, 12779904, 0, 8196024);
                        // Confirm is enabled once at least four digits are entered and no check is
                        // running
                        boolean canConfirm = !(Boolean) activity.busyState.getValue() && ((String) pinValue.getValue()).length() >= 4;
                        // The confirm button spans the full width with 16 above it; the mask 13
                        // leaves the other sides at their defaults.
                        Modifier confirmPadding = PaddingKt.padding(fillWidth, 0.0F, 16, 0.0F, 0.0F, 13);
                        composer.startReplaceGroup(-1694284993);
                        // Only the activity is checked for change here; the pin state needs no
                        // check because it comes from a remembered slot.
                        boolean confirmChanged = composer.changedInstance(activity);
                        Object confirmHandler = composer.rememberedValue();
                        // The confirm handler is rebuilt when changedInstance(activity) reports a
                        // change or nothing is stored yet. It captures both activity and pinValue.
                        if (confirmChanged || confirmHandler == empty) {
                            confirmHandler = new PinConfirmAction(activity, pinValue, 1);
                            composer.updateRememberedValue(confirmHandler);
                        }
                        Function0 onConfirm = (Function0) confirmHandler;
                        composer.end(false);
                        // The button is enabled by canConfirm: "123" keeps it off, and "1234"
                        // turns it on unless busyState is true.
                        MaterialSurfaces.button(onConfirm, confirmPadding, canConfirm, null, null, null, null, null, null, PinComposables.confirmLabel, composer, 805306416, 504);
                        composer.startReplaceGroup(-1694276340);
                        boolean cancelChanged = composer.changedInstance(activity);
                        Object cancelHandler = composer.rememberedValue();
                        // The cancel handler follows the same rebuild rule; its index-1
                        // PinActivityCallback sets RESULT_CANCELED and finishes the activity.
                        if (cancelChanged || cancelHandler == empty) {
                            cancelHandler = new PinActivityCallback(activity, 1);
                            composer.updateRememberedValue(cancelHandler);
                        }
                        Function0 onCancel = (Function0) cancelHandler;
                        composer.end(false);
                        MaterialSurfaces.textButton(onCancel, null, false, null, null, null, null, null, null, PinComposables.cancelLabel, composer, 805306368, 510);
                        // This closes the column opened after startNode(); it must follow the last
                        // button.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SlotComposer composer = (SlotComposer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The index-1 column is wrapped in a full-size surface coloured with the
                        // scheme's background.
                        MaterialSurfaces.surface(SizeKt.fillMaxSize, null, ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).background, 0L, 0.0F,
                                0.0F, null, ComposableLambdas.remember(-603058711, new PinScreenContent(this.activity, 1), composer), composer, 12582918, 122);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SlotComposer composer = (SlotComposer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Flags 6 let AppTheme.apply bypass its changedInstance check, and 6 & 3
                        // is 2, so this level may skip too.
                        AppTheme.apply(ComposableLambdas.remember(527184654, new PinScreenContent(this.activity, 2), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
