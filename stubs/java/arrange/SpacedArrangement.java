// Stand-in for Compose's spacedBy arrangement.
package arrange;

public class SpacedArrangement {
    public final float spacing;

    public SpacedArrangement(float spacing) {
        this.spacing = spacing;
    }
}
