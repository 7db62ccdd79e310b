/*
 * A dialog pinned to the bottom of the screen, built from one of two base layouts (blurred or
 * not), with an optional custom layout inflated into its container. The constructor inflates the
 * base and calls initViews, which adds the custom view, sets the content and sizes the window to
 * the display width. show then applies the slide animation, full width, wrap-content height,
 * bottom gravity and the cancel flags. Taps on the root view, and on the background image when
 * dismissOnOutsideTouch is true at show time, are reported to Tracker and dismiss the dialog, so
 * setDismissOnOutsideTouch must be called before show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;

public class BottomDialog2 extends Dialog {

    public final int height = -2;//资源高度。-1表示match_parent;-2表示wrap_content;
    public final Context context;
    public final View contentLayout;
    public boolean dismissOnOutsideTouch = true;
    public boolean cancelable = true;
    public FrameLayout rootView;
    public View customView;
    public FrameLayout backgroundView;

    public BottomDialog2(@NonNull Context context, int customViewResId, boolean blurEnable) {
        super(context, R.style.ad_BottomDialogTheme);
        this.context = context;
        if (blurEnable) {
            contentLayout = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom, null);
        } else {
            contentLayout = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom_noblur, null);
        }
        initViews(customViewResId);
    }

    private void dismissOnRootClick(View v) {
        Tracker.onClick(v);
        dismiss();
    }

    private void dismissOnBackgroundClick(View v) {
        Tracker.onClick(v);
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public View findCustomViewById(int id) {
        if (customView == null) {
            return null;
        }
        return customView.findViewById(id);
    }

    /**
     * When the base layout or window is missing it dismisses and returns early, leaving
     * backgroundView, customView and rootView null.
     */
    public final void initViews(int customViewResId) {
        if (contentLayout == null || getWindow() == null) {
            dismiss();
            return;
        }
        backgroundView = contentLayout.findViewById(R.id.image_background);
        FrameLayout customContainer = contentLayout.findViewById(R.id.base_dialog_bottom_container);
        // Only positive ids are inflated, so passing 0 means no custom view and findCustomViewById
        // then returns null.
        if (customViewResId > 0) {
            customView = LayoutInflater.from(getContext()).inflate(customViewResId, null);
            // Consuming every touch on the custom view keeps taps on it from reaching the root
            // view's click listener, which would dismiss the dialog.
            customView.setOnTouchListener((view, event) -> true);
            customContainer.addView(customView);
        }
        rootView = contentLayout.findViewById(R.id.root_view);
        setContentView(contentLayout);
        Window window = getWindow();
        if (window != null) {
            // Width in pixels of the default display; show later replaces the width with
            // MATCH_PARENT.
            int width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (rootView != null) {
            rootView.setOnClickListener(this::dismissOnRootClick);
        }
    }

    public void setDismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
        this.dismissOnOutsideTouch = dismissOnOutsideTouch;
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setWindowAnimations(R.style.ad_picker_view_slide_anim);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The listener is attached at each show, so the flag's value at that moment decides;
        // clearing the flag after an earlier show does not remove a listener already set.
        if (dismissOnOutsideTouch && backgroundView != null) {
            backgroundView.setOnClickListener(this::dismissOnBackgroundClick);
        }
        layoutParams.height = height;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(dismissOnOutsideTouch);
        this.setCancelable(cancelable);
        super.show();
    }
}
