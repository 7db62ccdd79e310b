/*
 * Contract the air quality presenter drives: it delivers a collection with flags for request type,
 * success, error, cached data and update.
 */
package unnamed;

import android.app.Activity;

import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;

/** The air quality page as its presenter sees it. */
public interface PageStatisticsListener extends LoadingView {
    Activity getActivity();

    void setAirQualityCollection(QjAirQualityCollection collection, int requestType, boolean isSuccess,
                                 boolean isError, boolean isCacheData, boolean isUpdate);
}
