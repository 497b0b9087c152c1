// Stand-in for Material's Typography (not drawn here).
package material;

public final class TypeScale {
    /**
     * Each style here is empty, with no size.
     */
    public final TextStyle titleStyle = new TextStyle();
    public final TextStyle headlineSmall = new TextStyle();
    public final TextStyle titleMedium = new TextStyle();
    public final TextStyle bodyMedium = new TextStyle();
    public final TextStyle bodySmall = new TextStyle();
}
