/*
 * Wraps the inflated weather-video item layout, giving typed access to its RelativeLayout root and
 * four child views. Both inflate overloads end in bind, which can also take a view that is already
 * inflated. bind looks each child up by id in a fixed order and builds the binding only when all
 * four are found; otherwise it throws.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * 天气视频item布局binding
 */
public final class QjItemWeatherVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottom;

    @NonNull
    public final ConstraintLayout clytVideo;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final FrameLayout zanContainer;

    private QjItemWeatherVideoBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
                                    @NonNull ConstraintLayout clytVideo, @NonNull FrameLayout videoContainer,
                                    @NonNull FrameLayout zanContainer) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.clytVideo = clytVideo;
        this.videoContainer = videoContainer;
        this.zanContainer = zanContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the root is attached solely
        // through the addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_item_weather_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemWeatherVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found, and the code after the block reports it.
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.clyt_video;
            ConstraintLayout clytVideo = ViewBindings.findChildViewById(rootView, id);
            if (clytVideo == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.zanContainer;
            FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
            if (zanContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new QjItemWeatherVideoBinding((RelativeLayout) rootView, bottom, clytVideo,
                    videoContainer, zanContainer);
        }
        // Example: if bottom, clyt_video and video_container are found but zanContainer is not, id
        // is R.id.zanContainer and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(
      new byte[]{},
      new byte[]{}
    ).concat(missingId));
    }
}
