package unnamed;

import android.content.Context;

/**
 * Makes the titles and the indicator of a tab row (MagicIndicator's navigator adapter): the number of titles, the
 * indicator (or null), the title at an index, that title's width weight.
 */
public abstract class NavigatorAdapter {
    public abstract int getCount();

    public abstract PagerIndicatorProvider getIndicator(Context context);

    public abstract PagerTitleProvider getTitleView(Context context, int index);

    public float getTitleWeight(Context context, int index) {
        return 1f;
    }
}
