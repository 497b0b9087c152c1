// Stand-in: androidx.activity.ComponentActivity under a descriptive name, with
// registerForActivityResult taking its arguments in the shrunk order.
package activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Lazy;
import kotlin.LazyKt;

import launcher.OperationScope;

public class BaseActivity extends ComponentActivity {
    public final Lazy backDispatcher = LazyKt.lazy(() -> new BackDispatcher(getOnBackPressedDispatcher()));

    @SuppressWarnings("unchecked")
    public final OperationScope registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new OperationScope(registerForActivityResult(contract, callback));
    }
}
