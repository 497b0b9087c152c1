// Stand-in: material.TypeScale under the shrinker's short name, with its other styles.
package B;

import v0.H_2;

public final class L0_2 extends material.TypeScale {
    public final H_2 f = new H_2();
    public final H_2 h = new H_2();
    public final H_2 k = new H_2();
    public final H_2 l = new H_2();
}
