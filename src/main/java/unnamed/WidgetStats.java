/*
 * Finds every widget provider of the calling app's package, collects the placed widget ids of
 * each, and broadcasts the standard update action to that provider with those ids so it redraws
 * them. The returned count sums the ids of all such providers. A runtime failure from the widget
 * service stops the loop and is logged, and the count reached so far is returned.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Asks the app's home screen widgets to refresh, when any of them is placed. */
public final class WidgetStats {
    private WidgetStats() {
    }

    /** The number of placed widgets of this app that were asked to refresh. */
    public static int refreshIfWidgetsPresent(Context context, Object reason) {
        if (context == null) {
            return 0;
        }
        int count = 0;
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            if (manager == null) {
                return 0;
            }
            for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
                ComponentName provider = info.provider;
                // Providers of other packages are skipped, so only this package's own providers
                // are asked to refresh.
                if (provider == null || !context.getPackageName().equals(provider.getPackageName())) {
                    continue;
                }
                int[] ids = manager.getAppWidgetIds(provider);
                if (ids == null || ids.length == 0) {
                    continue;
                }
                // The ids are counted before the broadcast is sent, so if sendBroadcast throws,
                // they are already in the returned total.
                count += ids.length;
                Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                update.setComponent(provider);
                update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(update);
            }
        } catch (RuntimeException e) {
            LogUtils2.w("WidgetStats", "widgets not refreshed: " + e);
        }
        return count;
    }
}
