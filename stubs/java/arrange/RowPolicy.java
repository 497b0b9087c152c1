// Stand-in for a row's measure policy: the node it is set on is a row.
package arrange;

public final class RowPolicy {
}
