// Stand-in: visual.PasswordTransformation under the shrinker's short name.
package B0;

public final class w_2 extends visual.PasswordTransformation {
}
