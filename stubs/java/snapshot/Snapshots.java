// Stand-in for Compose's snapshot reads: every state record is current, so the record itself is read.
package snapshot;

public final class Snapshots {
    private Snapshots() {
    }

    public static Object readable(Object record, Object state) {
        return record;
    }
}
