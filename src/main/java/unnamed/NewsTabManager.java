/*
 * Stateless singleton in front of the news service. Each call looks the service up again and
 * forwards the container key, and the news module keeps the layout, list and callback for that
 * key. A page first creates the layout with createTabView, then uses the same key to fetch its
 * list, set its background and set its scroll callback. When the service is missing, every call
 * does nothing or returns null.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.QjNewsServerDelegate;

/** The home page's news card: the news module's layout, list and scroll callback, kept by container key. */
public final class NewsTabManager {
    private static final NewsTabManager INSTANCE = new NewsTabManager();

    public static NewsTabManager getInstance() {
        return INSTANCE;
    }

    /**
     * The service is looked up on every call rather than cached, so one registered later is picked
     * up.
     */
    private QjNewsServerDelegate news() {
        return ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
    }

    public FrameLayout createTabView(Fragment fragment, String channelIds, int showNewsCount, String key, boolean scrollToTop) {
        QjNewsServerDelegate news = news();
        // Null when the news service is absent, so callers must handle a missing layout.
        return news == null ? null : news.createFragmentNewsLayout(fragment, channelIds, showNewsCount, key, scrollToTop);
    }

    public ChildRecyclerView getChildRecyclerView(String key) {
        QjNewsServerDelegate news = news();
        RecyclerView list = news == null ? null : news.getNewsRecyclerView(key);
        // Gives null when there is no list for the key or the list is not a ChildRecyclerView, so
        // nested-scroll code only ever gets the nested kind.
        return list instanceof ChildRecyclerView ? (ChildRecyclerView) list : null;
    }

    public void setBackgroundEnabled(String key, boolean enabled) {
        QjNewsServerDelegate news = news();
        // The enabled flag is passed on as the visibility of the card's title and indicator.
        if (news != null) news.setTitleAndIndicatorVisible(key, enabled);
    }

    public void setTabScrollCallback(String key, TabScrollCallback callback) {
        QjNewsServerDelegate news = news();
        if (news != null) news.setScrollCallback(key, callback);
    }
}
