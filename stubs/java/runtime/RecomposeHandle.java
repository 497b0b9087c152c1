// Stand-in for Compose's restart scope: the block that would run a composable again. This runtime
// runs the whole content again instead, so the block is only kept.
package runtime;

public class RecomposeHandle {
    public j3.e_2 block;
}
