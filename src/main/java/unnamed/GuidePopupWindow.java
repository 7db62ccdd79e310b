/*
 * Guide popup that inflates one of three layouts chosen by type. It prepares an endlessly
 * reversing translate animation for its views and closes on a tap on the close view or on a touch
 * outside. The Context is held only through a WeakReference, and isContextGone decides whether the
 * window may still be acted on; dismissRunnable checks it before dismissing. Every dismissal,
 * whatever its cause, reaches onPopupDismissed, which cancels a pending dismissRunnable on handler
 * and then notifies dismissListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;

import java.lang.ref.WeakReference;

public class GuidePopupWindow extends PopupWindow {
    public final WeakReference<Context> contextRef;
    public Handler handler = new Handler();
    public View contentView;
    public ImageView arrowView;
    public TranslateAnimation animation;
    public ImageView showView;


    /**
     * type 0 picks the left layout and type 2 the bottom layout; any other value, 1 included, gets
     * the default layout.
     */
    public GuidePopupWindow(final Context context, int type) {
        super(context);
        this.contextRef = new WeakReference<>(context);
        if (type == 0) {
            this.contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_guide_popupwindow_left, null);
        } else if (type == 2) {
            this.contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_guide_popupwindow_bottom, null);
        } else {
            this.contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_guide_popupwindow, null);
        }

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        arrowView = (ImageView) contentView.findViewById(R.id.image_arrow);
        showView = (ImageView) contentView.findViewById(R.id.image_show);
        View closeView = contentView.findViewById(R.id.view_close);

        // The lift distance is 8dp in pixels: the view moves from 0 to -i px (upward) over 600 ms,
        // then REVERSE plays it back down, and this repeats without end.
        int i = DensityUtils2.dp2px(context, 8f);
        animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, -i);
        animation.setDuration(600);
        animation.setRepeatMode(TranslateAnimation.REVERSE);
        animation.setRepeatCount(TranslateAnimation.INFINITE);

        this.setContentView(contentView);
        closeView.setOnClickListener(v -> onCloseClick(v));
        // A background drawable is set together with outside-touchable so that a touch outside the
        // popup can dismiss it.
        this.setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        this.setOnDismissListener(() -> onPopupDismissed());
    }

    /**
     * Tracker.onClick records the tap first; the popup is then dismissed only while the context is
     * still referenced and the window is showing.
     */
    private void onCloseClick(View v) {
        Tracker.onClick(v);
        Context context = contextRef.get();
        if (context != null && isShowing()) {
            dismiss();
        }
    }

    /**
     * Runs on every dismissal, so a dismissRunnable still queued on handler cannot fire later
     * against a closed window.
     */
    private void onPopupDismissed() {
        if (handler != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Expected to be queued on handler, since onPopupDismissed removes it from there. It returns
     * early once the context is gone, and it logs instead of throwing if dismiss() fails.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (GuidePopupWindow.isWindowInvalid(GuidePopupWindow.this)) {
                return;
            }

            if (GuidePopupWindow.this.isShowing()) {
                try {
                    GuidePopupWindow.this.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public static boolean isWindowInvalid(GuidePopupWindow popupWindow) {
        return popupWindow.isContextGone();
    }

    /**
     * True when there is no reference, when the Context has been collected, or when it is an
     * Activity that is finishing or destroyed; a Context that is not an Activity counts as alive.
     */
    public final boolean isContextGone() {
        if (contextRef == null) {
            return true;
        }
        Context context = contextRef.get();
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed() || ((Activity) context).isFinishing();
        }
        return false;
    }
}
