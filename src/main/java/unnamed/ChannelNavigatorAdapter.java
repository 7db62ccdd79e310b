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

    public abstract int getCount();

    public abstract PagerIndicatorProvider getIndicator(Context context);

    public abstract PagerTitleProvider getTitleView(Context context, int index);
}
