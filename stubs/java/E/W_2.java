// Stand-in: runtime.RuntimeToken under the shrinker's short name; i is structuralEquality.
package E;

public final class W_2 extends runtime.RuntimeToken {
    public static final runtime.RuntimeToken i = structuralEquality;
}
