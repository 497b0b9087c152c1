// Stand-in for a column's measure policy: the node it is set on is a column.
package arrange;

public class ColumnPolicy {
}
