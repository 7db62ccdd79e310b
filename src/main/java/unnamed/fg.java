package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** DispatcherProvider under the shrunk name some callers use: c() is the main-thread dispatcher. */
public final class fg {
    private fg() {
    }

    public static CoroutineDispatcher c() {
        return DispatcherProvider.c();
    }
}
