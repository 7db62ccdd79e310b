/*
 * Base RecyclerView holder for rows in a video news list, where only one row plays at a time. The
 * static sCurVideoPlayHolder is shared by every holder and points at the row that currently plays.
 * A click goes through doItemClick to autoPlayTargetPosition, which scrolls the target row into
 * view and then calls changePlayerView on that row's holder. changePlayerView pauses the previous
 * holder with onPauseAuto and starts this one with onResumeAuto. Subclasses use startCoverAnim to
 * fade the cover view in or out.
 */
package com.module.weathernews.holders.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

public abstract class QjBaseNewsInfoVideoHolder extends RecyclerView.ViewHolder {

    /**
     * 封面蒙层视图
     */
    public View mCoverView;

    public QjBaseNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView);

        //16:9的比例高度
        mChangeHeight = DensityUtils.getScreenWidth(activity) * 9 / 16;
        this.mCoverView = coverView;
        this.mWeakReference = new WeakReference<>(activity);
        // Tagging the row view with its holder lets autoPlayTargetPosition find the target holder
        // from a child of the RecyclerView.
        itemView.setTag(this);
    }

    /**
     * Weak, so the holder does not keep the activity alive; get() can return null once the
     * activity is gone.
     */
    public WeakReference<Activity> mWeakReference;

    /**
     * 当前视频在列表中的位置
     */
    public int mPosition;

    /**
     * 缩放的目标高度
     */
    private final int mChangeHeight;

    /**
     * 自动播放目标滚动位置
     */
    public void autoPlayTargetPosition(int position, int toPlayPosition) {
        try {
            RecyclerView recyclerView = (RecyclerView) itemView.getParent();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            View parentView = recyclerView.getChildAt(toPlayPosition - firstVisibleItemPosition);
            int parentTop = parentView.getTop();
            int parentBottom = parentView.getBottom();
            //当前播放位置(下标position)的top
            View changeView = recyclerView.getChildAt(position - firstVisibleItemPosition);
            int changeTop = changeView.getTop();
            // For example, with mChangeHeight 607, target top 800, bottom 1400 and a current top
            // of -100: the top clamps to 0 and changeTop becomes 800. 1400 - 800 = 600 is below
            // 607, so the list scrolls 1400 - 607 - 50 = 743 px; otherwise it would scroll 800 px.
            if (changeTop < 0) changeTop = 0;
            if (changeTop >= mChangeHeight) changeTop = parentTop;
            changeTop = parentTop - changeTop;
            int finalScroll = 0;
            finalScroll = parentBottom - changeTop < mChangeHeight ? parentBottom - mChangeHeight - 50 : changeTop;
            recyclerView.smoothScrollBy(0, finalScroll);

            //滚动之后更改播放视图
            sIsClicked = true;
            Object parentTag = parentView.getTag();
            QjBaseNewsInfoVideoHolder targetVideoHolder = null;
            if (parentTag instanceof QjBaseNewsInfoVideoHolder) {
                targetVideoHolder = (QjBaseNewsInfoVideoHolder) parentTag;
                // A disabled cover means the target has already faded its cover out to play, so it
                // is not started again.
                if (targetVideoHolder.mCoverView != null && targetVideoHolder.mCoverView.isEnabled()) {
                    targetVideoHolder.changePlayerView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onPause();

    public abstract void onResume();

    public static boolean sIsDisable = false;

    public static boolean sIsClicked = false;

    /**
     * Assigned only in changePlayerView; null until the first row plays.
     */
    public static QjBaseNewsInfoVideoHolder sCurVideoPlayHolder = null;

    private ObjectAnimator mAlphaAnim;

    /**
     * Removes the listeners before cancel(), because cancel() also fires onAnimationEnd, and that
     * listener would hide the cover again. The cover is left opaque, enabled and visible.
     */
    public void cancelAlphaAnim() {
        if (mAlphaAnim != null) {
            mCoverView.setAlpha(1);
            mCoverView.setEnabled(true);
            mAlphaAnim.removeAllListeners();
            mCoverView.setVisibility(View.VISIBLE);
            mAlphaAnim.cancel();
        }
    }

    public void changePlayerView() {

        if (sCurVideoPlayHolder != null) {
            int tempPosition = sCurVideoPlayHolder.mPosition;
            //释放掉正在播放的播放器（暂停）
            if (sCurVideoPlayHolder != this) {
                sCurVideoPlayHolder.onPauseAuto();
            }
        }

        sCurVideoPlayHolder = this;
        onResumeAuto();
    }

    public abstract void onResumeAuto();

    public abstract void onPauseAuto();

    /**
     * The enabled flag changes at once, not when the fade ends, so autoPlayTargetPosition sees the
     * new state even during the 300 ms fade. A fade-out also sets the cover to GONE when it ends.
     */
    public void startCoverAnim(boolean isShow) {
        cancelAlphaAnim();
        if (isShow) {
            mCoverView.setEnabled(true);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decode(new byte[]{105, 60, -2, -126, 103, 35, -122, -34, 127}, new byte[]{22, 78, -112, -19, 35, 85, -31, -72}), 0f, 1f);
        } else {
            mCoverView.setEnabled(false);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decode(new byte[]{-66, 107, -102, -122, -100, -23, -111, -58, -28}, new byte[]{-49, 6, -13, -19, -13, -117, -2, -80}), 1f, 0f);
        }
        mAlphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mCoverView != null && !isShow) {
                    mCoverView.setVisibility(View.GONE);
                }
            }
        });
        mAlphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnim.setDuration(300);
        mAlphaAnim.start();
    }

    public abstract void onDestroyed();

    /**
     * If no row plays yet, both arguments are this row's position, so only this row is scrolled to
     * and started.
     */
    public void doItemClick() {
        int position = this.mPosition;
        int targetPosition = this.mPosition;
        if (sCurVideoPlayHolder != null) {
            targetPosition = sCurVideoPlayHolder.mPosition;
        }

        autoPlayTargetPosition(targetPosition, position);
    }

    public void setOnItemClickListener(View view) {
        if (null == view) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is reported to the tracker before it is handled.
                Tracker.onClick(view);
                doItemClick();
            }
        });
    }

    /**
     * 处理返回键
     */
    public abstract boolean onBackPressed();

}
