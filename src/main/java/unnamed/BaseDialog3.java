/*
 * Full-screen dialog base that wraps a subclass layout in either a blurred or a plain frame,
 * picked by the bean's isBlur flag. It offers guarded setters for the subclass's texts, images,
 * backgrounds and click handlers. The constructor builds the views at once, so getLayoutRes is
 * called before subclass field initializers have run. When the bean's isSetting flag is set, an
 * activity lifecycle listener is registered on construction and unregistered on dismiss; on each
 * activity resume it checks permissions, reports the result to the callback and may close the
 * dialog. show applies the size, the cancel flags and outside-tap dismissal just before display.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.blurkit.OsBlurLayout;
import com.gnweather.fuqi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic dialog box
 */
public class BaseDialog3 extends Dialog {
    public boolean blurEnabled = true;
    public OsBlurLayout blurLayout;
    public View contentView;
    /**
     * Whether to click any position to cancel the dialog
     */
    public boolean cancelOnOutsideTouch = true;
    /**
     * Like cancelOnOutsideTouch, this is read only in show, so a change takes effect at the next
     * show.
     */
    public boolean cancelable = true;

    public OsDialogBean dialogBean = null;

    /**
     * dialogBean must be non-null, since isBlur and isSetting are read from it here.
     */
    public BaseDialog3(@NonNull Context context, OsDialogBean dialogBean) {
        super(context, R.style.regular_dialog_theme);
        // Field initializers, including the null given to context below, run before this body, so
        // this assignment holds when initView reads it.
        this.context = context;
        this.dialogBean = dialogBean;
        this.blurEnabled = dialogBean.isBlur;
        initView();
        if (dialogBean.isSetting) {
            registerLifecycle();
        }
    }

    /**
     * The subclass's inflated layout. Every setter returns early while it is null, which happens
     * when getLayoutRes is not positive or the frame view is not found.
     */
    public View customView;

    public Context context = null;

    public DialogActionListener callback = null;

