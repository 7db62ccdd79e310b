/*
 * Builds a dialog anchored to the bottom of the screen. A constructor inflates a base frame,
 * either the blur or the no-blur variant, and initDialog puts the caller's layout into its
 * container and makes the outer root dismiss the dialog. show applies width, gravity, slide
 * animation and the cancel flags just before the dialog appears. The helper setters look views up
 * by id inside the inserted layout, so they do nothing when no layout was inserted. isCancel and
 * touchOutside are read only in show, so changing them takes effect on the next show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;

public class BottomDialog extends Dialog {
    private FrameLayout imageBg;
    /**
     * Passed to setCancelable each time show runs; setCancel changes it and returns the dialog for
     * chaining.
     */
    public boolean isCancel;
    public boolean touchOutside;
    private final Context mContext;
    private final int mHeight;
    private View mLayoutContainer;
    private FrameLayout rootView;
    private final View dialogView;

    public BottomDialog(@NonNull Context context, int resLayout) {
        super(context, R.style.BottomDialogTheme);
        mHeight = -2;
        touchOutside = true;
        isCancel = true;
        mContext = context;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom_noblur, null);
        initDialog(resLayout);
    }

    public BottomDialog(@NonNull Context context, int resLayout, boolean need_blur) {
        super(context, R.style.BottomDialogTheme);
        mHeight = -2;
        touchOutside = true;
        isCancel = true;
        mContext = context;
        // need_blur picks ts_dialog_base_bottom; otherwise this uses the same no-blur frame as the
        // two-argument constructor.
        if(need_blur) {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom, null);
        } else {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom_noblur, null);
        }
        initDialog(resLayout);
    }

    public void setWindow(Window window) {}

    private void initDialog(int resLayout) {
        // Returns before any lookup, leaving imageBg, mLayoutContainer and rootView null, so every
        // setter below becomes a no-op.
        if (dialogView == null || getWindow() == null) {
            dismiss();
            return;
        }
        imageBg = dialogView.findViewById(R.id.image_background);
        FrameLayout contentView = dialogView.findViewById(R.id.base_dialog_bottom_container);
        // An id of zero or less means no content, and the frame is shown empty.
        if (resLayout > 0) {
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(resLayout, null);
            // Consume touches so taps on the content don't reach the dismissing background
            mLayoutContainer.setOnTouchListener((v, event) -> true);
            contentView.addView(mLayoutContainer);
        }
        rootView = dialogView.findViewById(R.id.root_view);
        setContentView(dialogView);
        Window window = getWindow();
        if (window != null) {
            // Sizes the window to the full display width with wrap-content height (-2); show also
            // sets width to match-parent (-1) through the attributes.
            window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth(), -2);
        }
        if (rootView != null) {
            // Clicks on the root outside the content dismiss the dialog, because the content
            // itself consumes its touches.
            rootView.setOnClickListener(v -> {
                Tracker.onClick(v);
                dismiss();
            });
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public View getDialogView() {
        return dialogView;
    }

    public View getView(int id) {
        if (mLayoutContainer == null) {
            return null;
        }
        return this.mLayoutContainer.findViewById(id);
    }

    public BottomDialog setCancel(boolean cancel) {
        this.isCancel = cancel;
        return this;
    }

    /**
     * This works because addView gave the container layout params; height is in pixels or a
     * constant such as -2.
     */
    public void setDialogContentHeight(int height) {
        if (this.mLayoutContainer != null) {
            ViewGroup.LayoutParams params = this.mLayoutContainer.getLayoutParams();
            params.height = height;
            this.mLayoutContainer.setLayoutParams(params);
        }
    }

    public void setImageResource(int resId, int imgId) {
        if (this.mLayoutContainer == null) {
            return;
        }
        // A missing id, or a view that is not an ImageView, throws, and the exception is dropped
        // silently.
        try {
            ((ImageView) this.mLayoutContainer.findViewById(resId)).setImageResource(imgId);
        } catch (Exception e) {
        }
    }

    public void setOnClickListener(int resId, final BaseDialog.ButtonClickListener listener) {
        if (this.mLayoutContainer == null) {
            return;
        }
        // Unlike the image and text setters, this setter logs a missing id with printStackTrace
        // instead of ignoring it.
        try {
            this.mLayoutContainer.findViewById(resId).setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null) {
                    listener.buttonClick(v);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setText(int resId, String content) {
        if (this.mLayoutContainer == null) {
            return;
        }
        try {
            ((TextView) this.mLayoutContainer.findViewById(resId)).setText(content);
        } catch (Exception e) {
        }
    }

    public void setTouchOutside(boolean touchOutside) {
        this.touchOutside = touchOutside;
    }

    @Override
    public void show() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
        lp.width = -1;
        // The listener is only ever added, so turning touchOutside off after a show that added it
        // leaves the background still dismissing on click.
        if (touchOutside && imageBg != null) {
            imageBg.setOnClickListener(v -> {
                Tracker.onClick(v);
                dismiss();
            });
        }
        lp.height = -2;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(touchOutside);
        setCancelable(isCancel);
        super.show();
    }
}
