/*
 * A singleton that asks AppWidgetManager whether a receiver has placed widgets. It passes
 * refresh-display and update requests, by type, on to WeatherSdk.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

/** The desktop widgets as the weather refresh sees them: which are placed, and showing/updating them ({@link WeatherSdk}). */
public final class QjAppWidgetHostUtils {
    private static final QjAppWidgetHostUtils INSTANCE = new QjAppWidgetHostUtils();

    public static QjAppWidgetHostUtils getInstance() {
        return INSTANCE;
    }

    /** Whether a widget of this receiver is on the home screen. */
    public boolean hasWidgetInstances(Context context, Class<?> receiver) {
        // Any exception, a null manager or an empty id array all give false, so callers treat an
        // unknown state as no widgets.
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            int[] ids = manager == null ? null : manager.getAppWidgetIds(new ComponentName(context, receiver));
            return ids != null && ids.length > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Both methods only delegate, passing the type string on unchanged.
     */
    public void showRefreshing(Context context, String type) {
        WeatherSdk.getInstance().showRefreshing(context, type);
    }

    public void dispatchUpdate(Context context, String type) {
        WeatherSdk.getInstance().dispatchUpdate(context, type);
    }
}
