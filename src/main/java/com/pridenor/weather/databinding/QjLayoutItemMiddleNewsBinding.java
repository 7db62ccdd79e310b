/*
 * Wraps the views of the middle-news item layout in one object so callers reach them through typed
 * fields instead of repeated lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind checks that each required child exists and only then calls the private constructor.
 * If any child is missing, bind throws instead of returning a partly filled object, so every
 * public field is set once a binding exists.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.ad.view.AdRelativeLayoutContainer;
import com.pridenor.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

public final class QjLayoutItemMiddleNewsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final FrameLayout flMiddleNewsRootLayout;

    @NonNull
    public final ImageView iconLeftVoice;

    @NonNull
    public final ImageView iconRightArrow;

    @NonNull
    public final QjFixViewFlipper middleNewsFlipper;

    @NonNull
    public final AdRelativeLayoutContainer rlNewsItemRoot;

    private QjLayoutItemMiddleNewsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMiddleNewsRootLayout, @NonNull ImageView iconLeftVoice,
            @NonNull ImageView iconRightArrow, @NonNull QjFixViewFlipper middleNewsFlipper,
            @NonNull AdRelativeLayoutContainer rlNewsItemRoot) {
        this.rootView = rootView;
        this.flMiddleNewsRootLayout = flMiddleNewsRootLayout;
        this.iconLeftVoice = iconLeftVoice;
        this.iconRightArrow = iconRightArrow;
        this.middleNewsFlipper = middleNewsFlipper;
        this.rlNewsItemRoot = rlNewsItemRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // The view is added to the parent by hand so that bind always receives the inflated root.
        View root = inflater.inflate(R.layout.qj_layout_item_middle_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemMiddleNewsBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and lands at the throw below, with id
        // still holding the resource id of the lookup that failed. Lookups run in the order
        // written, so the first missing view is the one reported.
        missingId: {
            // The root is cast first, so a root that is not a FrameLayout fails with
            // ClassCastException before any child is looked up.
            FrameLayout fl_middle_news_root_layout = (FrameLayout) rootView;

            id = R.id.icon_left_voice;
            ImageView iconLeftVoice = ViewBindings.findChildViewById(rootView, id);
            if (iconLeftVoice == null) {
                break missingId;
            }

            id = R.id.icon_right_arrow;
            ImageView iconRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (iconRightArrow == null) {
                break missingId;
            }

            id = R.id.middle_news_flipper;
            QjFixViewFlipper middleNewsFlipper = ViewBindings.findChildViewById(rootView, id);
            if (middleNewsFlipper == null) {
                break missingId;
            }

            id = R.id.rl_news_item_root;
            AdRelativeLayoutContainer rlNewsItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlNewsItemRoot == null) {
                break missingId;
            }

            return new QjLayoutItemMiddleNewsBinding((FrameLayout) rootView,
                    fl_middle_news_root_layout, iconLeftVoice, iconRightArrow, middleNewsFlipper,
                    rlNewsItemRoot);
        }
        // getResourceName turns the failing numeric id into its full resource name, which is
        // appended to the decoded text so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
