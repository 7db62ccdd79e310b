/*
 * Process-wide singleton that remembers, for each page key, whether the news title bar should
 * show. Scrolling code sets the flag and the page reads it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Whether a page's news list has scrolled up to its title (the page then shows the news title bar). */
public final class NewsTitleManager {
    private static final NewsTitleManager INSTANCE = new NewsTitleManager();
    /**
     * Only touched inside the synchronized methods, so every access holds the instance's lock.
     */
    private final Map<String, Boolean> visible = new HashMap<>();

    public static NewsTitleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setNewsTitleVisible(String page, boolean isVisible) {
        visible.put(page, isVisible);
    }

    public synchronized boolean isNewsTitleVisible(String page) {
        Boolean v = visible.get(page);
        // A page that was never set reads as false; for example, isNewsTitleVisible("x") before
        // any set gives false.
        return v != null && v;
    }
}
