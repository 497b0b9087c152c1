// Stand-in for Compose's horizontal arrangement type.
package r;

public final class a_2 {
}
