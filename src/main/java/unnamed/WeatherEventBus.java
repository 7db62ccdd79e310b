/*
 * Keeps a list of observers under each string key. post copies that key's list while holding the
 * lock, then hands the value to each observer in order. Delivery runs at once on the main thread,
 * or is posted to a main-looper Handler when post is called from any other thread. One instance
 * serves the whole app.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Events by key between weather pages (e.g. "the day detail was pulled to refresh"), delivered on the main thread. */
public final class WeatherEventBus {
    public interface Observer {
        void onEvent(Object value);
    }

    private static final WeatherEventBus INSTANCE = new WeatherEventBus();
    private final Map<String, List<Observer>> observers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static WeatherEventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void observe(String key, Observer observer) {
        List<Observer> list = observers.get(key);
        // A key gets its list on first observe; adding the same observer again is ignored, so it
        // hears each event once.
        if (list == null) observers.put(key, list = new ArrayList<>());
        if (!list.contains(observer)) list.add(observer);
    }

    public synchronized void removeObserver(String key, Observer observer) {
        List<Observer> list = observers.get(key);
        if (list != null) list.remove(observer);
    }

    public void post(String key, Object value) {
        List<Observer> targets;
        synchronized (this) {
            List<Observer> list = observers.get(key);
            // A key with no observers drops the value; nothing is kept for observers that register
            // later.
            if (list == null || list.isEmpty()) return;
            // The copy lets observers remove themselves during delivery without disturbing the
            // loop, and delivery runs outside the lock.
            targets = new ArrayList<>(list);
        }
        Runnable deliver = () -> {
            for (Observer o : targets) o.onEvent(value);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) deliver.run();
        else main.post(deliver);
    }
}
