/*
 * Builds and shows two dialogs on the held Activity, a payment-success notice and a retain prompt,
 * and passes their button clicks and dismissals to a caller-supplied ActionListener. Each show
 * method returns at once if the activity is destroyed. Otherwise it inflates a BaseDialog from a
 * layout, fills the description text, wires the buttons, and stores the dialog in a field so the
 * click handlers and dismissAll can reach it later. Button handlers notify the listener first and
 * then dismiss the stored dialog, while a dismiss listener forwards the dismissal to onDismiss.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;

public class ConfirmDialogHelper {
    public Activity activity;
    public BaseDialog payDialog;
    public BaseDialog paySuccessDialog;
    public BaseDialog retainDialog;

    public ConfirmDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The null and isShowing checks let this run at any time, even before any dialog was created
     * or after one has already closed.
     */
    public void dismissAll(){
        if (payDialog!=null&&payDialog.isShowing()){
            payDialog.dismiss();
        }
        if (paySuccessDialog!=null&&paySuccessDialog.isShowing()){
            paySuccessDialog.dismiss();
        }
        if (retainDialog!=null&&retainDialog.isShowing()){
            retainDialog.dismiss();
        }
    }


    public interface ActionListener {
        void onConfirm();
        void onCancel();
        void onDismiss();
    }
    /**
     * Each call builds a fresh dialog and overwrites paySuccessDialog, so dismissAll and onOkClick
     * only reach the most recently shown one.
     */
    public void showPaySuccess(final ActionListener listener) {
        if(activity.isDestroyed()){
            return;
        }
        paySuccessDialog = new BaseDialog(activity, R.layout.qj_dialog_phone_pay_ticket_pay_success);
        View rootView = paySuccessDialog.getDialogView();
        TextView dialogDesc = rootView.findViewById(R.id.os_dialog_desc);
        dialogDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rootView.findViewById(R.id.os_yes).setOnClickListener(v -> onOkClick(listener, v));

        paySuccessDialog.setOnDismissListener(dialog -> onPaySuccessDismiss(listener, dialog));
        // Being cancelable by back or by an outside touch lets the user close the dialog without
        // os_yes; that path reaches only the dismiss listener, never onConfirm.
        paySuccessDialog.setTouchOutside(true);
        paySuccessDialog.setCancelable(true);
        paySuccessDialog.setCanceledOnTouchOutside(true);

        paySuccessDialog.show();
    }

    /**
     * A null listener is allowed. The dismiss that follows acts on the paySuccessDialog field, not
     * on the dialog the button belongs to.
     */
    private void onOkClick(final ActionListener listener, View v) {
        Tracker.onClick(v);
        if (listener != null) {
            listener.onConfirm();
        }
        paySuccessDialog.dismiss();
    }

    /**
     * Forwards the dismissal to onDismiss; with a null listener it does nothing.
     */
    public static void onPaySuccessDismiss(final ActionListener listener, DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Same pattern as showPaySuccess, but with two buttons. The show statistic is reported only
     * after show() has been called.
     */
    public void showRetain(final ActionListener listener) {
        if(activity.isDestroyed()){
            return;
        }
        retainDialog = new BaseDialog(activity, R.layout.qj_dialog_paycenter_retain_noad);
        View rootView = retainDialog.getDialogView();
        TextView dialogDesc = rootView.findViewById(R.id.os_dialog_desc);
        dialogDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rootView.findViewById(R.id.os_yes).setOnClickListener(v -> onRetainConfirmClick(listener, v));
        rootView.findViewById(R.id.os_no).setOnClickListener(v -> onRetainCancelClick(listener, v));


        retainDialog.setOnDismissListener(dialog -> onRetainDismiss(listener, dialog));
        retainDialog.setTouchOutside(true);
        retainDialog.setCancelable(true);
        retainDialog.setCanceledOnTouchOutside(true);

        retainDialog.show();
        QjStatisticHelper.hfretainPopupShow(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    private void onRetainConfirmClick(final ActionListener listener, View v) {
        Tracker.onClick(v);
        // The click is reported to QjStatisticHelper before the listener runs, so it is recorded
        // even if onConfirm throws.
        QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (listener != null) {
            listener.onConfirm();
        }
        retainDialog.dismiss();
    }

    /**
     * Mirrors onRetainConfirmClick, but calls onCancel instead of onConfirm.
     */
    private void onRetainCancelClick(final ActionListener listener, View v) {
        Tracker.onClick(v);
        QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (listener != null) {
            listener.onCancel();
        }
        retainDialog.dismiss();
    }

    public static void onRetainDismiss(final ActionListener listener, DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
