/*
 * Implements a side tab of the bottom bar that shows a static icon or a Lottie animation, a title
 * and a red dot, all inflated from one layout. The content setters only store the icon drawable
 * and animation paths, so nothing visible changes until setChecked runs. On check, the unchecked
 * animation is paused, the title turns bold in the checked colour and the checked animation
 * starts. On uncheck, the checked animation is stopped and updateUncheckedView either restores the
 * static icon or starts the unchecked animation. Both LottieHelper controllers drive the same
 * Lottie view, so whichever plays last decides what is shown.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.FilePaths;
import unnamed.LottieHelper;
import unnamed.LogUtils;
import unnamed.StringDecoder;

/**
 * 底部2侧的Tab
 */
public class QjBottomTab extends QjBaseMainTabItem {

    // default icon image
    public final ImageView iconImage;
    // Icon(Lottie)
    public final LottieAnimationView lottieView;
    // title text
    public final TextView titleText;
    // red dot
    public final ImageView redDot;


    /**
     * Static icon that setChecked(false) applies; only the setTabContent methods assign it, so it
     * stays null until one of them is called.
     */
    public Drawable iconDrawable;
    /**
     * Each path is split by FilePaths into the file to play and the folder its images load from;
     * an empty or null value makes the tab use the static icon instead.
     */
    public String checkedAnimation;
    public String uncheckedAnimation;

    /**
     * Both controllers wrap the same lottieView, created in the constructor.
     */
    public LottieHelper checkedController = null;
    public LottieHelper uncheckedController = null;

    /**
     * ARGB colours applied to the title only inside setChecked, so a change through the colour
     * setters shows on the next setChecked call.
     */
    public int defaultTextColor = 0xFF666666;
    public int checkedTextColor = 0xFF2EB7F3;

    public QjBottomTab(Context context) {
        this(context, null);
    }

    public QjBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.qj_view_bottom_tab, this, true);

        iconImage = findViewById(R.id.icon_tab_img);
        lottieView = findViewById(R.id.icon_tab_lottie);
        titleText = findViewById(R.id.tv_title);
        redDot = findViewById(R.id.icon_red_dot);

        checkedController = new LottieHelper(lottieView);
        uncheckedController = new LottieHelper(lottieView);

        //默认隐藏红点
        redDot.setVisibility(GONE);
    }

    /**
     * Empty; the title is set through setTabContent or setTabContentWithAnimation instead.
     */
    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        // 不使用该方法来修改图标
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        // 不使用该方法来修改图标
    }

    /**
     * Leaves uncheckedAnimation unchanged, so unless it was set earlier the unchecked state shows
     * the static icon; an empty title keeps the current text.
     */
    public void setTabContent(@DrawableRes int iconImage, String checked, String title) {
        iconDrawable = ContextCompat.getDrawable(getContext(), iconImage);
        checkedAnimation = checked;
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }

    /**
     * Unlike setTabContent, this also sets the unchecked animation and writes the title even when
     * it is empty.
     */
    public void setTabContentWithAnimation(@DrawableRes int iconImage, String checked, String unchecked, String title) {
        iconDrawable = ContextCompat.getDrawable(getContext(), iconImage);
        checkedAnimation = checked;
        uncheckedAnimation = unchecked;
        titleText.setText(title);
    }

    public void setLottiePadding() {
        lottieView.setPadding(1, 0, 1, 4);
    }

    @Override
    public String getTitle() {
        return titleText.getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            //选中
            stopUncheckedAnimation();
            // With no checked animation, the icon stays visible and only its selected state
            // changes, which a state-list drawable can react to; otherwise the icon is hidden so
            // the animation shows alone.
            if (TextUtils.isEmpty(checkedAnimation)) {
                iconImage.setSelected(true);
            } else {
                iconImage.setVisibility(GONE);
            }
            lottieView.setVisibility(VISIBLE);
            titleText.setTextColor(checkedTextColor);
            titleText.setTypeface(Typeface.DEFAULT_BOLD);
            // reverse is cleared first because stopCheckedAnimation leaves it true; the checked
            // animation is passed false as its last argument, the unchecked one true.
            String path = FilePaths.getFilePath(checkedAnimation);
            String fileName = FilePaths.getDirectoryPath(checkedAnimation);
            lottieView.setImageAssetsFolder(fileName);
            if (checkedController != null) {
                checkedController.reverse = false;
                checkedController.cancelAnimator();
                checkedController.playAnimationWithPath(getContext(), null, path, false);
            }
        } else {
            //未选中
            if (TextUtils.isEmpty(uncheckedAnimation)) {
                iconImage.setSelected(false);
            }
            // Reapplies the stored drawable on every uncheck, which replaces any drawable set on
            // the ImageView elsewhere.
            iconImage.setImageDrawable(iconDrawable);
            titleText.setTextColor(defaultTextColor);
            titleText.setTypeface(Typeface.DEFAULT);
            stopCheckedAnimation();
            updateUncheckedView();
        }
    }

    public void setTextCheckedColor(@ColorInt int color) {
        this.checkedTextColor = color;
    }

    public void setTextDefaultColor(@ColorInt int color) {
        this.defaultTextColor = color;
    }

    @Override
    public void setMessageNumber(int number) {
        //不实现
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        //不实现
    }

    /**
     * 显示红点
     */
    @Override
    public void showRedDot() {
        if (redDot == null) {
            return;
        }
        redDot.setVisibility(VISIBLE);
    }

    /**
     * 隐藏红点
     */
    @Override
    public void hideRedDot() {
        if (redDot != null && redDot.getVisibility() == VISIBLE) {
            redDot.setVisibility(GONE);
        }
    }

    /**
     * With no unchecked animation, the static icon returns and the Lottie view is hidden;
     * otherwise the icon hides and the animation is cancelled and restarted from its path.
     */
    public final void updateUncheckedView() {
        if (TextUtils.isEmpty(uncheckedAnimation)) {
            iconImage.setVisibility(VISIBLE);
            lottieView.setVisibility(GONE);
            return;
        }
        iconImage.setVisibility(GONE);
        String path = FilePaths.getFilePath(uncheckedAnimation);
        String fileName = FilePaths.getDirectoryPath(uncheckedAnimation);
        lottieView.setImageAssetsFolder(fileName);
        if (uncheckedController != null) {
            uncheckedController.cancelAnimator();
            uncheckedController.playAnimationWithPath(getContext(), null, path, true);
        }
    }

    /**
     * Only pauses; the next updateUncheckedView call cancels and restarts the animation.
     */
    public final void stopUncheckedAnimation() {
        if (TextUtils.isEmpty(uncheckedAnimation)) {
            return;
        }
        if (uncheckedController != null) {
            uncheckedController.pauseAnimation();
        }
    }

    /**
     * Stops the checked animation, then leaves its controller with reverse set to true and any
     * running animator cancelled.
     */
    private void stopCheckedAnimation() {
        if (checkedController != null) {
            checkedController.stopAnimation();
            LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}), checkedController + StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkedController.reverse = true;
            checkedController.cancelAnimator();
        }
    }
}
