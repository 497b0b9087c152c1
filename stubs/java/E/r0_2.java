// Stand-in: runtime.RecomposeHandle under the shrinker's short name; d is its block.
package E;

public final class r0_2 extends runtime.RecomposeHandle {
    public j3.e_2 d;
}
