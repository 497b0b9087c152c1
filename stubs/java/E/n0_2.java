// Stand-in: runtime.LocalValues under the shrinker's short name.
package E;

public final class n0_2 extends runtime.LocalValues {
}
