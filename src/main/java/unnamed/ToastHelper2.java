/*
 * Shows a toast and logs any RuntimeException from show instead of throwing it. The short and long
 * helpers make text toasts on the context from AppContextProvider.
 */
package unnamed;

import android.widget.Toast;

/** 显示提示: 显示失败 (如页面已关闭) 时不让应用出错 */
public final class ToastHelper2 {
    private ToastHelper2() {
    }

    public static void show(Toast toast) {
        // A null toast is ignored.
        if (toast == null) {
            return;
        }
        try {
            toast.show();
        } catch (RuntimeException e) {
            LogHelper.log("ToastHelper2", String.valueOf(e));
        }
    }

    public static void showShortToast(String text) {
        show(Toast.makeText(AppContextProvider.getContext(), text, Toast.LENGTH_SHORT));
    }

    public static void showLongToast(String text) {
        show(Toast.makeText(AppContextProvider.getContext(), text, Toast.LENGTH_LONG));
    }
}
