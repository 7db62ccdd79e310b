/*
 * Base RecyclerView view holder that keeps its item view, that view's Context (held both directly
 * and through a weak reference) and an optional Fragment whose Lifecycle subclasses can read.
 * Subclasses override the empty bindData, attach, detach and setLastView hooks. The other methods
 * are layout helpers that make a view full width and wrap-content height with margins read from
 * dimension resources, or collapse it to zero height and GONE. The get* helpers only change and
 * return the params, so the caller must apply them. The set* helpers apply them, and some also
 * make the view visible. The margin helpers read their dimensions through mContext, which the
 * constructor sets.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Description: 基类 ViewHolder
 */
public class CommItemHolder<T> extends RecyclerView.ViewHolder {


    public View rootView;
    /**
     * Set only by the two-argument constructor. While it is null, getLifecycle returns null.
     */
    public Fragment mFragment = null;
    /**
     * Strong reference to the item view's context. Every margin helper resolves its dimension
     * resources through it.
     */
    public Context mContext = null;

    /**
     * Built in both constructors around mContext, even when that is null. getContext reads through
     * this reference.
     */
    public WeakReference<Context> mWeakRefrence = null;
    /**
     * Computed per instance from the runtime class, so each subclass logs under its own simple
     * name.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Written only through setIsCacheData; nothing in this class reads it.
     */
    public boolean isCacheData = false;

    public void setIsCacheData(boolean isCacheData) {
        this.isCacheData = isCacheData;
    }


    public View getRootView() {
        return rootView;
    }

    /**
     * Returns null when no reference was built or its referent is gone, so callers must check the
     * result before using it.
     */
    public Context getContext() {
        if (mWeakRefrence == null) return null;
        return mWeakRefrence.get();
    }

    /**
     * Returns the fragment's Lifecycle, or null for holders built without a fragment.
     */
    public Lifecycle getLifecycle() {
        Lifecycle lifecycle = null;
        if (mFragment != null) {
            lifecycle = mFragment.getLifecycle();
        }
        return lifecycle;
    }

    public CommItemHolder( @NonNull View itemView) {
        super(itemView);
        if (itemView != null) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        // Wrapping a possibly null mContext still gives a non-null reference, so getContext
        // returns null here instead of throwing.
        mWeakRefrence = new WeakReference<>(mContext);
    }


    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (itemView != null) {
            rootView = itemView;
            mContext = itemView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
        // Same setup as the one-argument constructor, plus the fragment that getLifecycle reads.
        mFragment = fragment;
    }

    /**
     * Empty in the base class; subclasses override it to fill the view from the item t.
     */
    public void bindData(T t, List<Object> list) {

    }

    public void onAttachedToWindow() {
    }


    public void onDetachFromWindow() {
    }


    /**
     * Empty hook that receives whether this holder is at the last position.
     */
    public void setLastView(boolean isLastPos) {

    }

