// Stand-in: node.NodeFactory under the shrinker's short name.
package m0;

public interface j_2 extends node.NodeFactory {
}
