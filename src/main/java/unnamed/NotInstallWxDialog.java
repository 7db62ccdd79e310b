/*
 * Builds and shows a dialog from a layout with a close button and a confirm button, and colors
 * part of its message text. Closing only dismisses the dialog. Confirming dismisses it and then
 * calls the optional callback's onConfirm.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;

public class NotInstallWxDialog {
    public static void onNotInstallCommitClick(BaseDialog commitDialog, Callback2 callback, View v) {
        Tracker.onClick(v);
        // The dialog is dismissed before the callback runs, so onConfirm runs with the dialog
        // already closed; a null callback just closes it.
        commitDialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }

    }


    public static void onNotInstallCloseClick(BaseDialog baseDialog, View v) {
        Tracker.onClick(v);
        baseDialog.dismiss();
    }

    public static void showNotInstallDialog(Context context, final Callback2 callback) {
        final BaseDialog notInstallDialog = new BaseDialog(context, R.layout.qj_dialog_not_install_wx);
        View dialogView = notInstallDialog.getDialogView();
        dialogView.findViewById(R.id.not_install_close).setOnClickListener(v -> NotInstallWxDialog.onNotInstallCloseClick(notInstallDialog, v));
        dialogView.findViewById(R.id.not_install_commit).setOnClickListener(v -> NotInstallWxDialog.onNotInstallCommitClick(notInstallDialog, callback, v));
        TextView textView = dialogView.findViewById(R.id.not_install_content);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder spanTemp1 = new SpannableStringBuilder(str);
        // Characters 1 to 6 take the color, because end index 7 is exclusive. setSpan throws if
        // the decoded text is shorter than 7 characters.
        spanTemp1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_order_continue)), 1, 7, 33);
        textView.setText(spanTemp1);
        // Both options are turned off before show(), so they apply from the first display.
        notInstallDialog.setTouchOutside(false);
        notInstallDialog.setCancel(false);
        notInstallDialog.show();
    }
}
