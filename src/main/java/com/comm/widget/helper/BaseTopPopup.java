/*
 * A popup built on BasePopupWindow whose content is inflated from a layout that holds a
 * CommonFlowLayout. Callers add views into that flow and then show the popup anchored to a view.
 * It slides in from the bottom edge and slides back out toward the bottom on dismiss, using
 * animations built by AnimationHelper.
 */
package com.comm.widget.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.comm.widget.flow.CommonFlowLayout;
import com.gnweather.fuqi.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AnimationDirection;
import unnamed.AnimationHelper;
import unnamed.AnimationParams;

public class BaseTopPopup extends BasePopupWindow {
    /**
     * The flow container found in the inflated content; addView puts children into it.
     */
    public CommonFlowLayout flowLayout;

    public BaseTopPopup(Context context) {
        super(context);
        View view = createPopupById(R.layout.base_top_popup_window);
        flowLayout = view.findViewById(R.id.custom);
        setContentView(view);
    }

    public void addView(View view) {
        // MarginLayoutParams are required by CommonFlowLayout's casts. With MATCH_PARENT width,
        // each added view measures to the flow's width, so it takes a row of its own.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flowLayout.addView(view);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.getInstance().params(new AnimationParams().from(AnimationDirection.IDLE).to(AnimationDirection.BOTTOM)).build();
    }

    @Override
    public Animation onCreateShowAnimation() {
        // The show animation runs from BOTTOM to IDLE through buildShow, the reverse of the
        // dismiss animation, which uses build.
        return AnimationHelper.getInstance().params(new AnimationParams().from(AnimationDirection.BOTTOM).to(AnimationDirection.IDLE)).buildShow();
    }

    public void setShowPopupWindow(View view) {
        // Shows the popup anchored to the given view.
        this.showPopupWindow(view);
    }
}
