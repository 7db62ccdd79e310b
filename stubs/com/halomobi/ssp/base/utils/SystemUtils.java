// Stand-in for the Halomobi ad SDK (com.halomobi.ssp, not served): an ad service, not rebuilt; opens a link in the browser.
package com.halomobi.ssp.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static void loopWeb(String url) {
        if (url == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppHolder.app().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.w("no browser for " + url);
        }
    }
}
