/*
 * A single instance that forwards subscribe and unsubscribe calls to the app's default EventBus,
 * ignoring null subscribers. It also stores real-time weather beans in a map keyed by string.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The home page's weather hub: subscribes pages to the app's event bus, and keeps the current weather of the
 * default city (by key) for the parts that show it outside the page.
 */
public final class WeatherNotifier {
    private static final WeatherNotifier INSTANCE = new WeatherNotifier();
    private final Map<String, QjRealTimeWeatherBean> beans = new HashMap<>();

    private WeatherNotifier() {
    }

    public static WeatherNotifier getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (subscriber != null) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber != null) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Synchronized so that pages on different threads share one map. A second set for the same key
     * replaces the first, and a null bean is stored like any other value.
     */
    public synchronized void setBean(String key, QjRealTimeWeatherBean bean) {
        beans.put(key, bean);
    }

    /**
     * Returns null for a key that was never set.
     */
    public synchronized QjRealTimeWeatherBean getBean(String key) {
        return beans.get(key);
    }
}
