/*
 * A BaseViewHolder that carries its item's context and, when given, its fragment. It also has
 * helpers that show or collapse an ad container. The show helpers share params, which forces full
 * width and wrapped height and sets side and bottom margins from a dimension resource. The hide
 * helper zeroes the height and bottom margin and marks the view GONE.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.gnweather.fuqi.R;

import java.util.List;

/**
 * CommItemHolder's twin for the quick adapters (BaseQuickAdapter): the item's context and fragment, and the
 * margins of a shown/hidden ad container.
 */
public class BravhCommItemHolder<T> extends BaseViewHolder {
    public Fragment mFragment = null;
    public Context mContext = null;

    public BravhCommItemHolder(@NonNull View itemView) {
        super(itemView);
        // mContext always comes from the item view, so the margin helpers can resolve dimensions
        // even when no fragment was passed.
        mContext = itemView.getContext();
    }

    public BravhCommItemHolder(@NonNull View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }

    public void bindData(T t, List<Object> list) {
    }

    private ViewGroup.MarginLayoutParams params(ViewGroup parent, int margin) {
        // The parent's existing layout params must be MarginLayoutParams, or the cast fails.
        // Missing params are replaced with new FrameLayout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int space = (int) mContext.getResources().getDimension(margin);
        // Left, right and bottom get the same margin and the top gets none. The dimension is
        // truncated to whole pixels, so 12.6 px becomes 12.
        lp.setMargins(space, 0, space, space);
        parent.setLayoutParams(lp);
        return lp;
    }

    public ViewGroup.LayoutParams setHomeNewsViewVisible(ViewGroup parent) {
        // Only adjusts the layout; the visibility is left as it is.
        return params(parent, R.dimen.dp_2);
    }

    public ViewGroup.LayoutParams setHomeViewVisible(ViewGroup parent) {
        ViewGroup.LayoutParams lp = params(parent, R.dimen.common_ad_horizontal_margin);
        parent.setVisibility(View.VISIBLE);
        return lp;
    }

    public void setHomeViewGone(View parent) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        // Without layout params the view is left untouched, including its visibility.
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
}
