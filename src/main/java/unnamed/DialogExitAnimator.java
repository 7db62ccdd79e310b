/*
 * Dismisses a dialog with an 800 ms shrink-and-fade animation of its content view, moving the view
 * toward an end offset picked by openType. dismissAnimated builds the animator through
 * createDismissAnimator and calls dismiss only from the end callback. Any type other than 1, 2 or
 * 3 dismisses at once without animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * 退出对话框时的动画
 */
public class DialogExitAnimator {

    public static void dismissAnimated(final Dialog dialog, Context context, int openType) {
        if(dialog == null) {
            return;
        }

        // Pixel offsets converted from 90, 150 and 270 dp; each animated type uses one of them to
        // shift its vertical end point.
        float quickLuck = DisplayUtil.dpToPx(context, 90);
        float sudoku = DisplayUtil.dpToPx(context, 150);
        float rocket = DisplayUtil.dpToPx(context, 270);

        View decorView = dialog.getWindow().getDecorView();
        final View targetView = decorView.findViewById(android.R.id.content);
        // Size is read at call time, so a view not yet laid out gives 0 and the end point then
        // comes only from the dp offset.
        final int width2 = targetView.getWidth();
        final int height2 = targetView.getHeight();

        ObjectAnimator oa;
        if (openType == 1) {
            // For a 600x400 px view, type 1 ends at x = 300 and y = -200 plus the 90 dp offset.
            oa = createDismissAnimator(targetView, 0 + width2 / 2, 0 - height2 / 2 + quickLuck);
        } else if (openType == 2) {
            oa = createDismissAnimator(targetView, 0 - width2 / 2, 0 - height2 / 2 + rocket);
        } else if (openType == 3) {
            oa = createDismissAnimator(targetView, 0 + width2 / 2, 0 + height2 / 2 - sudoku);
        } else {
            dialog.dismiss();
            return;
        }

        oa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The accelerate interpolator starts slowly and speeds up, so most of the movement happens
        // near the end of the 800 ms.
        oa.setDuration(800);
        oa.setInterpolator(new AccelerateInterpolator());
        oa.start();
    }

    /**
     * 创建关闭动画
     */
    public static ObjectAnimator createDismissAnimator(View targetView, float tranX, float tranY) {
        // Scale goes from 1 to 0 and alpha from 1 to 0.1, while the last two holders take their
        // property names from StringDecoder.decode and animate from 0 to tranX and tranY.
        return ObjectAnimator.ofPropertyValuesHolder(targetView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.1f),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, tranX),
                PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, tranY));
    }
}
