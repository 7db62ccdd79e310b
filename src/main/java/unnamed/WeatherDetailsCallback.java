/*
 * Callbacks from a day page to its host: a background change with the page index, sky type and
 * night and daily flags, scroll state, child scroll alpha, refresh enabling, and the visibility of
 * the date and the news title.
 */
package unnamed;

/** What a day page of the day-detail pager tells the pager's host (scrolling, refresh, background, titles). */
public interface WeatherDetailsCallback {
    void onUpdateBackground(int index, String weatherType, boolean isNight, boolean isDaily);

    void onDateVisible(boolean isVisible);

    void scrollStateChanged(int newState);

    void onScrolled();

    void onChildScroll(float alpha);

    void onEnalbeRefresh(boolean isEnable);

    void setEnableRefresh(boolean isEnable);

    void onNewsTitleVisible(boolean visible);
}
