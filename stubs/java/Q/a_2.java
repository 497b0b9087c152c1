// Stand-in: modifier.ComposedModifiers under the shrinker's short name.
package Q;

public final class a_2 {
    private a_2() {
    }

    public static o_2 d(E.o_2 composer, o_2 chain) {
        return (o_2) modifier.ComposedModifiers.materialize(composer, chain);
    }
}
