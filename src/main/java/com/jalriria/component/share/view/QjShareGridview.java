/*
 * Measures with a huge AT_MOST height so the grid takes the height of all its rows instead of
 * scrolling inside a scrolling parent.
 */
package com.jalriria.component.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 分享面板的平台格子: 在可滚动的面板里全部展开, 自身不滚动
 */
public class QjShareGridview extends GridView {

    public QjShareGridview(Context context) {
        super(context);
    }

    public QjShareGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QjShareGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted right by 2 because a MeasureSpec keeps its mode in the top two bits; the full
        // Integer.MAX_VALUE would spill into them.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
