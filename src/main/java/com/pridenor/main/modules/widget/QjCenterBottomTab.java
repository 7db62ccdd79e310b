/*
 * Implements the middle tab of the bottom bar, which shows either a static image or a Lottie
 * animation and ignores selection, message and red-dot calls. setTabIcon and setTabAnim switch
 * visibility between the two views of one inflated layout, and the title is only stored for
 * getTitle, never displayed.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.FilePaths;
import unnamed.LottieHelper;

/**
 * 底部中间的Tab
 */
public class QjCenterBottomTab extends QjBaseMainTabItem {

    // 默认状态的图标
    public ImageView iconImage;
    // Lottie 动画图标
    public LottieAnimationView lottieView;

    /**
     * The only controller for lottieView, created in the constructor; setTabAnim clears its
     * reverse flag and cancels any running animator before each new play.
     */
    public LottieHelper animationController;
    public String title;

    public QjCenterBottomTab(Context context) {
        this(context, null);
    }

    public QjCenterBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjCenterBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.qj_view_center_bottom_tab, this, true);
        iconImage = view.findViewById(R.id.icon_tab_img);
        lottieView = view.findViewById(R.id.icon_tab_lottie);
        animationController = new LottieHelper(lottieView);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Shows the image and hides the Lottie view without calling the controller, so the animation
     * is hidden rather than stopped.
     */
    public void setTabIcon(int residId) {
        iconImage.setVisibility(VISIBLE);
        lottieView.setVisibility(GONE);
        iconImage.setImageResource(residId);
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
     * Splits the path with FilePaths into the file to play and the folder its images load from,
     * then plays it with true as the last argument.
     */
    public void setTabAnim(String lottiePath) {
        iconImage.setVisibility(GONE);
        lottieView.setVisibility(VISIBLE);
        String path = FilePaths.getFilePath(lottiePath);
        String fileName = FilePaths.getDirectoryPath(lottiePath);
        lottieView.setImageAssetsFolder(fileName);
        if (animationController != null) {
            animationController.reverse = false;
            animationController.cancelAnimator();
            animationController.playAnimationWithPath(getContext(), null, path, true);
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Empty, so selecting the middle tab changes nothing visible.
     */
    @Override
    public void setChecked(boolean checked) {
    }

    @Override
    public void setMessageNumber(int number) {
        //中间按钮不使用
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        //中间按钮不使用
    }

    /**
     * 显示红点
     */
    @Override
    public void showRedDot() {
        //中间按钮不使用
    }

    /**
     * 隐藏红点
     */
    @Override
    public void hideRedDot() {
        //中间按钮不使用
    }
}
