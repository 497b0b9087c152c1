// Stand-in: arrange.Arrangements under the shrinker's short names (a start, c top, d centre).
package r;

import arrange.Arrangements;
import arrange.VerticalArrangement;

public final class i_2 {
    public static final a_2 a = new a_2();
    public static final VerticalArrangement c = Arrangements.top;
    public static final VerticalArrangement d = Arrangements.center;

    private i_2() {
    }
}
