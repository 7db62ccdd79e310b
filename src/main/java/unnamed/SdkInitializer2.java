/*
 * Records which ad network app ids have been set up, and rejects empty ones.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/** Sets an ad network's SDK up for an app id before its first load (the SDKs here need no more than the id). */
public final class SdkInitializer2 {
    /**
     * A public, mutable set that grows with each distinct id; adding a duplicate changes nothing.
     */
    public static final Set<String> initialized = new HashSet<>();

    private SdkInitializer2() {
    }

    /** @throws IllegalArgumentException without an app id (the loader then loads without setup) */
    public static synchronized void initialize(String appId) {
        // Throws before recording, so an empty or null id leaves the set unchanged.
        if (TextUtils.isEmpty(appId)) throw new IllegalArgumentException("no ad network app id");
        initialized.add(appId);
    }
}
