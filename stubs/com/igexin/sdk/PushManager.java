// Stand-in for the Getui push SDK (com.igexin.sdk, not served). The push servers are not rebuilt: initialize and
// setTag are kept but reach no server, so no client id is assigned. Messages reach the app's GTIntentService as
// intents (see GTIntentService).
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    /** setTag results */
    public static final int SET_TAG_SUCCESS = 0;
    public static final int SET_TAG_ERROR_NULL = 20004;

    private static final PushManager INSTANCE = new PushManager();
    private Tag[] tags = new Tag[0];
    private boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only sets a flag, where Getui's SDK starts its push service.
     */
    public void initialize(Context context) {
        initialized = true;
    }

    public int setTag(Context context, Tag[] tags, String sn) {
        if (tags == null) return SET_TAG_ERROR_NULL;
        this.tags = tags.clone();
        return SET_TAG_SUCCESS;
    }

    public Tag[] getTags() {
        return tags.clone();
    }
}
