package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

/** The desktop widgets placed by the user: whether there are any, and asking them to redraw or show loading. */
public final class QjAppWidgetHostUtils {
    private static final QjAppWidgetHostUtils INSTANCE = new QjAppWidgetHostUtils();
    private static final Class<?>[] RECEIVERS = {QjAppWidget4X1Receiver.class, QjAppWidget4X2Receiver.class,
            QjAppWidget4X3Receiver.class, QjAppWidget5X1Receiver.class, QjAppWidget5X2Receiver.class};

    public static QjAppWidgetHostUtils getInstance() {
        return INSTANCE;
    }

    private static int[] ids(Context context, Class<?> receiver) {
        try {
            return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, receiver));
        } catch (Exception e) {
            return new int[0];
        }
    }

    public boolean hasWidgetInstances(Context context, Class<?> receiver) {
        return context != null && ids(context, receiver).length > 0;
    }

    /** Sends the widgets' update to each placed widget (they redraw from the kept weather). */
    public void dispatchUpdate(Context context, String type) {
        if (context == null) {
            return;
        }
        for (Class<?> r : RECEIVERS) {
            int[] ids = ids(context, r);
            if (ids.length > 0) {
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, r);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(intent);
            }
        }
    }

    /** The placed widgets show their loading state until the weather comes. */
    public void showRefreshing(Context context, String type) {
        if (context == null) {
            return;
        }
        if (hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
            WeatherSdk.getInstance().showLoadingState(context, AppWidgetLayouts.widget4x3Layout, QjAppWidget4X3Receiver.class);
        }
        if (hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            WeatherSdk.getInstance().showLoadingState(context, AppWidgetLayouts.widget5x2Layout, QjAppWidget5X2Receiver.class);
        }
        if (hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            WeatherSdk.getInstance().showLoadingState(context, AppWidgetLayouts.layout5x1, QjAppWidget5X1Receiver.class);
        }
    }
}