    public final void initView() {
        FrameLayout customView = null;
        // The blurred layout hosts content in regular_flyt inside the blur view; the plain layout
        // uses regular_rootview itself as the frame.
        if (blurEnabled) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.os_regular_dialog_base_full, null);
            blurLayout = (OsBlurLayout) contentView.findViewById(R.id.regular_blurlayout);
            customView = (FrameLayout) contentView.findViewById(R.id.regular_flyt);
        } else {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.os_regular_dialog_base, null);
            blurLayout = null;
            customView = (FrameLayout) contentView.findViewById(R.id.regular_rootview);
        }
        // A layout id of 0 or less leaves the frame empty and customView null.
        if (customView != null && getLayoutRes() > 0) {
            this.customView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), null);
            //Prevent dialog click through
            this.customView.setOnTouchListener((v, event) -> consumeTouch(v, event));
            customView.addView(this.customView);
        }
        setContentView(contentView);

        // Only an Activity context supplies a window to hand to the blur view; with any other
        // context the blur view gets none.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Window window = activity.getWindow();
            if (blurLayout != null) {
                blurLayout.setWindow(window);
            }
        }
    }

    /**
     * Consumes the touch so it does not pass through the dialog
     */
    public static boolean consumeTouch(View view, MotionEvent event) {
        // Returning true marks every event as handled, so nothing underneath sees it.
        return true;
    }

    public ActivityLifecycleListener activityLifecycleCallbacks = new ActivityLifecycleListener() {

        @Override
        public void onActivityCreated(Activity activity) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.d("", "");
            if (dialogBean != null) {
                if (dialogBean.isOpenSuspend) {
                    //Check suspension permission
                    boolean isOverlayPermissionChecked = OverlayPermissionUtil.hasOverlayPermission(activity);
                    if (callback != null) {
                        callback.onOverlayChecked(isOverlayPermissionChecked);
                    }
                    // The callback hears the result first, then a granted overlay permission
                    // closes the dialog.
                    if (isOverlayPermissionChecked) {
                        dismiss();
                    }
                    Log.d("", "\u662f\u5426\u6253\u5f00\u60ac\u6d6e\u7a97 = " + isOverlayPermissionChecked);
                } else {
                    if (dialogBean.permissions != null) {
                        if (activity instanceof FragmentActivity) {
                            int size = dialogBean.permissions.length;
                            List<String> deniedPermissionList = new ArrayList<String>();
                            // Each permission whose check returns true is collected and triggers
                            // dismiss, and the full list goes to the callback once after the loop.
                            // With three permissions of which two return true, dismiss runs twice
                            // and the callback gets a two-item list.
                            for (int i = 0; i < size; i++) {
                                boolean isPermissionChecked = PermissionChecker.getInstance().checkPermission((FragmentActivity) activity, dialogBean.permissions[i]);
                                if (isPermissionChecked) {
                                    deniedPermissionList.add(dialogBean.permissions[i]);
                                    dismiss();
                                }
                                Log.d("", "\u662f\u5426\u6253\u5f00\u6743\u9650 = " + isPermissionChecked + " " + dialogBean.permissions[i]);
                            }
                            if (callback != null) {
                                callback.onPermissionsChecked(deniedPermissionList);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.d("", "");
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Returns this so settings can be chained before show.
     */
    public BaseDialog3 setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseDialog3 setOutsideCancelable(boolean cancelOnOutsideTouch) {
        this.cancelOnOutsideTouch = cancelOnOutsideTouch;
        return this;
    }

    public void setCallback(DialogActionListener callback) {
        this.callback = callback;
    }

    /**
     * Subclasses return the layout of their content
     */
    public int getLayoutRes() {
        // throw null raises a NullPointerException, so every subclass must override this; it is
        // reached from the constructor through initView.
        throw null;
    }

    public void registerLifecycle() {
        // Registers against the context held by OsRegularConfig, not this dialog's own context.
        ActivityLifecycleRegistry.register(OsRegularConfig.getInstance().getContext(), activityLifecycleCallbacks);
    }

    public void unregisterLifecycle() {
        ActivityLifecycleRegistry.unregister(activityLifecycleCallbacks);
    }

    @Override
    public void show() {
        Window dialogWindow = this.getWindow();
        // Centered and sized MATCH_PARENT both ways, so the dialog's root fills the screen and the
        // taps around the content land on it.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Outside taps are handled by a click listener on the full-screen blur view or plain root;
        // touches on the subclass content never reach it because consumeTouch takes them.
        if (cancelOnOutsideTouch) {
            if (blurEnabled) {
                if (blurLayout != null) {
                    blurLayout.setOnClickListener(v -> onBlurClicked(v));
                }
            } else {
                contentView.findViewById(R.id.regular_rootview).setOnClickListener(v -> onRootClicked(v));
            }
        }

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // The same flag also governs taps outside the window itself.
        setCanceledOnTouchOutside(cancelOnOutsideTouch);
        setCancelable(cancelable);
        super.show();
        // The blur starts only after super.show has put the window up; dismiss stops it.
        if (blurLayout != null) {
            blurLayout.startBlur();
            blurLayout.refreshBlur();
        }
    }

    /**
     * Each setter below looks up the view inside customView only and catches any failure, such as
     * a missing id or a wrong view type, printing it instead of throwing; setImage drops it
     * silently.
     */
    public void setTexts(int txtId, String... contents) {
        if (customView == null) {
            return;
        }
        try {
            TextView txt = (TextView) customView.findViewById(txtId);
            TextViewHelper.setText(txt, contents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextColor(int txtId, int color) {
        if (customView == null) {
            return;
        }
        try {
            TextView txt = (TextView) customView.findViewById(txtId);
            if (txt != null) {
                // color is a resource id resolved through the constructor's context, not a color
                // value.
                txt.setTextColor(ContextCompat.getColor(context, color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextAndColor(int txtId, int color, String... contents) {
        if (customView == null) {
            return;
        }
        try {
            TextView txt = (TextView) customView.findViewById(txtId);
            // Passes 0 as style to TextViewHelper; setTextStyle below passes 0 as color instead.
            TextViewHelper.setStyledText(txt, color, 0, contents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextStyle(int txtId, int style, String... contents) {
        if (customView == null) {
            return;
        }
        try {
            TextView txt = (TextView) customView.findViewById(txtId);
            TextViewHelper.setStyledText(txt, 0, style, contents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setText2(int txtId, String content) {
        if (customView == null) {
            return;
        }
        try {
            TextView txt = (TextView) customView.findViewById(txtId);
            txt.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImage(int imgId, int drawId) {
        if (customView == null) {
            return;
        }
        try {
            ImageView img = (ImageView) customView.findViewById(imgId);
            img.setImageResource(drawId);
        } catch (Exception e) {
        }
    }

    public void setViewBackground(int viewId, int bgId) {
        if (customView == null) {
            return;
        }
        try {
            View view = customView.findViewById(viewId);
            view.setBackgroundResource(bgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewClickListener(int viewId, ViewClickCallback callback) {
        if (customView == null) {
            return;
        }
        try {
            View view = customView.findViewById(viewId);
            // Each click is reported to Tracker first; a null callback still records the click.
            view.setOnClickListener(v -> onViewClick(callback, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onViewClick(ViewClickCallback callback, View v) {
        Tracker.onClick(v);
        if (callback != null) {
            callback.onClick(v);
        }
    }

    @Override
    public void dismiss() {
        // The blur is stopped and the listener removed only after the window is closed. Because
        // isSetting decides both registration and removal, the two stay paired, and a null bean
        // skips removal.
        super.dismiss();
        if (blurLayout != null) {
            blurLayout.stopBlur();
        }
        if (dialogBean == null) {
            return;
        }
        if (dialogBean.isSetting) {
            unregisterLifecycle();
        }
    }

    public interface ViewClickCallback {
        void onClick(View v);
    }

    /**
     * Outside-tap handler: the click is reported to Tracker before the dialog closes.
     */
    private void onBlurClicked(View v) {
        Tracker.onClick(v);
        dismiss();
    }

    private void onRootClicked(View v) {
        Tracker.onClick(v);
        dismiss();
    }
}
