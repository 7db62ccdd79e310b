/*
 * Loads the cached real-time weather for an area code and refreshes its night flag through
 * WeatherParser. It then stamps the bean with the given city name, area code and current publish
 * time. It returns null when the context is null or no bean comes back.
 */
package unnamed;

import android.content.Context;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RealTimeWeatherLoader {

    public static QjRealTimeWeatherBean loadRealTimeWeather(Context context, String areaCode, String cityName) {
        if (context == null) {
            return null;
        }
        // Caller-supplied name and code overwrite the cached values, so the returned bean always
        // reflects the requested area.
        QjRealTimeWeatherBean bean = WeatherParser.updateNightFlag(context, RealTimeWeatherCache.getByAreaCode(areaCode));
        if (bean != null) {
            bean.cityName = cityName;
            bean.areaCode = areaCode;
            bean.publishTime = formatPublishTime();
        }
        return bean;
    }

    public static String formatPublishTime() {
        Date date = new Date();
        // A new formatter is built on each call, so concurrent callers never share one instance.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(date.getTime()));
    }
}
