// Stand-in for BasePopup (io.github.razerdp:BasePopup, not served): a popup built from a layout and shown over an
// anchor view (or on the activity's window) with an android.widget.PopupWindow; it plays the show animation that
// the subclass gives.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    public enum GravityMode { RELATIVE_TO_ANCHOR, ALIGN_TO_ANCHOR_SIDE }

    private final Context context;
    private final PopupWindow window;
    private View contentView;
    private View linkedView;
    private int popupGravity = Gravity.NO_GRAVITY;
    private int backgroundColor;
    private boolean alignBackground;

    public BasePopupWindow(Context context) {
        this.context = context;
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public void setContentView(View view) {
        contentView = view;
        window.setContentView(view);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setPopupGravityMode(GravityMode horizontal, GravityMode vertical) {
        // Both modes are ignored here, while BasePopup uses them to place the popup against the
        // anchor.
        return this;
    }

    /** The colour of the mask behind the popup. */
    public BasePopupWindow setBackgroundColor(int color) {
        // The colour is only stored: this stub draws no mask, while BasePopup shows its mask
        // behind the popup in this colour.
        backgroundColor = color;
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean align) {
        // This is also only stored, while BasePopup uses it to align its mask with the popup.
        alignBackground = align;
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        window.setOutsideTouchable(touchable);
        return this;
    }

    /** Whether a touch outside the popup closes it. */
    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        window.setFocusable(dismiss);
        window.setOutsideTouchable(dismiss || window.isOutsideTouchable());
        return this;
    }

    /** Ties the popup to a view: the popup closes when that view leaves its window. */
    public BasePopupWindow linkTo(View view) {
        linkedView = view;
        return this;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void showPopupWindow() {
        View root = rootView();
        if (root == null || contentView == null) return;
        window.showAtLocation(root, popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity, 0, 0);
        onShown();
    }

    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            showPopupWindow();
            return;
        }
        if (contentView == null || anchorView.getWindowToken() == null) return;
        window.showAsDropDown(anchorView, 0, 0, popupGravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : popupGravity);
        onShown();
    }

    public void showPopupWindow(int x, int y) {
        View root = rootView();
        if (root == null || contentView == null) return;
        window.showAtLocation(root, Gravity.TOP | Gravity.START, x, y);
        onShown();
    }

    public void dismiss() {
        // The popup closes at once: onCreateDismissAnimation is never called here, while BasePopup
        // plays that animation before the popup goes.
        if (window.isShowing()) window.dismiss();
    }

    private void onShown() {
        Animation show = onCreateShowAnimation();
        if (show != null) contentView.startAnimation(show);
        if (linkedView != null) {
            linkedView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    dismiss();
                }
            });
        }
    }

    private View rootView() {
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            View decor = ((Activity) context).getWindow().getDecorView();
            return decor.getWindowToken() != null ? decor : null;
        }
        return null;
    }
}
