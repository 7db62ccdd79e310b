// Stand-in for this app's DarkClassicsHeader (com.scwang.smartrefresh, not served): the classic header in light
// text for dark backgrounds.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

public class DarkClassicsHeader extends ClassicsHeader {
    public DarkClassicsHeader(Context context) {
        this(context, null);
    }

    public DarkClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleText.setTextColor(0xccffffff);
    }
}
