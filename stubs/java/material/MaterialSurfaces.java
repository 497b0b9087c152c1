// Stand-in for Material's Button, TextButton, OutlinedButton, Card, Surface and AlertDialog: a
// button node with its label, onClick and enabled state (bit 4 of defaults: enabled left at its
// default, true; OutlinedButton comes with every optional argument at its default), a card node, a
// box node around a surface's content (colours are not drawn), and a dialog node holding its
// title, text and buttons, whose action is onDismissRequest.
package material;

import arrange.ContentScope;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaImpl;

import modifier.Modifier;

import runtime.Node;
import runtime.SlotComposer;

public final class MaterialSurfaces {
    private MaterialSurfaces() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, ComposableLambdaImpl content,
            SlotComposer composer, int changed, int defaults) {
        Node button = new Node("button", null);
        button.action = onClick;
        button.enabled = (defaults & 4) != 0 || enabled;
        composer.within(button, () -> content.invoke(ContentScope.instance, composer, 0));
        button.text = button.texts();
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, ComposableLambdaImpl content,
            SlotComposer composer, int changed, int defaults) {
        // A text button becomes the same button node as a filled one.
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            ComposableLambdaImpl content, SlotComposer composer, int changed) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, 0x1fc);
    }

    public static void card(Modifier modifier, Object shape, Object colors, Object elevation, Object border,
            ComposableLambdaImpl content, SlotComposer composer, int changed) {
        composer.within(new Node("card", null), () -> content.invoke(ContentScope.instance, composer, 0));
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, ComposableLambdaImpl content, SlotComposer composer, int changed,
            int defaults) {
        composer.within(new Node("box", null), () -> content.invoke(composer, 0));
    }

    public static void alertDialog(Function0 onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier,
            ComposableLambdaImpl dismissButton, ComposableLambdaImpl icon, ComposableLambdaImpl title,
            ComposableLambdaImpl text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, SlotComposer composer, int changed,
            int changed1) {
        // Material's AlertDialog opens in its own window; here the dialog is a node inside the
        // calling tree, which Node.find treats as modal.
        Node dialog = new Node("dialog", null);
        dialog.action = onDismissRequest;
        composer.within(dialog, () -> {
            for (ComposableLambdaImpl part : new ComposableLambdaImpl[] {icon, title, text}) {
                if (part != null) {
                    part.invoke(composer, 0);
                }
            }
            composer.within(new Node("row", null), () -> {
                if (dismissButton != null) {
                    dismissButton.invoke(composer, 0);
                }
                confirmButton.invoke(composer, 0);
            });
        });
    }
}
