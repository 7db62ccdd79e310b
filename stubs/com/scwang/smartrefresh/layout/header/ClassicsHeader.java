// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader as this app customised it (com.scwang.smartrefresh, not
// served), on the served 2.x kernel: a pull-to-refresh header with a dot and a title that follow the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import unnamed.RefreshHeader;

public class ClassicsHeader extends SimpleComponent implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "Pull down to refresh";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_FINISH = "Refreshed";
    public static String REFRESH_HEADER_FAILED = "Refresh failed";

    protected final TextView mTitleText;
    protected final View mDot;
    private final GradientDrawable dotShape = new GradientDrawable();
    private boolean needSuccessLogo = true;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        mDot = new View(context);
        dotShape.setShape(GradientDrawable.OVAL);
        dotShape.setColor(0xff999999);
        mDot.setBackground(dotShape);
        LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(size, size);
        dotLp.rightMargin = size;
        row.addView(mDot, dotLp);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        row.addView(mTitleText);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (60 * context.getResources().getDisplayMetrics().density));
        addView(row, lp);
    }

    /** @param colorRes a colour resource */
    public ClassicsHeader setTitleColor(int colorRes) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /** @param colorRes a colour resource */
    public ClassicsHeader setDotColor(int colorRes) {
        dotShape.setColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /** Whether the finished state shows the dot as its success mark. */
    public ClassicsHeader setIsNeedSuccessLogo(boolean need) {
        needSuccessLogo = need;
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                mDot.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            default:
                break;
        }
    }

    /**
     * The returned 500 is how many milliseconds the finished text stays before the header closes;
     * this stub has no way to change it, unlike SmartRefreshLayout's ClassicsHeader, whose finish
     * duration is settable and defaults to 500.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        mDot.setVisibility(success && needSuccessLogo ? VISIBLE : GONE);
        return 500;
    }
}
