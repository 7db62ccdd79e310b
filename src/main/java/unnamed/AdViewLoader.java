/*
 * One shared loader asks the news service, which it looks up on every call, for a card for a
 * channel and key. It detaches the card from any former parent and remembers it and its key as the
 * current card. getChildRecyclerView later finds a card's inner list by key, falling back to the
 * current key, and release forgets the card, the key and the listeners. Only a FragmentActivity
 * context can get a card.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.QjNewsServerDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * The news feed that pages put at their bottom (a card whose list scrolls inside the page's list): made by the news
 * module's service for a container key. Without the news module the card reports a load error and stays empty.
 */
public final class AdViewLoader implements AdLoader {
    private static final AdViewLoader INSTANCE = new AdViewLoader();
    private static final int NEWS_COUNT = 10;

    /**
     * Keyed by card key, so a second listener for the same key replaces the first.
     */
    private final Map<String, NewsRequestListener> refreshListeners = new HashMap<>();
    private View currentChild;
    private String currentKey;

    private AdViewLoader() {
    }

    public static AdViewLoader getInstance() {
        return INSTANCE;
    }

    private static QjNewsServerDelegate news() {
        return ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
    }

    /** The news card for the channel, kept under the key; an empty frame after onLoadError without one. */
    public FrameLayout loadBanner(Context context, String channelId, String key, String a, String b, String c,
                                  Lifecycle lifecycle, LoadErrorListener errorListener) {
        // Any other context, or a missing service, gets no card and takes the error path below.
        QjNewsServerDelegate news = context instanceof FragmentActivity ? news() : null;
        FrameLayout layout = news == null ? null
                : news.createActivityNewsLayout((FragmentActivity) context, channelId, NEWS_COUNT, key, false);
        if (layout == null) {
            if (errorListener != null) {
                errorListener.onLoadError();
            }
            // The empty frame lets callers add the result to their layout without a null check,
            // and the current card and key stay as they were.
            return new FrameLayout(context);
        }
        // A view can have only one parent, so a card the service hands back while it is still in
        // another layout is removed first, letting the caller add it again.
        if (layout.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) layout.getParent()).removeView(layout);
        }
        // Only a card that actually loaded becomes the current one, which getCurrentChild and the
        // key fallback rely on.
        currentChild = layout;
        currentKey = key;
        return layout;
    }

    public View loadAd(Context context, String channelId, String key, String a, String b, String c,
                       Lifecycle lifecycle, LoadErrorListener errorListener) {
        // Same as loadBanner, typed as a plain View.
        return loadBanner(context, channelId, key, a, b, c, lifecycle, errorListener);
    }

    /** The news card shown last, or null. */
    public View getCurrentChild() {
        return currentChild;
    }

    public View getChildContainer() {
        // Returns the same field as getCurrentChild.
        return currentChild;
    }

    /** The news list of the key's card, which scrolls inside the page's list. */
    public ChildRecyclerView getChildRecyclerView(String key) {
        QjNewsServerDelegate news = news();
        // A null or empty key falls back to the last card's key: after loadBanner with key "home",
        // a call with "" asks for "home"; after release the fallback is null.
        RecyclerView list = news == null ? null : news.getNewsRecyclerView(key == null || key.isEmpty() ? currentKey : key);
        // Null when the service is missing or its list is not a ChildRecyclerView.
        return list instanceof ChildRecyclerView ? (ChildRecyclerView) list : null;
    }

    /** Told whether the key's card came back empty. */
    public void setRefreshListener(String key, NewsRequestListener listener) {
        refreshListeners.put(key, listener);
    }

    public void observeResult(String key, NewsRequestListener listener) {
        setRefreshListener(key, listener);
    }

    @Override
    public void release() {
        // Forgets the card, key and listeners; the card itself stays in whatever layout it was
        // added to.
        refreshListeners.clear();
        currentChild = null;
        currentKey = null;
    }
}
