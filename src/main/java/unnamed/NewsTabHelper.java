/*
 * Stateless singleton that forwards the news card's visibility, with its key, to the news service
 * found through ServiceLocator.
 */
package unnamed;

import com.service.news.QjNewsServerDelegate;

/** Tells the news module whether the home page's news card is the one in view (it then loads more). */
public final class NewsTabHelper {
    private static final NewsTabHelper INSTANCE = new NewsTabHelper();

    public static NewsTabHelper getInstance() {
        return INSTANCE;
    }

    public void updateNewsTabState(boolean newsInView, String key) {
        QjNewsServerDelegate news = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        // When the news service is not registered the update is silently dropped.
        if (news != null) news.notifyLastViewHolderIsNews(key, newsInView);
    }
}
