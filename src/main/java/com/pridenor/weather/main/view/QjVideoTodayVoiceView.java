/*
 * A RelativeLayout that shows a title, two left lines, several right lines, an icon and a frame
 * for a SkyconManager view, filled in by callers one element at a time. The constructor inflates
 * the layout into this view, and ButterKnife binds the @BindView fields through
 * QjVideoTodayVoiceView_ViewBinding, so every method below depends on that binding having run.
 * Each update method sets visibility and content together. The WithMargin and WithSize variants
 * also change layout or text size, and showSkycon rebuilds the frame's content.
 */
package com.pridenor.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gnweather.fuqi.R;

import unnamed.DensityUtils;
import unnamed.SkyconManager;

public class QjVideoTodayVoiceView extends RelativeLayout {

    @BindView(R.id.root_view)
    public RelativeLayout rootView;

    @BindView(R.id.video_today_voice_title)
    public TextView title;
    @BindView(R.id.video_today_voice_left1)
    public TextView left1;
    @BindView(R.id.video_today_voice_left2)
    public TextView left2;
    @BindView(R.id.video_today_voice_right1)
    public TextView right1;
    @BindView(R.id.video_today_voice_right12)
    public TextView right12;

    @BindView(R.id.video_today_voice_rlyt2)
    public View rlyt2;
    @BindView(R.id.video_today_voice_right21)
    public TextView right21;
    @BindView(R.id.video_today_voice_right22)
    public TextView right22;
    @BindView(R.id.video_today_voice_right23)
    public TextView right23;

    @BindView(R.id.video_today_voice_skyconFlyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.video_today_voice_icon)
    public ImageView icon;

    public QjVideoTodayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflateView(context);
    }

    public final void inflateView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.qj_view_video_today_voice, this, true);
        // inflate with attachToRoot true returns this view, so the binding's target and source are
        // one object.
        ButterKnife.bind(view, this);
    }

    // The skycon view is only attached when hosted in an Activity
    public void showSkycon(
            int visible, Context context, String skyconName, boolean hasAnim) {

        // Visibility changes even when context is not an Activity; in that case the frame keeps
        // whatever it held before.
        skyconFlyt.setVisibility(visible);
        if (context instanceof Activity) {
            SkyconManager smanager = new SkyconManager((Activity) context);
            // Each call builds a new SkyconManager. Removing the old children first keeps only one
            // skycon view in the frame.
            skyconFlyt.removeAllViews();
            skyconFlyt.addView(smanager.getView());

            // Animation is always switched on here, while hasAnim is passed separately to
            // setSkycon.
            smanager.setAnimated(true);
            smanager.setIconSize(24.0F);
            smanager.setSkycon(skyconName, hasAnim);
        }
    }

    public void updateIcon(int visible, int drawableResID) {
        icon.setVisibility(visible);
        icon.setImageResource(drawableResID);
    }

    public void updateLeft1(int visible, String txtStr) {
        left1.setVisibility(visible);
        left1.setText(txtStr);
    }

    public void updateLeft1WithMargin(int visible, String txtStr, float marginBottom) {
        left1.setVisibility(visible);
        left1.setText(txtStr);

        // Requires left1's layout params to be MarginLayoutParams; otherwise this cast throws
        // ClassCastException.
        MarginLayoutParams params = (MarginLayoutParams) left1.getLayoutParams();
        // marginBottom is given in dp and converted to pixels by DensityUtils.dpToPx.
        params.bottomMargin = DensityUtils.dpToPx(getContext(), marginBottom);
        // Editing the params object alone does not request a new layout; setLayoutParams applies
        // the change.
        left1.setLayoutParams(params);
    }

    public void updateLeft2(int visible, String txtStr) {
        left2.setVisibility(visible);
        left2.setText(txtStr);
    }

    public void updateLeft2WithMargin(int visible, String txtStr, float marginBottom) {
        left2.setVisibility(visible);
        left2.setText(txtStr);

        // Same cast precondition and dp conversion as updateLeft1WithMargin.
        MarginLayoutParams params = (MarginLayoutParams) left2.getLayoutParams();
        params.bottomMargin = DensityUtils.dpToPx(getContext(), marginBottom);
        left2.setLayoutParams(params);
    }

    public void updateRight1(int visible, String txtStr) {
        right1.setVisibility(visible);
        right1.setText(txtStr);
    }

    public void updateRight1WithSize(int visible, String txtStr, float size) {
        right1.setVisibility(visible);
        right1.setText(txtStr);
        // COMPLEX_UNIT_DIP fixes the size in dp, unlike setTextSize(float), which uses sp, so the
        // text ignores the user's font scale. A size of 16 means 16dp.
        right1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void updateRight12(int visible, String txtStr) {
        right12.setVisibility(visible);
        right12.setText(txtStr);
    }

    public void updateRight21(int visible, String txtStr) {
        right21.setVisibility(visible);
        right21.setText(txtStr);
    }

    public void updateRight21WithSize(int visible, String txtStr, float size) {
        right21.setVisibility(visible);
        right21.setText(txtStr);
        // Same dp sizing as updateRight1WithSize.
        right21.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }


    public void updateTitle(int visible, String txtStr) {
        title.setVisibility(visible);
        title.setText(txtStr);
    }

    public void setRlyt2(int visible){
        rlyt2.setVisibility(visible);
    }
}
