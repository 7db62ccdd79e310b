/*
 * Adds to the base adapter a fixed adjust mode, an indicator flag and its own observer list.
 * Subclasses must supply the tab count, the indicator and the titles, which the base adapter
 * otherwise defaults.
 */
package unnamed;

import android.content.Context;

/** Tabs of a news channel indicator: how many, their titles and the indicator under the selected one. */
public abstract class ChannelNavigatorAdapter extends CommonNavigatorAdapter {
    private final boolean adjustMode;

    public ChannelNavigatorAdapter(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Whether the tabs share the width evenly. */
    public boolean isAdjustMode() {
        return adjustMode;
    }

    private final android.database.DataSetObservable observable = new android.database.DataSetObservable();
    private boolean indicatorEnabled = true;

    /** Whether the line under the selected tab shows (it does on the first, full-height strip). */
    public boolean isIndicatorEnabled() {
        return indicatorEnabled;
    }

    /**
     * Only sets the flag. Observers are not notified, so a navigator sees the change only when it
     * next reads the adapter.
     */
    public void updateIndicatorHeight(boolean show) {
        indicatorEnabled = show;
    }

    /**
     * DataSetObservable throws on a null observer or on one already registered, and unregistering
     * one that isn't registered throws too.
     */
    public void registerDataSetObserver(android.database.DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(android.database.DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** Tells the navigator showing these tabs to build them again. */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public abstract int getCount();

    public abstract PagerIndicatorProvider getIndicator(Context context);

    public abstract PagerTitleProvider getTitleView(Context context, int index);
}
