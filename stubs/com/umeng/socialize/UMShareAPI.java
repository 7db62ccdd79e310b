// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): the share clients' results come back through
// onActivityResult; none are installed here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Always false; Umeng checks whether the platform's app is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return false;
    }
}
