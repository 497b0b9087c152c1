// Stand-in for Compose's restart scope: the block that would run a composable again. This runtime
// runs the whole content again instead, so the block is only kept.
package runtime;

import kotlin.jvm.functions.Function2;

public class RecomposeHandle {
    public Function2 block;
}
