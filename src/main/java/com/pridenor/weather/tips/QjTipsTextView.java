/*
 * Text view that shows one tip at a time: setTips maps an entity's status to a string resource and
 * a visual style, records the status for the status queries, and sets the text. show and dismiss
 * start a slide animation, change visibility, and then schedule a layout update 200 ms later.
 */
package com.pridenor.weather.tips;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.gnweather.fuqi.R;

import java.util.Date;

import unnamed.DateUtils2;
import unnamed.ViewAnimator;
import unnamed.DisplayUtil2;

public class QjTipsTextView extends AppCompatTextView {
    /**
     * Last text chosen by setTips; it is kept when a status has no case in the switch.
     */
    private String mTips = "";

    public QjTipsTextView(Context context) {
        super(context);
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjTipsTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts as idle, is written only by setTips and is read by the status queries; volatile, so
     * reads from other threads see the latest write.
     */
    private volatile QjTipsStatus mCurTipsStatus = QjTipsStatus.idle;

    /**
     * Style for location, no-network, GPS and invalid-time tips: an orange arrow drawable on the
     * right and the theme tips text color.
     */
    private void initLocationTips() {
        Drawable drawable = getResources().getDrawable(isSelected() ? R.mipmap.qj_status_unnetwork_tips : R.mipmap.qj_status_unnetwork_white_tips);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        Drawable drawable3 = getResources().getDrawable(R.mipmap.qj_permission_warning_jiantou_orange);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());

        this.setCompoundDrawables(null, null, drawable3, null);
        this.setTextColor(getResources().getColor(R.color.app_theme_tips_color));
    }

    /**
     * Style for a finished refresh: clears every compound drawable and loads the text color from a
     * color state list resource; if parsing throws, the error is printed and the previous color
     * stays.
     */
    private void initRefreshTips() {
        Drawable drawable = getResources().getDrawable(isSelected() ? R.mipmap.qj_status_refresh_tips : R.mipmap.qj_status_refresh_white_tips);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        this.setCompoundDrawables(null, null, null, null);
        try {
            XmlResourceParser xrp = this.getResources().getXml(R.color.qj_common_tips_txt_color);
            this.setTextColor(ColorStateList.createFromXml(this.getResources(), xrp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 合并Layout
     */
    private void mergeLayout() {
        // Deferred by 200 ms through the view's message queue; both visibility branches set the
        // top margin to 0 dp.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getVisibility() == VISIBLE) {
                    // The cast requires the parent to be a LinearLayout; any other parent makes
                    // this throw ClassCastException inside the posted runnable.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) getLayoutParams();
                    linearParams.topMargin = DisplayUtil2.dpToPx(getContext(), 0.0F);
                    setLayoutParams(linearParams);
                } else {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) getLayoutParams();
                    linearParams.topMargin = DisplayUtil2.dpToPx(getContext(), 0.0F);
                    setLayoutParams(linearParams);
                }
            }
        }, 200);
    }

    /**
     * 关闭
     */
    public void dismiss() {
        // The animation is started before the view is hidden, then the margin update is scheduled.
        ViewAnimator.slideDown(this);
        setVisibility(GONE);
        mergeLayout();
    }

    /**
     * Shared style for network-cache and refresh-loading tips, the same as the refresh style: no
     * compound drawables and the color state list text color.
     */
    public void initTips() {
        Drawable drawable = getResources().getDrawable(isSelected() ? R.mipmap.qj_status_unnetwork_tips : R.mipmap.qj_status_unnetwork_white_tips);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        this.setCompoundDrawables(null, null, null, null);
        try {
            XmlResourceParser xrp = this.getResources().getXml(R.color.qj_common_tips_txt_color);
            this.setTextColor(ColorStateList.createFromXml(this.getResources(), xrp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each status query compares mCurTipsStatus, so it reflects the last setTips call, not whether
     * the view is currently visible.
     */
    public boolean isGPSStatus() {
        return mCurTipsStatus == QjTipsStatus.gps;
    }

    public boolean isLocationStatus() {
        return mCurTipsStatus == QjTipsStatus.location;
    }

    public boolean isNetStatus() {
        return mCurTipsStatus == QjTipsStatus.unnetwork_cache;
    }

    public boolean isTimeStatus() {
        return mCurTipsStatus == QjTipsStatus.time_invalidate;
    }

    /**
     * entity.status must be non-null, because switching on a null enum throws
     * NullPointerException. Statuses without a case, such as idle, keep the previous text and
     * style but still update mCurTipsStatus.
     */
    public void setTips(QjTipsEntity entity) {
        switch (entity.status) {
            case location: {
                mTips = getResources().getString(R.string.comm_tips_location);
                initLocationTips();
                break;
            }
            case network_cache: {
                mTips = getResources().getString(R.string.comm_tips_network_cache);
                initTips();
                break;
            }
            case refresh_loading: {
                mTips = getResources().getString(R.string.comm_tips_refresh_loading);
                initTips();
                break;
            }
            case refresh_finish: {
                mTips = getResources().getString(R.string.comm_tips_refresh);
                // The refresh string is a format pattern; the current date, formatted by
                // DateUtils2, fills its placeholder.
                String temp = DateUtils2.formatDate(new Date());
                mTips = String.format(mTips, temp);
                initRefreshTips();
                break;
            }
            case unnetwork_cache: {
                mTips = getResources().getString(R.string.comm_tips_unnetwork_cache);
                initLocationTips();
                break;
            }
            case gps: {
                mTips = getResources().getString(R.string.comm_tips_gps);
                initLocationTips();
                break;
            }
            case time_invalidate: {
                mTips = getResources().getString(R.string.comm_tips_time_invalidate);
                initLocationTips();
                break;
            }
        }

        mCurTipsStatus = entity.status;
        setText(mTips);
    }

    /**
     * 显示
     */
    public void show() {
        // Mirrors dismiss: the animation first, then visibility, then the delayed margin update.
        ViewAnimator.slideUp(this);
        setVisibility(VISIBLE);
        mergeLayout();
    }

}
