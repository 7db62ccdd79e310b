/*
 * Classifies the running process by its name. An empty name, or one without the colon that Android
 * puts in secondary process names, counts as MAIN; any other name counts as OTHER.
 */
package unnamed;

import android.text.TextUtils;

/** Which of the app's processes this is: the main one or another (push, widgets...). */
public enum ProcessType {
    MAIN, OTHER;

    public static ProcessType getCurrent() {
        String name = ProcessNameHelper.logProcessName();
        if (TextUtils.isEmpty(name) || !name.contains(":")) {
            return MAIN;
        }
        return OTHER;
    }
}
