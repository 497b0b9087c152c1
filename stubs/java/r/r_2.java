// Stand-in: arrange.ColumnPolicy under the shrinker's short name.
package r;

public final class r_2 extends arrange.ColumnPolicy {
}
