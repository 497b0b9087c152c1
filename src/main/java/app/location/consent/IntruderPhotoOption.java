/*
 * Backs the intruder-photo setting. The three-argument invoke lays out a padded row holding a
 * checkbox and a bold title, then a description below it. The one-argument invoke is what that
 * checkbox calls on change. The checkbox reads its state from the preferences rather than from
 * Compose state, so the change handler raises the activity's content key to make the screen
 * compose again with the stored value. Turning the option on without camera permission also starts
 * a permission request, and turning it off asks for nothing. Neither invoke reads kind.
 */
package app.location.consent;

import android.content.pm.PackageManager;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.core.content.ContextCompat;

import arrange.Arrangements;
import arrange.RowPolicies;
import arrange.RowPolicy;

import com.fendeno.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.Checkboxes;
import material.Texts;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier;

import node.NodeUpdaters;

import runtime.LocalValues;
import runtime.SlotComposer;
import runtime.StateRuntime;

import visual.FontWeight;
import visual.NodeHelpers;

/**
 * The intruder-photo option, chosen by kind: 1 the card's content (a box and its text), 0 the
 * box's change, which stores the option and, when it is turned on, asks for the camera.
 */
public final class IntruderPhotoOption implements Function3, Function1 {
    public final int kind;
    public final MainActivity activity;

    public IntruderPhotoOption(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object checked) {
        MainActivity activity = this.activity;
        boolean on = (Boolean) checked;
        activity.getPrefs().setIntruderPhotoEnabled(on);
        // The preference is written before the request is answered, so a refused permission does
        // not undo it.
        if (on && ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            activity.permissionLauncher.launch(new String[]{"android.permission.CAMERA"});
        }
        activity.setContentKey(activity.getContentKey() + 1);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        SlotComposer composer = (SlotComposer) composerObject;
        // When the flags masked with 17 equal 16 and the composer may skip, nothing is emitted and
        // the earlier content is kept.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = PaddingKt.padding(Modifier.empty, 14);
            // The row's children are placed from the start and centred vertically.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, padded);
            // A new layout node is created on first composition and reused on later passes. Its
            // measure policy, locals and modifier are then set on it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeUpdaters.constructor);
            } else {
                composer.useNode();
            }
            StateRuntime.set(composer, NodeUpdaters.setMeasurePolicy, rowPolicy);
            StateRuntime.set(composer, NodeUpdaters.setCompositionLocalMap, rowLocals);
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged hash is not written again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                NodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, NodeUpdaters.setCompositeKeyHash);
            }
            StateRuntime.set(composer, NodeUpdaters.setModifier, rowModifier);
            // A new handler is built on each pass, and its one-argument invoke receives the new
            // checked value.
            Checkboxes.checkbox(this.activity.getPrefs().getIntruderPhotoEnabled(), new IntruderPhotoOption(0, this.activity), null,
                    false, null, null, composer, 0);
            Texts.text("Photo de l'intrus", null, 0L, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196614, 0, 131038);
            // Closing the row node here places the description below the row instead of inside it.
            composer.end(true);
            // This wording matches PinSubmitCoroutine, which takes a photo when the failed count
            // is a multiple of three, such as 3 or 6.
            Texts.text("Prend une photo avec la caméra frontale tous les trois codes secrets faux.", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
