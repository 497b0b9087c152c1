// Stand-in for Compose's composition-local map as a node receives it (this runtime's nodes need none).
package runtime;

public class LocalValues {
}
