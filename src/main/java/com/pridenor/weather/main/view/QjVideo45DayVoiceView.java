/*
 * A RelativeLayout holding two columns of three text lines, an icon, a frame container and a row
 * that can be shown or hidden, all filled in by callers. The constructor inflates the layout into
 * this view and lets ButterKnife fill the @BindView fields through
 * QjVideo45DayVoiceView_ViewBinding. Every update method sets a view's visibility and content
 * together, so the fields must be bound before any of them runs.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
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

public class QjVideo45DayVoiceView extends RelativeLayout {

    @BindView(R.id.root_view)
    public RelativeLayout rootView;

    @BindView(R.id.video_45day_voice_rlyt1)
    public View rlyt1;
    @BindView(R.id.video_45day_voice_left1)
    public TextView left1;
    @BindView(R.id.video_45day_voice_left2)
    public TextView left2;
    @BindView(R.id.video_45day_voice_left3)
    public TextView left3;
    @BindView(R.id.video_45day_voice_right1)
    public TextView right1;
    @BindView(R.id.video_45day_voice_right2)
    public TextView right2;
    @BindView(R.id.video_45day_voice_right3)
    public TextView right3;
    @BindView(R.id.video_45day_voice_skyconFlyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.video_45day_voice_icon)
    public ImageView icon;

    /**
     * Only the AttributeSet constructor exists, so the view is built from XML or with an explicit
     * attribute set.
     */
    public QjVideo45DayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    /**
     * Because this method is final, subclasses cannot change what the constructor runs before
     * their own fields are initialised.
     */
    public final void inflateView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.qj_view_video_45day_voice, this, true);
        // With attachToRoot true, inflate returns this view itself, so the target and source of
        // the binding are the same object.
        ButterKnife.bind(view, this);
    }

    /**
     * visible takes View.VISIBLE, INVISIBLE or GONE. The image is set even when the icon is
     * hidden, so it is ready when shown again.
     */
    public void updateIcon(int visible, int drawableResID) {
        icon.setVisibility(visible);
        icon.setImageResource(drawableResID);
    }

    public void updateLeft1(int visible, String txtStr) {
        left1.setVisibility(visible);
        left1.setText(txtStr);
    }

    public void updateLeft2(int visible, String txtStr) {
        left2.setVisibility(visible);
        left2.setText(txtStr);
    }

    public void updateLeft3(int visible, String txtStr) {
        left3.setVisibility(visible);
        left3.setText(txtStr);
    }

    public void updateRight1(int visible, String txtStr) {
        right1.setVisibility(visible);
        right1.setText(txtStr);
    }

    public void updateRight2(int visible, String txtStr) {
        right2.setVisibility(visible);
        right2.setText(txtStr);
    }

    public void updateRight3(int visible, String txtStr) {
        right3.setVisibility(visible);
        right3.setText(txtStr);
    }

    /**
     * Callers add their own child views to this container; this class puts nothing in it.
     */
    public FrameLayout getSkyconFlyt(){
        return skyconFlyt;
    }

    public void setRlyt1(int visible){
        rlyt1.setVisibility(visible);
    }


}
