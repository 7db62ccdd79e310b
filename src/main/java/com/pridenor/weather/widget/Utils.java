/*
 * Converts dp to px using the system density, rounding to the nearest pixel: 10 dp at density 2.75
 * gives 28 px.
 */
package com.pridenor.weather.widget;

import android.content.res.Resources;

/** Size conversions of the chart widgets. */
public final class Utils {
    private Utils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
