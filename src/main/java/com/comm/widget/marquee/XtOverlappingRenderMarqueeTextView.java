/*
 * Marquee text that reports no overlapping rendering. Under alpha it draws straight to the screen
 * with that alpha instead of composing in an offscreen buffer first.
 */
package com.comm.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不做重叠绘制优化的跑马灯文字 (透明度动画时不建离屏缓冲)
 */
public class XtOverlappingRenderMarqueeTextView extends MarqueeTextView {

    public XtOverlappingRenderMarqueeTextView(Context context) {
        super(context);
    }

    public XtOverlappingRenderMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // With false, overlapping glyphs and background under partial alpha blend one by one and
        // can look darker where they overlap.
        return false;
    }
}
