/*
 * A LinearLayout that reports no overlapping rendering. When it is drawn with alpha, the framework
 * can then apply the alpha to each child directly instead of through an offscreen layer.
 */
package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class XtOverlappingRenderLinearLayout extends LinearLayout {
    public XtOverlappingRenderLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