    private void updateTitle(float alpha, CommItemHolder holder) {
    }


    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup parent) {
        // The cast requires the parent's params, if any, to be RecyclerView.LayoutParams. The
        // existing object is changed in place but not re-applied.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The cast to int truncates the pixel size, so a dimension of 12.7px gives margins of 12
        // on the left, right and bottom, and 0 on top.
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        lp.setMargins(space, 0, space, (int) space);
        return lp;
    }

    public ViewGroup.LayoutParams setHomeNewsViewVisible(ViewGroup parent) {
        // The parent's params must be MarginLayoutParams; when it has none, FrameLayout params are
        // used instead.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Uses the small dp_2 spacing, not the ad margin. Visibility is left unchanged.
        int tabMargin = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        lp.setMargins(tabMargin, 0, tabMargin, (int) tabMargin);
        parent.setLayoutParams(lp);
        return lp;
    }

    public ViewGroup.LayoutParams setNewsViewVisible(ViewGroup parent) {
        // Same margins as setHomeNewsViewVisible, but the parent's params must be
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int tabMargin = (int) mContext.getResources().getDimension(R.dimen.dp_2);
        lp.setMargins(tabMargin, 0, tabMargin, (int) tabMargin);
        parent.setLayoutParams(lp);
        return lp;
    }

    /** Shows a card that was folded to no room: full width, its own height, no margins. */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup parent) {
        // The params are taken without a cast, so any parent type works. Plain LayoutParams simply
        // keep no margins.
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(0, 0, 0, 0);
        }
        parent.setLayoutParams(lp);
        parent.setVisibility(View.VISIBLE);
        return lp;
    }

    public ViewGroup.LayoutParams setHomeViewVisible(ViewGroup parent) {
        // Restores what setHomeViewGone removed: full width, wrap-content height, the standard
        // side and bottom margins, and VISIBLE.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        lp.setMargins(space, 0, space, (int) space);
        parent.setLayoutParams(lp);
        parent.setVisibility(View.VISIBLE);
        return lp;
    }

    /**
     * 宽度为 0 的可见布局
     */
    public ViewGroup.LayoutParams setYywVisible(ViewGroup parent) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Width 0 here, not MATCH_PARENT. This pairs with settYywViewGone, which also zeroes the
        // width.
        lp.width = 0;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        lp.setMargins(space, 0, space, (int) space);
        parent.setLayoutParams(lp);
        parent.setVisibility(View.VISIBLE);
        return lp;
    }

    public void setNormalBottomMargin(ViewGroup parent) {
        // Visibility is set before the params; this method returns nothing.
        parent.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        lp.setMargins(space, 0, space, (int) space);
        parent.setLayoutParams(lp);
    }

    /**
     * 底部间距加上 tab 高度
     */
    public void setTabBottomMargin(ViewGroup parent) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        // Each dimension is truncated before the sum. With a tab height of 50.6px and a space of
        // 12.7px, the bottom margin is 50 + 12 = 62 and the sides are 12.
        lp.setMargins(space, 0, space, (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height) + space);
        parent.setLayoutParams(lp);
    }

    public ViewGroup.LayoutParams getLayoutParams(ViewGroup parent) {
        // This is the only helper that also sets a top margin, so the item gets space on all four
        // sides. The params are returned without being applied.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        lp.setMargins(space, space, space, (int) space);

        return lp;
    }

    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup parent) {
        // Gives the same values as getNoSpaceLayoutParams(parent). The caller must apply them.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        lp.setMargins(space, 0, space, space);
        return lp;
    }

    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup parent, boolean isNeedMarginBottom) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        // When isNeedMarginBottom is false, all vertical margins are 0, so neighbouring items
        // touch.
        lp.setMargins(space, 0, space, isNeedMarginBottom ? space : 0);
        return lp;
    }

    /**
     * 设置消失，高度为 0
     */
    public void setViewGone(View parent) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (lp == null) {
            // A view without params is left as it is, including its visibility, so it is not
            // hidden.
            return;
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Zero height and GONE together collapse the row. The side margins stay, so a later
        // visible call only needs to reset the height and bottom margin.
        lp.height = 0;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        lp.setMargins(space, 0, space, 0);
        parent.setLayoutParams(lp);
        parent.setVisibility(View.GONE);
    }

    public void setHomeViewGone(View parent) {
        // Does the same as setViewGone, and is undone by setHomeViewVisible.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = 0;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        lp.setMargins(space, 0, space, 0);
        parent.setLayoutParams(lp);
        parent.setVisibility(View.GONE);
    }

    /**
     * 设置消失，宽高均为 0
     */
    public void settYywViewGone(View parent) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (lp == null) {
            return;
        }
        // Zeroing the width as well matches setYywVisible, which keeps the width at 0.
        lp.width = 0;
        lp.height = 0;
        int space = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        lp.setMargins(space, 0, space, 0);
        parent.setLayoutParams(lp);
        parent.setVisibility(View.GONE);
    }


}
