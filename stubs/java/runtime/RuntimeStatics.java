// Stand-in for a static of the Compose runtime that the activities read and do not use.
package runtime;

public final class RuntimeStatics {
    public static final int flag = 0;

    private RuntimeStatics() {
    }
}
