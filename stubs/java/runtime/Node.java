// Stand-in for what Compose would draw: one node per column, row, box, card, dialog, text, button,
// text field and checkbox. The host and the tests find nodes by their text, act on them as a
// finger would, and print the tree.
package runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Node {
    public String kind;
    public final List<Node> children = new ArrayList<>();
    public Node parent;
    /** A text's words, a button's label, a field's label. */
    public String text;
    /** A text field's value. */
    public String value;
    /** A text field's supporting text. */
    public String error;
    public boolean enabled = true;
    /** A checkbox's state. */
    public boolean checked;
    /** A field whose value shows as dots. */
    public boolean hidden;
    /**
     * Function0 for buttons (onClick) and dialogs (onDismissRequest), Function1 for fields and
     * boxes.
     */
    public Object action;

    public Node(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public Node add(Node child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** The first node in reading order that passes test, or null. */
    public Node first(Predicate<Node> test) {
        if (test.test(this)) {
            return this;
        }
        for (Node child : children) {
            Node found = child.first(test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The first node whose text is query, else the first whose text contains it. An open dialog is
     * modal: only it is searched.
     */
    public Node find(String query) {
        Node dialog = first(n -> n.kind.equals("dialog"));
        Node scope = dialog == null ? this : dialog;
        Node exact = scope.first(n -> query.equals(n.text));
        return exact != null ? exact : scope.first(n -> n.text != null && n.text.contains(query));
    }

    /**
     * A tap: an enabled button runs its action, a box flips, a text taps the button around it, or
     * the first button or box of its row or card. Returns whether anything answered.
     */
    public boolean click() {
        if (kind.equals("button") || kind.equals("checkbox")) {
            if (!enabled) {
                return false;
            }
            if (kind.equals("button")) {
                ((Function0) action).invoke();
            } else {
                ((Function1) action).invoke(!checked);
            }
            return true;
        }
        for (Node up = parent; up != null; up = up.parent) {
            if (up.kind.equals("button")) {
                return up.click();
            }
            if (up.kind.equals("row") || up.kind.equals("card")) {
                Node target = up.first(n -> n.kind.equals("button") || n.kind.equals("checkbox"));
                return target != null && target.click();
            }
        }
        return false;
    }

    /** Types into a text field, replacing its value. */
    public void type(String newValue) {
        ((Function1) action).invoke(newValue);
    }

    /** The words of all texts under this node. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (Node child : children) {
            String words = child.kind.equals("text") ? child.text : child.texts();
            if (!words.isEmpty()) {
                out.append(out.length() == 0 ? "" : " ").append(words);
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private String leaf() {
        switch (kind) {
            case "text":
                return text;
            case "button":
                return "[ " + text + " ]" + (enabled ? "" : " (disabled)");
            case "checkbox":
                return checked ? "[x]" : "[ ]";
            case "field":
                return text + ": [" + (hidden ? "•".repeat(value.length()) : value) + "]" + (enabled ? "" : " (disabled)")
                        + (error == null ? "" : "\n  ! " + error);
            default:
                return null;
        }
    }

    private void print(StringBuilder out, String indent) {
        String line = leaf();
        if (line != null) {
            out.append(indent).append(line.replace("\n", "\n" + indent)).append('\n');
        } else if (kind.equals("row") && children.stream().allMatch(n -> n.leaf() != null && n.error == null)) {
            out.append(indent);
            children.forEach(n -> out.append(n == children.get(0) ? "" : "  ").append(n.leaf()));
            out.append('\n');
        } else if (kind.equals("card") || kind.equals("dialog")) {
            String edge = kind.equals("card") ? "─" : "═";
            out.append(indent).append(kind.equals("card") ? "┌" : "╔").append(edge.repeat(3)).append('\n');
            children.forEach(n -> n.print(out, indent + (kind.equals("card") ? "│ " : "║ ")));
            out.append(indent).append(kind.equals("card") ? "└" : "╚").append(edge.repeat(3)).append('\n');
        } else {
            children.forEach(n -> n.print(out, indent));
        }
    }
}
