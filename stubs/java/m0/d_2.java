// Stand-in: node.HashSetter under the shrinker's short name.
package m0;

public interface d_2 extends node.HashSetter {
}
