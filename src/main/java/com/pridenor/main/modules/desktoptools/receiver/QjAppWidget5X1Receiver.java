/*
 * Handles broadcasts for a 5x1 home-screen widget. After AppWidgetProvider dispatches lifecycle
 * callbacks, onReceive drops broadcasts within 2000 ms of lastClickTime. It then either shows a
 * loading layout and schedules a refresh 2000 ms later, or redraws the widget directly. Unlike the
 * 4x3 and 5x2 receivers it has no voice playback branch.
 */
package com.pridenor.main.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.main.app.QjMainApp;

import unnamed.AppWidgetLayouts;
import unnamed.StringDecoder;
import unnamed.LogUtils2;
import unnamed.WidgetUpdater;
import unnamed.WeatherSdk;

public class QjAppWidget5X1Receiver extends AppWidgetProvider {

  /**
   * Static and shared across instances of this class only; drives the onReceive debounce.
   */
  public static long lastClickTime = 0L;

  /**
   * Runs 2000 ms after onReceive shows the loading layout.
   */
  public static void requestWidgetUpdate(Context context) {
    //通知组件
    WidgetUpdater.refreshIfWidgetsPresent(context, StringDecoder.decode(new byte[]{
    }, new byte[]{
    }));
  }

  @Override
  public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    super.onDeleted(context, appWidgetIds);
    LogUtils2.log(StringDecoder.decode(new byte[]{
    }, new byte[]{
    }), StringDecoder.decode(new byte[]{
    }, new byte[]{
    }));
  }

  @Override
  public void onDisabled(Context context) {
    super.onDisabled(context);
    LogUtils2.log(StringDecoder.decode(new byte[]{
    }, new byte[]{
    }), StringDecoder.decode(new byte[]{
    }, new byte[]{
    }));
  }

  @Override
  public void onEnabled(Context context) {
    super.onEnabled(context);
    // Triggers a WeatherSdk refresh as soon as the first widget of this provider is added, before
    // the log and statistics calls.
    WeatherSdk.getInstance().refreshWidget5x2(context);
    LogUtils2.log(StringDecoder.decode(new byte[]{
    }, new byte[]{
    }), StringDecoder.decode(new byte[]{
    }, new byte[]{
    }));
    QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{
    }, new byte[]{
    }));
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    long currentTimeMillis = System.currentTimeMillis();
    // Example: lastClickTime 5,000 and now 6,200 gives 1,200 < 2000, so the broadcast is dropped
    // and lastClickTime moves to 6,200.
    if (currentTimeMillis - lastClickTime < 2000) {
      lastClickTime = currentTimeMillis;
      return;
    }
    if (TextUtils.equals(StringDecoder.decode(new byte[]{
    }, new byte[]{
    }), intent.getAction())) {
      QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{
      }, new byte[]{
      }));
      // Shows the 5x1 loading layout at once; the delayed post refreshes the data two seconds
      // later.
      WeatherSdk.getInstance().showLoadingState(context, AppWidgetLayouts.layout5x1, getClass());
      QjMainApp.postDelayed(() -> requestWidgetUpdate(context), 2000L);
      LogUtils2.e(StringDecoder.decode(new byte[]{
      }, new byte[]{
      }), StringDecoder.decode(new byte[]{
      }, new byte[]{
      }));
    } else {
      // Every other action, including update broadcasts that super already dispatched, redraws the
      // 5x1 widget.
      WeatherSdk.getInstance().refreshWidget5x1(context);
    }
    // Logs the action after either branch, but never for debounced broadcasts, which returned
    // earlier.
    LogUtils2.log(StringDecoder.decode(new byte[]{
    }, new byte[]{
    }), StringDecoder.decode(new byte[]{
    }, new byte[]{
    }) + intent.getAction());
  }

  @Override
  public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
    super.onRestored(context, oldWidgetIds, newWidgetIds);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    LogUtils2.log(StringDecoder.decode(new byte[]{
    }, new byte[]{
    }), StringDecoder.decode(new byte[]{
    }, new byte[]{
    }));
  }
}
