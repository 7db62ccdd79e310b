/*
 * A RelativeLayout subclass that adds no behavior, with three constructors that mirror the
 * parent's.
 */
package com.pridenor.weather.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of a news row that may hold an ad view; a plain RelativeLayout while no ad is put in.
 */
public class AdRelativeLayoutContainer extends RelativeLayout {

    public AdRelativeLayoutContainer(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from XML.
     */
    public AdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
