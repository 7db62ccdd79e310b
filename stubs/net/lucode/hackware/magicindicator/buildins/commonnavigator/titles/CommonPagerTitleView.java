// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a title made of any layout, which
// tells its listener when it is selected, deselected, left or entered. Callers use the listener under two names:
// OnPagerTitleChangeListener and its shrunk form b (a = onDeselected, b = onLeave, c = onEnter).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.PagerTitleProvider;

public class CommonPagerTitleView extends FrameLayout implements PagerTitleProvider {
    private OnPagerTitleChangeListener listener;
    private b shortListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        setContentView(contentView, null);
    }

    public void setContentView(View contentView, FrameLayout.LayoutParams lp) {
        removeAllViews();
        if (contentView == null) return;
        addView(contentView, lp != null ? lp : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, null));
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    public void setOnPagerTitleChangeListener(b listener) {
        this.shortListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (listener != null) listener.onSelected(index, totalCount);
        if (shortListener != null) shortListener.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (listener != null) listener.onDeselected(index, totalCount);
        if (shortListener != null) shortListener.a(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (listener != null) listener.onLeave(index, totalCount, leavePercent, leftToRight);
        if (shortListener != null) shortListener.b(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (listener != null) listener.onEnter(index, totalCount, enterPercent, leftToRight);
        if (shortListener != null) shortListener.c(index, totalCount, enterPercent, leftToRight);
    }

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            b(index, totalCount, leavePercent, leftToRight);
        }

        default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            c(index, totalCount, enterPercent, leftToRight);
        }

        /** onLeave under its shrunk name (callers override one or the other). */
        default void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        }

        /** onEnter under its shrunk name. */
        default void c(int index, int totalCount, float enterPercent, boolean leftToRight) {
        }
    }

    public interface b {
        void onSelected(int index, int totalCount);

        void a(int index, int totalCount);

        void b(int index, int totalCount, float leavePercent, boolean leftToRight);

        void c(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
