// Stand-in for the state record of Compose's MutableIntState.
package runtime;

public final class IntRecord {
    public int value;
}
