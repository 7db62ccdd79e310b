package unnamed;

import android.content.Context;

/**
 * The navigator adapter under its long names: getCount, getIndicator, getTitleView (see {@link ya}).
 */
public abstract class CommonNavigatorAdapter extends ya {
    public abstract int getCount();

    public abstract PagerIndicatorProvider getIndicator(Context context);

    public abstract PagerTitleProvider getTitleView(Context context, int index);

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
