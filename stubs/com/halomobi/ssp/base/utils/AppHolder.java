// Stand-in for the Halomobi ad SDK (com.halomobi.ssp, not served): an ad service, not rebuilt; finds the running application for the static helpers.
package com.halomobi.ssp.base.utils;

import android.content.Context;

final class AppHolder {
    private AppHolder() {
    }

    static Context app() {
        try {
            Context c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (c == null) throw new IllegalStateException("no application yet");
            return c;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
