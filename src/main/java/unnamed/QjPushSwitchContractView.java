/*
 * Its one member, getActivity, returns null unless the page overrides it.
 */
package unnamed;

import android.app.Activity;

/** The push switch settings page as its presenter sees it. */
public interface QjPushSwitchContractView {
    default Activity getActivity() {
        return null;
    }
}
