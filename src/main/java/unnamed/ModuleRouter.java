package unnamed;

import android.os.Bundle;

/** Opens a page of another module by its route path, with its extras. */
public final class ModuleRouter {
    private static final ModuleRouter INSTANCE = new ModuleRouter();

    public static ModuleRouter getInstance() {
        return INSTANCE;
    }

    public void navigate(String path, Bundle extras) {
        if (path == null || path.isEmpty()) {
            return;
        }
        ServiceLocator.getInstance().build(path).with(extras).navigation();
    }
}
