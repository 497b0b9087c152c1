// Stand-in for Compose's fillMaxWidth / fillMaxSize modifier (not drawn here).
package androidx.compose.foundation.layout;

public final class FillElement implements Q.o_2 {
}
