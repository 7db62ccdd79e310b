/*
 * A subclass that only forwards its three constructors to
 * com.pridenor.weather.main.view.QjMarqueeTextView, so layouts can name it under the widget
 * package and get the same behaviour.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The marquee title of the detail pages; the same view as {@link com.pridenor.weather.main.view.QjMarqueeTextView}.
 */
public class QjMarqueeTextView extends com.pridenor.weather.main.view.QjMarqueeTextView {

    public QjMarqueeTextView(Context context) {
        super(context);
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
