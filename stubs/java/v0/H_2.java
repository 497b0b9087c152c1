// Stand-in for Compose's TextStyle (not drawn here).
package v0;

public final class H_2 {
}
