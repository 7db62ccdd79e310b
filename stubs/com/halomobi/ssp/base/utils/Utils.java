// Stand-in for the Halomobi ad SDK (com.halomobi.ssp, not served): an ad service, not rebuilt; toasts, its settings file and the notification settings.
package com.halomobi.ssp.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

public final class Utils {
    private Utils() {
    }

    public static void showToastSafe(String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AppHolder.app(), text, Toast.LENGTH_SHORT).show());
    }

    public static boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(AppHolder.app()).areNotificationsEnabled();
    }

    public static SharedPreferences getSp() {
        return AppHolder.app().getSharedPreferences("halo_ssp", Context.MODE_PRIVATE);
    }

    /** Opens this app's notification settings. */
    public static void gotoSet() {
        Context app = AppHolder.app();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            app.startActivity(intent);
        } catch (RuntimeException e) {
            LogUtils.w("no notification settings screen");
        }
    }
}
