/*
 * Binds the settings feedback and appraise item layout, a LinearLayout root with an ImageView and
 * three RelativeLayout sections, to typed fields. Both inflate overloads inflate the layout
 * unattached, attach it only when asked, and route to bind. bind resolves the four child ids in a
 * fixed order and stops at the first missing one, throwing with that id's resource name. A
 * returned binding therefore has every field set.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjHomeSettingFeedbackAppraiseItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRed;

    @NonNull
    public final RelativeLayout rlAppraise;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout settingLayout;

    private QjHomeSettingFeedbackAppraiseItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRed, @NonNull RelativeLayout rlAppraise,
            @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout settingLayout) {
        this.rootView = rootView;
        this.ivRed = ivRed;
        this.rlAppraise = rlAppraise;
        this.rlFeedback = rlFeedback;
        this.settingLayout = settingLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHomeSettingFeedbackAppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent;
        // with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.qj_home_setting_feedback_appraise_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHomeSettingFeedbackAppraiseItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_red, rl_appraise, rl_feedback, then setting_layout, and id is
        // overwritten just before each lookup, so after a break it names the first view not found;
        // for example, if rl_feedback is absent, id equals R.id.rl_feedback and setting_layout is
        // never searched.
        missingId: {
            id = R.id.iv_red;
            ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRed == null) {
                break missingId;
            }

            id = R.id.rl_appraise;
            RelativeLayout rlAppraise = ViewBindings.findChildViewById(rootView, id);
            if (rlAppraise == null) {
                break missingId;
            }

            id = R.id.rl_feedback;
            RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedback == null) {
                break missingId;
            }

            id = R.id.setting_layout;
            RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new QjHomeSettingFeedbackAppraiseItemBinding((LinearLayout) rootView, ivRed,
                    rlAppraise, rlFeedback, settingLayout);
        }
        // The resource name of the missing id is appended to a decoded prefix to form the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
