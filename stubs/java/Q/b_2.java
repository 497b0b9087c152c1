// Stand-in: modifier.Alignments under the shrinker's short names, with the vertical ones (m top, n centre).
package Q;

import modifier.Alignments;

public final class b_2 {
    public static final f_2 m = new f_2();
    public static final f_2 n = new f_2();
    public static final Object o = Alignments.start;
    public static final Object p = Alignments.centerHorizontally;

    private b_2() {
    }
}
