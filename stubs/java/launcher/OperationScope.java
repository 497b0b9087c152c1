// Stand-in: androidx.activity.result.ActivityResultLauncher under a descriptive name; u launches a
// permission request.
package launcher;

import androidx.activity.result.ActivityResultLauncher;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class OperationScope {
    private final ActivityResultLauncher launcher;

    public OperationScope(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }

    public void u(String[] permissions) {
        launcher.launch(permissions);
    }
}
