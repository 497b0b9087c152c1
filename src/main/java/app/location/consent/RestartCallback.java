package app.location.consent;

/** Restarts AppTheme.apply with its content (kind 2, the only one). */
public final class RestartCallback implements j3.e_2 {
    public final int changed;
    public final M.a_2 content;

    public RestartCallback(int changed, int kind, M.a_2 content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public Object e(Object composer, Object force) {
        AppTheme.apply(this.content, (E.o_2) composer, this.changed | 1);
        return X2.o_2.a;
    }
}
