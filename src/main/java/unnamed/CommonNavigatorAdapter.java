/*
 * Gives zero tabs and null indicator and title views, so a subclass that overrides nothing shows
 * no tabs, and callers must handle null views.
 */
package unnamed;

import android.content.Context;

/**
 * The navigator adapter with empty defaults: no titles, no indicator (see {@link NavigatorAdapter}).
 */
public abstract class CommonNavigatorAdapter extends NavigatorAdapter {
    /** No tabs unless a subclass gives them (the alerts page's name adapter keeps the first-commit's empty body). */
    public int getCount() {
        return 0;
    }

    public PagerIndicatorProvider getIndicator(Context context) {
        return null;
    }

    public PagerTitleProvider getTitleView(Context context, int index) {
        return null;
    }
}
