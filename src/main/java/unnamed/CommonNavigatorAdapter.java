package unnamed;

import android.content.Context;

/**
 * The navigator adapter under its long names: getCount, getIndicator, getTitleView (see {@link ya}).
 */
public abstract class CommonNavigatorAdapter extends ya {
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

    @Override
    public final int a() {
        return getCount();
    }

    @Override
    public final PagerIndicatorProvider b(Context context) {
        return getIndicator(context);
    }

    @Override
    public final PagerTitleProvider c(Context context, int index) {
        return getTitleView(context, index);
    }
}
