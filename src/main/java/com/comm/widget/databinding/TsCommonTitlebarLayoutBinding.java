/*
 * Binds the views of the ts_common_titlebar_layout layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each expected child by id, casts it to its declared widget type and
 * passes all of them to the private constructor. A binding is built only when all sixteen lookups
 * succeed; the first id that is not found ends the search with a NullPointerException naming that
 * resource. The root must itself be a LinearLayout, and it is exposed both through getRoot and
 * through the rootLayout field.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class TsCommonTitlebarLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as rootLayout, because bind passes the cast root
     * for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contentRl;

    @NonNull
    public final FrameLayout flAdsLayout;

    @NonNull
    public final TextView homeWeatherNewBack;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgTxtRight;

    @NonNull
    public final ImageView ivRemindRed;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivRight1;

    /**
     * Typed as plain View, so bind accepts whatever widget carries this id without a cast.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final RelativeLayout rightRl;

    /**
     * Not found by id: bind fills it with the root view itself, so this field and getRoot always
     * refer to one instance.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Plain View like lineView, so any widget type with this id is accepted.
     */
    @NonNull
    public final View topMiddle;

    @NonNull
    public final MarqueeTextView tvMiddleTitle;

    @NonNull
    public final LinearLayout tvMiddleView;

    @NonNull
    public final MarqueeTextView tvRight;

    @NonNull
    public final TextView tvRight1;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create a binding, and every field is non-null by the
     * time it exists.
     */
    private TsCommonTitlebarLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contentRl,
            @NonNull FrameLayout flAdsLayout, @NonNull TextView homeWeatherNewBack, @NonNull ImageView imgBack,
            @NonNull ImageView imgTxtRight, @NonNull ImageView ivRemindRed, @NonNull ImageView ivRight,
            @NonNull ImageView ivRight1, @NonNull View lineView, @NonNull RelativeLayout rightRl,
            @NonNull LinearLayout rootLayout, @NonNull View topMiddle, @NonNull MarqueeTextView tvMiddleTitle,
            @NonNull LinearLayout tvMiddleView, @NonNull MarqueeTextView tvRight, @NonNull TextView tvRight1,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentRl = contentRl;
        this.flAdsLayout = flAdsLayout;
        this.homeWeatherNewBack = homeWeatherNewBack;
        this.imgBack = imgBack;
        this.imgTxtRight = imgTxtRight;
        this.ivRemindRed = ivRemindRed;
        this.ivRight = ivRight;
        this.ivRight1 = ivRight1;
        this.lineView = lineView;
        this.rightRl = rightRl;
        this.rootLayout = rootLayout;
        this.topMiddle = topMiddle;
        this.tvMiddleTitle = tvMiddleTitle;
        this.tvMiddleView = tvMiddleView;
        this.tvRight = tvRight;
        this.tvRight1 = tvRight1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to create layout params from, so the root's
     * layout attributes are not applied until a caller adds the view somewhere.
     */
    @NonNull
    public static TsCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsCommonTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when attaching. With attach set to true,
        // the inflater returns the parent instead of the layout root, and bind would then search
        // the wrong view. Passing the parent still lets the inflater build matching layout params.
        View root = inflater.inflate(R.layout.ts_common_titlebar_layout, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. Each found view is cast to its declared type, so
     * an id that maps to a different widget class throws ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static TsCommonTitlebarLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is set before each lookup, so when a break leaves the block, id names exactly
            // the view that was just missed.
            id = R.id.content_rl;
            RelativeLayout contentRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content_rl);
            if (contentRl == null) {
                break missingId;
            }

            id = R.id.fl_ads_layout;
            FrameLayout flAdsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_ads_layout);
            if (flAdsLayout == null) {
                break missingId;
            }

            id = R.id.home_weather_new_back;
            TextView homeWeatherNewBack = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.home_weather_new_back);
            if (homeWeatherNewBack == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_txt_right;
            ImageView imgTxtRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_txt_right);
            if (imgTxtRight == null) {
                break missingId;
            }

            id = R.id.iv_remind_red;
            ImageView ivRemindRed = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_remind_red);
            if (ivRemindRed == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_right1;
            ImageView ivRight1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right1);
            if (ivRight1 == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, R.id.line_view);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.right_rl;
            RelativeLayout rightRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.right_rl);
            if (rightRl == null) {
                break missingId;
            }

            // Cast rather than looked up, so no id is recorded for it. A root that is not a
            // LinearLayout fails here with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.top_middle;
            View topMiddle = ViewBindings.findChildViewById(rootView, R.id.top_middle);
            if (topMiddle == null) {
                break missingId;
            }

            id = R.id.tv_middle_title;
            MarqueeTextView tvMiddleTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView,
                    R.id.tv_middle_title);
            if (tvMiddleTitle == null) {
                break missingId;
            }

            id = R.id.tv_middle_view;
            LinearLayout tvMiddleView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tv_middle_view);
            if (tvMiddleView == null) {
                break missingId;
            }

            id = R.id.tv_right;
            MarqueeTextView tvRight = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_right);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_right1;
            TextView tvRight1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_right1);
            if (tvRight1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. rootView is cast again for the
            // private root field, which is the same object as rootLayout.
            return new TsCommonTitlebarLayoutBinding((LinearLayout) rootView, contentRl, flAdsLayout, homeWeatherNewBack,
                    imgBack, imgTxtRight, ivRemindRed, ivRight, ivRight1, lineView, rightRl, rootLayout, topMiddle,
                    tvMiddleTitle, tvMiddleView, tvRight, tvRight1, tvTitle);
        }
        // Example: if iv_right1 is absent, the first seven lookups succeed, the eighth breaks with
        // id equal to R.id.iv_right1, and its full resource name is used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name, so the failure shows which view the layout
        // lacked.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
