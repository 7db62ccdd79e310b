/*
 * Builds the location loading dialog and the location error dialog and routes the error dialog's
 * buttons to a LocationDialogListener. showErrorDialog checks network availability to choose both
 * the message and what the confirm button does. With a network the button offers a retry, without
 * one it offers to open settings. The cancel button always uses onCancelClicked. Each click
 * handler dismisses the dialog first, then notifies the listener when there is one, then records a
 * dialog-click statistic.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;

public class LocationDialogs {

    /**
     * The statistic label is the same string resource shown on the retry button, so the recorded
     * click matches the visible text.
     */
    public static void onRetryClicked(BaseDialog dialog, LocationDialogListener listener, Context mActivity,View v) {
        dialog.dismiss();
        if (null != listener) {
            listener.clickRetry();
        }
        QjStatisticHelper.dialogClick(mActivity.getResources().getString(R.string.xt_location_retry_tips), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs the click under the text of the open-settings button, which the error dialog shows only
     * when no network is available.
     */
    public static void onOpenSettingsClicked(BaseDialog dialog,LocationDialogListener listener,Context mActivity, View v) {
        dialog.dismiss();
        if (null != listener) {
            listener.clickOpenSetting();
        }
        QjStatisticHelper.dialogClick(mActivity.getResources().getString(R.string.xt_location_opensetting_tips), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onCancelClicked(BaseDialog dialog,LocationDialogListener listener, View v) {
        dialog.dismiss();
        if (null != listener) {
            listener.clickCancel();
        }
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Creates the dialog only when a context is given. The Lottie view loops forever, and the
     * dialog cannot be cancelled or closed by touching outside, so the caller must keep the
     * returned dialog and dismiss it.
     */
    public static BaseDialog showLoadingDialog(Context mActivity) {
        BaseDialog mBaseDialog = null;
        if ((Activity) mActivity != null) {
            mBaseDialog = new BaseDialog(mActivity, R.layout.qj_dialog_location_loading);
        }

        LottieAnimationView loadingView = (LottieAnimationView) mBaseDialog.getView(R.id.lottie_view_location);
        loadingView.setRepeatCount(LottieDrawable.INFINITE);
        LottieHelper lottieHelper = new LottieHelper(loadingView);
        lottieHelper.setImagesFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieHelper.playAnimation(mActivity, null, StringDecoder.decode(new byte[]{}, new byte[]{}));

        mBaseDialog.setStandardWidth(false);
        mBaseDialog.setTouchOutside(false);
        mBaseDialog.setCancel(false);
        mBaseDialog.show();
        return mBaseDialog;
    }

    public static BaseDialog showErrorDialog(Context mActivity,LocationDialogListener listener) {
        BaseDialog mErrorLocationAlert = new BaseDialog(mActivity, R.layout.qj_dialog_location_error);

        // The window is attached only when the context is an Activity. Other contexts skip this
        // step.
        if(mActivity instanceof Activity){
            mErrorLocationAlert.setWindow(((Activity)mActivity).getWindow());
        }
        // Network state is read once here, so the label and action of the confirm button stay
        // fixed even if connectivity changes while the dialog is open.
        boolean isNetworkAvailable = NetworkUtils3.isNetworkAvailable(mActivity);
        if (isNetworkAvailable){
            mErrorLocationAlert.setText(R.id.text_tips,mActivity.getResources().getString(R.string.xt_location_error_tips));
            mErrorLocationAlert.setText(R.id.yes,mActivity.getResources().getString(R.string.xt_location_retry_tips));
            mErrorLocationAlert.setOnClickListener(R.id.yes, (v) -> {
                onRetryClicked(mErrorLocationAlert,listener, mActivity, v);
            });
        }else {
            mErrorLocationAlert.setText(R.id.text_tips,mActivity.getResources().getString(R.string.xt_location_error_network_tips));
            mErrorLocationAlert.setText(R.id.yes,mActivity.getResources().getString(R.string.xt_location_opensetting_tips));
            mErrorLocationAlert.setOnClickListener(R.id.yes, (v) -> {
                onOpenSettingsClicked(mErrorLocationAlert,listener, mActivity, v);
            });
        }


        mErrorLocationAlert.setOnClickListener(R.id.no, (v) -> {
            onCancelClicked(mErrorLocationAlert,listener,v);
        });

        mErrorLocationAlert.show();
        return mErrorLocationAlert;
    }





}
