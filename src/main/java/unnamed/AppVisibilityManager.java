/*
 * Process-wide singleton holding an enabled flag. The flag can only be changed while configKey
 * equals a decoded constant, and each change is persisted through ConfigManager2. Its message
 * callback does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppVisibilityManager implements MessageHandlerHost.Callback {
    public static volatile AppVisibilityManager instance;
    public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final WeakReference<Activity> activityRef = null;
    public static List<String> pendingList = new ArrayList<>();
    public String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public volatile boolean enabled = true;

    public static AppVisibilityManager getInstance() {
        try {
            // Double-checked lazy creation on the volatile field, so every call returns the same
            // instance.
            if (instance == null) {
                synchronized (AppVisibilityManager.class) {
                    if (instance == null) {
                        instance = new AppVisibilityManager();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        // With a different or null configKey the call is ignored, so neither the field nor the
        // stored value changes.
        if (!TextUtils.equals(configKey, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        this.enabled = enabled;
        // The value is saved after the field is set, so memory and storage hold the same value.
        ConfigManager2.INSTANCE.saveBoolean(this.enabled, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void handleMsg(Message msg) {

    }
}
