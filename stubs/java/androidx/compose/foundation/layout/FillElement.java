// Stand-in for Compose's fillMaxWidth / fillMaxSize modifier (not drawn here).
package androidx.compose.foundation.layout;

import modifier.Modifier;

public final class FillElement implements Modifier {
}
