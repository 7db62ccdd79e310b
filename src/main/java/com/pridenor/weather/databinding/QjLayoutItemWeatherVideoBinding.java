/*
 * Binds the weather-video item layout, giving typed access to a thumbnail image, a RelativeLayout,
 * three text views and the ConstraintLayout root. Inflation passes the root to bind, which casts
 * it and then finds the five children in a fixed order. The first child that cannot be found stops
 * the search and leads to a NullPointerException naming that child. The constructor runs only
 * after every lookup succeeds, so no binding is returned with a null field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemWeatherVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout homeItemWeatherVideoRoot;

    @NonNull
    public final ImageView homeItemWeatherVideoThumb;

    @NonNull
    public final RelativeLayout homeItemWeatherVideoThumbRlyt;

    @NonNull
    public final TextView homeItemWeatherVideoTips;

    @NonNull
    public final TextView homeItemWeatherVideoTitle;

    @NonNull
    public final TextView tv24hoursMore;

    private QjLayoutItemWeatherVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout homeItemWeatherVideoRoot,
            @NonNull ImageView homeItemWeatherVideoThumb,
            @NonNull RelativeLayout homeItemWeatherVideoThumbRlyt,
            @NonNull TextView homeItemWeatherVideoTips, @NonNull TextView homeItemWeatherVideoTitle,
            @NonNull TextView tv24hoursMore) {
        this.rootView = rootView;
        this.homeItemWeatherVideoRoot = homeItemWeatherVideoRoot;
        this.homeItemWeatherVideoThumb = homeItemWeatherVideoThumb;
        this.homeItemWeatherVideoThumbRlyt = homeItemWeatherVideoThumbRlyt;
        this.homeItemWeatherVideoTips = homeItemWeatherVideoTips;
        this.homeItemWeatherVideoTitle = homeItemWeatherVideoTitle;
        this.tv24hoursMore = tv24hoursMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately so that root
        // is the item view, not the parent.
        View root = inflater.inflate(R.layout.qj_layout_item_weather_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemWeatherVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so at a break it names exactly the child that was
        // not found.
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when all children exist.
            ConstraintLayout home_item_weather_video_root = (ConstraintLayout) rootView;

            id = R.id.home_item_weather_video_thumb;
            // The generic result is cast to the declared type on assignment, so a view of a
            // different class carrying this id raises ClassCastException here.
            ImageView homeItemWeatherVideoThumb = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoThumb == null) {
                break missingId;
            }

            id = R.id.home_item_weather_video_thumb_rlyt;
            RelativeLayout homeItemWeatherVideoThumbRlyt = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoThumbRlyt == null) {
                break missingId;
            }

            id = R.id.home_item_weather_video_tips;
            TextView homeItemWeatherVideoTips = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoTips == null) {
                break missingId;
            }

            id = R.id.home_item_weather_video_title;
            TextView homeItemWeatherVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_24hours_more;
            TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
            if (tv24hoursMore == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; each found view goes into its matching
            // public field.
            return new QjLayoutItemWeatherVideoBinding((ConstraintLayout) rootView,
                    home_item_weather_video_root, homeItemWeatherVideoThumb,
                    homeItemWeatherVideoThumbRlyt, homeItemWeatherVideoTips,
                    homeItemWeatherVideoTitle, tv24hoursMore);
        }
        // getResourceName maps the numeric id to its package-qualified name, which is appended to
        // the decoded text to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
