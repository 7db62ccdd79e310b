/*
 * Holds direct references to the child views of the qj_item_video_45day_rain layout so callers
 * need no findViewById. inflate builds the layout and hands its root to bind. bind looks up each
 * of nineteen children by id in a fixed order and calls the private constructor only when all of
 * them are found. If any lookup returns null, bind throws with that id's resource name appended to
 * the message. getRoot returns the root RelativeLayout given to bind.
 */
package com.module.voicebroadcast.databinding;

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
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * Implementing ViewBinding lets generic code reach the inflated root through getRoot without
 * knowing this type.
 */
@SuppressWarnings("unused")
public final class QjItemVideo45dayRainBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object for this field and for the public
     * rootView.
     */
    @NonNull
    private final RelativeLayout rootView_;

    /**
     * Public handle on the same RelativeLayout as rootView_, exposed like any other named view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView video45dayRainDesc;

    @NonNull
    public final ImageView video45dayRainIcon;

    @NonNull
    public final RelativeLayout video45dayRainLeftTxt;

    /**
     * Rows one, two and three each have a LinearLayout, an icon, a time view and a MarqueeTextView
     * description; only rows one and two have a divide view.
     */
    @NonNull
    public final MarqueeTextView video45dayRainOneDesc;

    @NonNull
    public final View video45dayRainOneDivide;

    @NonNull
    public final ImageView video45dayRainOneIcon;

    @NonNull
    public final LinearLayout video45dayRainOneLlyt;

    /**
     * Row one's time view is a TsFontTextView, while rows two and three use plain TextView fields.
     */
    @NonNull
    public final TsFontTextView video45dayRainOneTime;

    /**
     * bind only checks that this FrameLayout exists; nothing in this class fills it.
     */
    @NonNull
    public final FrameLayout video45dayRainSkyconFlyt;

    @NonNull
    public final MarqueeTextView video45dayRainThreeDesc;

    @NonNull
    public final ImageView video45dayRainThreeIcon;

    @NonNull
    public final LinearLayout video45dayRainThreeLlyt;

    @NonNull
    public final TextView video45dayRainThreeTime;

    @NonNull
    public final TsFontTextView video45dayRainTianshu;

    @NonNull
    public final MarqueeTextView video45dayRainTwoDesc;

    @NonNull
    public final View video45dayRainTwoDivide;

    @NonNull
    public final ImageView video45dayRainTwoIcon;

    @NonNull
    public final LinearLayout video45dayRainTwoLlyt;

    @NonNull
    public final TextView video45dayRainTwoTime;

    private QjItemVideo45dayRainBinding(@NonNull RelativeLayout rootView_,
            @NonNull RelativeLayout rootView, @NonNull TextView video45dayRainDesc,
            @NonNull ImageView video45dayRainIcon, @NonNull RelativeLayout video45dayRainLeftTxt,
            @NonNull MarqueeTextView video45dayRainOneDesc, @NonNull View video45dayRainOneDivide,
            @NonNull ImageView video45dayRainOneIcon, @NonNull LinearLayout video45dayRainOneLlyt,
            @NonNull TsFontTextView video45dayRainOneTime,
            @NonNull FrameLayout video45dayRainSkyconFlyt,
            @NonNull MarqueeTextView video45dayRainThreeDesc,
            @NonNull ImageView video45dayRainThreeIcon,
            @NonNull LinearLayout video45dayRainThreeLlyt,
            @NonNull TextView video45dayRainThreeTime, @NonNull TsFontTextView video45dayRainTianshu,
            @NonNull MarqueeTextView video45dayRainTwoDesc, @NonNull View video45dayRainTwoDivide,
            @NonNull ImageView video45dayRainTwoIcon, @NonNull LinearLayout video45dayRainTwoLlyt,
            @NonNull TextView video45dayRainTwoTime) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.video45dayRainDesc = video45dayRainDesc;
        this.video45dayRainIcon = video45dayRainIcon;
        this.video45dayRainLeftTxt = video45dayRainLeftTxt;
        this.video45dayRainOneDesc = video45dayRainOneDesc;
        this.video45dayRainOneDivide = video45dayRainOneDivide;
        this.video45dayRainOneIcon = video45dayRainOneIcon;
        this.video45dayRainOneLlyt = video45dayRainOneLlyt;
        this.video45dayRainOneTime = video45dayRainOneTime;
        this.video45dayRainSkyconFlyt = video45dayRainSkyconFlyt;
        this.video45dayRainThreeDesc = video45dayRainThreeDesc;
        this.video45dayRainThreeIcon = video45dayRainThreeIcon;
        this.video45dayRainThreeLlyt = video45dayRainThreeLlyt;
        this.video45dayRainThreeTime = video45dayRainThreeTime;
        this.video45dayRainTianshu = video45dayRainTianshu;
        this.video45dayRainTwoDesc = video45dayRainTwoDesc;
        this.video45dayRainTwoDivide = video45dayRainTwoDivide;
        this.video45dayRainTwoIcon = video45dayRainTwoIcon;
        this.video45dayRainTwoLlyt = video45dayRainTwoLlyt;
        this.video45dayRainTwoTime = video45dayRainTwoTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * No parent: the root is inflated without a parent's layout params and stays detached.
     */
    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root's layout attributes are resolved against it, then
     * attaches by hand if asked.
     */
    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so inflate returns the layout's own root, not the parent, which is
        // the view bind must receive.
        final View rootView = inflater.inflate(R.layout.qj_item_video_45day_rain, parent, false);
        // Attaching happens before bind, so a missing child still throws after the root has been
        // added to parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Casting the root to RelativeLayout comes first, so a root of any other type fails with
     * ClassCastException before any lookup.
     */
    @NonNull
    public static QjItemVideo45dayRainBinding bind(@NonNull View rootView) {
        final RelativeLayout rootView_ = (RelativeLayout) rootView;
        // Assigned inside every lookup so that after a break it still holds the id that was not
        // found.
        int viewId;
        // The labeled block lets any failed lookup skip the constructor call and reach the error
        // path with a single break.
        missingId: {
            // findChildViewById searches below rootView; lookups run in this order and stop at the
            // first missing view.
            final TextView video45dayRainDesc = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_desc);
            // A null here means no view with this id exists under the root; viewId then still
            // holds the desc id for the message.
            if (video45dayRainDesc == null) {
                break missingId;
            }
            final ImageView video45dayRainIcon = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_icon);
            if (video45dayRainIcon == null) {
                break missingId;
            }
            final RelativeLayout video45dayRainLeftTxt = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_left_txt);
            if (video45dayRainLeftTxt == null) {
                break missingId;
            }
            final MarqueeTextView video45dayRainOneDesc = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_one_desc);
            if (video45dayRainOneDesc == null) {
                break missingId;
            }
            final View video45dayRainOneDivide = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_one_divide);
            if (video45dayRainOneDivide == null) {
                break missingId;
            }
            final ImageView video45dayRainOneIcon = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_one_icon);
            if (video45dayRainOneIcon == null) {
                break missingId;
            }
            final LinearLayout video45dayRainOneLlyt = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_one_llyt);
            if (video45dayRainOneLlyt == null) {
                break missingId;
            }
            final TsFontTextView video45dayRainOneTime = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_one_time);
            if (video45dayRainOneTime == null) {
                break missingId;
            }
            final FrameLayout video45dayRainSkyconFlyt = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_skyconFlyt);
            if (video45dayRainSkyconFlyt == null) {
                break missingId;
            }
            final MarqueeTextView video45dayRainThreeDesc = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_three_desc);
            if (video45dayRainThreeDesc == null) {
                break missingId;
            }
            final ImageView video45dayRainThreeIcon = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_three_icon);
            if (video45dayRainThreeIcon == null) {
                break missingId;
            }
            final LinearLayout video45dayRainThreeLlyt = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_three_llyt);
            if (video45dayRainThreeLlyt == null) {
                break missingId;
            }
            final TextView video45dayRainThreeTime = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_three_time);
            if (video45dayRainThreeTime == null) {
                break missingId;
            }
            final TsFontTextView video45dayRainTianshu = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_tianshu);
            if (video45dayRainTianshu == null) {
                break missingId;
            }
            final MarqueeTextView video45dayRainTwoDesc = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_two_desc);
            if (video45dayRainTwoDesc == null) {
                break missingId;
            }
            final View video45dayRainTwoDivide = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_two_divide);
            if (video45dayRainTwoDivide == null) {
                break missingId;
            }
            final ImageView video45dayRainTwoIcon = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_two_icon);
            if (video45dayRainTwoIcon == null) {
                break missingId;
            }
            final LinearLayout video45dayRainTwoLlyt = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_two_llyt);
            if (video45dayRainTwoLlyt == null) {
                break missingId;
            }
            final TextView video45dayRainTwoTime = ViewBindings.findChildViewById(rootView, viewId = R.id.video_45day_rain_two_time);
            if (video45dayRainTwoTime == null) {
                break missingId;
            }
            // The root goes in twice, once as rootView_ for getRoot and once as the public
            // rootView field.
            return new QjItemVideo45dayRainBinding(rootView_, rootView_, video45dayRainDesc,
                    video45dayRainIcon, video45dayRainLeftTxt, video45dayRainOneDesc,
                    video45dayRainOneDivide, video45dayRainOneIcon, video45dayRainOneLlyt,
                    video45dayRainOneTime, video45dayRainSkyconFlyt, video45dayRainThreeDesc,
                    video45dayRainThreeIcon, video45dayRainThreeLlyt, video45dayRainThreeTime,
                    video45dayRainTianshu, video45dayRainTwoDesc, video45dayRainTwoDivide,
                    video45dayRainTwoIcon, video45dayRainTwoLlyt, video45dayRainTwoTime);
        }
        // getResourceName turns the numeric id left in viewId into a name; if the icon lookup
        // failed, for example, it ends in id/video_45day_rain_icon.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throwing instead of returning null means callers of bind and inflate get either a fully
        // populated binding or an exception.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
