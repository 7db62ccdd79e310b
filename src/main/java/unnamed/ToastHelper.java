/*
 * Builds a centred, short toast whose only view is an image and hands it to ToastPresenter, so it
 * replaces any toast already on screen. Failures are logged, not thrown. The instance holds no
 * state, and showToast is the same call as show.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

/** Picture toasts (reward got, error, ...): the picture shown centred for a short time. */
public final class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public static void show(Toast toast) {
        ToastPresenter.show(toast);
    }

    public void show(Context context, int drawableRes) {
        if (context == null) {
            return;
        }
        try {
            ImageView image = new ImageView(context);
            image.setImageResource(drawableRes);
            // The toast is made on the application context, while the image view uses the given
            // context.
            Toast toast = new Toast(context.getApplicationContext());
            toast.setView(image);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            ToastPresenter.show(toast);
        } catch (RuntimeException e) {
            LogUtils2.w("ToastHelper", "toast not shown: " + e);
        }
    }

    public void showToast(Context context, int drawableRes) {
        show(context, drawableRes);
    }
}
