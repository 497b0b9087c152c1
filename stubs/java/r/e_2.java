// Stand-in: arrange.SpacedArrangement under the shrinker's short name.
package r;

public final class e_2 extends arrange.SpacedArrangement {
    public e_2(float spacing) {
        super(spacing);
    }
}
