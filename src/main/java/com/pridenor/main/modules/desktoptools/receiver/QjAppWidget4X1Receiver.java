/*
 * Home-screen widget provider for the 4x1 widget. Its lifecycle callbacks defer to
 * AppWidgetProvider and log, and onEnabled also records a statistics event. In onReceive, a
 * broadcast with one specific action shows a loading state, records a click event and schedules
 * refreshWidget 2000 ms later. Any other broadcast refreshes the 4x1 widget at once. A static
 * timestamp throttles this handling.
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
import unnamed.LogUtils2;
import unnamed.StringDecoder;
import unnamed.WidgetUpdater;
import unnamed.WeatherSdk;

public class QjAppWidget4X1Receiver extends AppWidgetProvider {

  /**
   * Static, so the throttle window is shared by every instance of this receiver class in the
   * process.
   */
  public static long lastClickTime;

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
      int appWidgetId, Bundle newOptions) {
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    super.onDeleted(context, appWidgetIds);
    LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

  }

  @Override
  public void onDisabled(Context context) {
    super.onDisabled(context);
    LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public void onEnabled(Context context) {
    super.onEnabled(context);
    LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
    super.onRestored(context, oldWidgetIds, newWidgetIds);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The superclass call comes before the throttle, so the standard update, delete and enable
    // callbacks still dispatch even when the rest is skipped.
    super.onReceive(context, intent);
    long curTime = System.currentTimeMillis();
    // A broadcast within 2000 ms of lastClickTime is dropped and the timestamp moves to now. For
    // example, with lastClickTime 10000 and curTime 11500, the gap is 1500, which is under 2000,
    // so the method stores 11500 and returns.
    if (curTime - lastClickTime < 2000L) {
      lastClickTime = curTime;
      return;
    }
    if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
      QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
      WeatherSdk.getInstance()
          .showLoadingState(context, AppWidgetLayouts.widget4x1Layout, getClass());

      // The loading layout is drawn first, and the actual refresh is posted through QjMainApp to
      // run 2000 ms later with the captured context.
      QjMainApp.postDelayed(() -> refreshWidget(context), 2000L);

      LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }else{
        // Every other action, including standard widget broadcasts already handled by super,
        // triggers an immediate 4x1 refresh.
        WeatherSdk.getInstance().refreshWidget4x1(context);
    }


  }

  /**
   * Target of the delayed task in onReceive. It passes the context and a fixed decoded string to
   * WidgetUpdater.
   */
  public static void refreshWidget(Context context) {
    WidgetUpdater.refreshIfWidgetsPresent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
