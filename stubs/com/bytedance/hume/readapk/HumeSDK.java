// Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk, not served). It reads a channel name
// written into a signed APK's signing block; a build run under Robolectric carries none, so there is no channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
