// Stand-in for Material's dark colour tokens, named by the ColorScheme parameter each fills.
// Nothing is drawn, so one neutral tone stands for all.
package material;

public final class DarkColorTokens {
    /**
     * Every token below equals this one, so no two colour roles differ in this stub. In Material's
     * dark scheme, by contrast, containers, on-colours and surfaces each take their own tone.
     */
    public static final long primaryContainer = 0xFF45464FL;
    public static final long onPrimaryContainer = primaryContainer;
    public static final long inversePrimary = primaryContainer;
    public static final long secondary = primaryContainer;
    public static final long onSecondary = primaryContainer;
    public static final long secondaryContainer = primaryContainer;
    public static final long onSecondaryContainer = primaryContainer;
    public static final long tertiary = primaryContainer;
    public static final long onTertiary = primaryContainer;
    public static final long tertiaryContainer = primaryContainer;
    public static final long onTertiaryContainer = primaryContainer;
    public static final long onBackground = primaryContainer;
    public static final long onSurface = primaryContainer;
    public static final long surfaceVariant = primaryContainer;
    public static final long onSurfaceVariant = primaryContainer;
    public static final long inverseSurface = primaryContainer;
    public static final long inverseOnSurface = primaryContainer;
    public static final long onError = primaryContainer;
    public static final long errorContainer = primaryContainer;
    public static final long onErrorContainer = primaryContainer;
    public static final long outline = primaryContainer;
    public static final long outlineVariant = primaryContainer;
    public static final long scrim = primaryContainer;
    public static final long surfaceBright = primaryContainer;
    public static final long surfaceContainer = primaryContainer;
    public static final long surfaceContainerHigh = primaryContainer;
    public static final long surfaceContainerHighest = primaryContainer;
    public static final long surfaceContainerLow = primaryContainer;
    public static final long surfaceContainerLowest = primaryContainer;
    public static final long surfaceDim = primaryContainer;

    private DarkColorTokens() {
    }
}
