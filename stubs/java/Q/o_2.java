// Stand-in: modifier.Modifier under the shrinker's short name.
package Q;

public interface o_2 extends modifier.Modifier {
}
