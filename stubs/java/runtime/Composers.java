// Stand-in for Compose's Composer.Companion: empty is what a slot holds before anything is remembered.
package runtime;

public final class Composers {
    public static final RuntimeToken empty = new RuntimeToken();

    private Composers() {
    }
}
