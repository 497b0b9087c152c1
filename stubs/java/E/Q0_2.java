// Stand-in: the read side of Compose's state (androidx.compose.runtime.State) under the shrinker's short name.
package E;

@SuppressWarnings("rawtypes")
public interface Q0_2 extends androidx.compose.runtime.State {
}
