// Stand-in for Material's Typography (not drawn here).
package material;

import v0.H_2;

public class TypeScale {
    public final H_2 titleStyle = new H_2();
}
