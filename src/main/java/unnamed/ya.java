package unnamed;

import android.content.Context;

/**
 * Makes the titles and the indicator of a tab row (MagicIndicator's navigator adapter, under its shrunk names):
 * a() the number of titles, b() the indicator (or null), c() the title at an index, d() that title's width weight.
 */
public abstract class ya {
    public abstract int a();

    public abstract PagerIndicatorProvider b(Context context);

    public abstract PagerTitleProvider c(Context context, int index);

    public float d(Context context, int index) {
        return 1f;
    }
}
