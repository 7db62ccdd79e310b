/*
 * Shows advertising in one of two dialog slots. It asks AdManager4 whether a position is
 * available, requests the ad with an OsAdRequestParams built for the activity, and on success
 * wraps the returned view in an AdContentDialog or a HomeInteractionDialog. All request paths
 * share the adDialog and exitAdDialog fields, so each success closes the slot's earlier dialog
 * before storing the new one. The listener callbacks close that dialog again on click, close or
 * error. The callback variants also turn those ad events into PanoramaCallback.onExit or onStay,
 * and the exit slot adds a QjAdTipExitView whose two buttons decide between them.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.widget.QjAdTipExitView;

public class AdDialogManager2 {

    /**
     * Created eagerly when the class is initialized; getInstance only returns this field, so every
     * caller shares the two dialog references below.
     */
    public static AdDialogManager2 instance = new AdDialogManager2();
    public static AdDialogManager2 getInstance() {
        return instance;
    }

    /**
     * Last dialog shown for the first ad position, written by showAdDialog and loadAdWithCallback
     * and read by dismissAdDialog; it stays set after dismissal until the next success replaces
     * it.
     */
    public AdContentDialog adDialog;
    /**
     * Same role for the second position, written by showExitAdDialog and loadExitAdWithCallback.
     */
    public HomeInteractionDialog exitAdDialog;

    /**
     * Callable whether or not a dialog exists: a null or hidden dialog is skipped, and any
     * exception from isShowing or dismiss is printed and swallowed, so the listener callbacks that
     * call this do not throw from it.
     */
    public final void dismissAdDialog(){
        try {
            Dialog dialog = adDialog;
            if(dialog != null && dialog.isShowing()){
                adDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as dismissAdDialog, applied to the exit slot.
     */
    public final void dismissExitAdDialog(){
        try {
            Dialog dialog = exitAdDialog;
            if(dialog != null && dialog.isShowing()){
                exitAdDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 两个广告位中任何一个可用就展示
    public void showAd(Activity activity) {
        // Checks the positions in order and requests only the first one reported available; when
        // neither is, the method returns without showing anything.
        if (AdManager4.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            showAdDialog(activity);
        } else if (AdManager4.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            showExitAdDialog(activity);
        }
    }

    /**
     * The dialog appears only if onAdSuccess runs; exposure is ignored, and click, close and error
     * all close whatever dialog this slot holds.
     */
    public final void showAdDialog(Activity activity) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdManager4.getInstance().requestAd(osAdRequestParams, new AdListener() {

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
                dismissAdDialog();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                dismissAdDialog();
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String error) {
                dismissAdDialog();
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                // A dialog cannot be shown on a missing, finishing or destroyed activity, and the
                // ad may arrive after the user has left, so such a late success is dropped; a
                // model without a view is dropped too.
                if(activity == null || activity.isDestroyed() || activity.isFinishing()){
                    return;
                }

                if(model == null || model.getAdView() == null){
                    return;
                }
                View adView = model.getAdView();
                try {
                    // Closing the previous dialog before overwriting the field keeps an older
                    // dialog from staying on screen with no reference left to dismiss it.
                    if(adDialog != null && adDialog.isShowing()){
                        adDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                adDialog = new AdContentDialog(activity, adView);
                adDialog.show();
            }
        });
    }

    /**
     * Mirror of showAdDialog for the second position, showing the view in a HomeInteractionDialog
     * without the exit tip view.
     */
    public final void showExitAdDialog(Activity activity) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdManager4.getInstance().requestAd(osAdRequestParams, new AdListener() {

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
                dismissExitAdDialog();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                dismissExitAdDialog();
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String error) {
                dismissExitAdDialog();
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                if(activity == null || activity.isDestroyed() || activity.isFinishing()){
                    return;
                }
                if(model == null || model.getAdView() == null){
                    return;
                }

                View adView = model.getAdView();
                try {
                    if(exitAdDialog != null && exitAdDialog.isShowing()){
                        exitAdDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                exitAdDialog = new HomeInteractionDialog(activity, adView);
                exitAdDialog.show();
            }
        });
    }

    /**
     * Like showAd, but the caller is told the outcome: if no position is available it gets onExit
     * at once, otherwise the chosen loader reports through its listener. A success that the
     * activity or model checks drop reports nothing.
     */
    public void showAdWithCallback(Activity activity, PanoramaCallback callback) {
        if (AdManager4.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadAdWithCallback(activity, callback);
        } else if (AdManager4.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadExitAdWithCallback(activity, callback);
        }else{
            if(callback != null){
                callback.onExit();
            }
        }
    }

    public final void loadAdWithCallback(Activity activity, PanoramaCallback callback) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdManager4.getInstance().requestAd(osAdRequestParams, new AdListener() {

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {

            }

            // For the first position every ending, whether click, close or error, closes the
            // dialog and reports onExit.
            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
                dismissAdDialog();
                if(callback != null){
                    callback.onExit();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                dismissAdDialog();
                if(callback != null){
                    callback.onExit();
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String error) {
                dismissAdDialog();
                if(callback != null){
                    callback.onExit();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                if(activity == null || activity.isDestroyed() || activity.isFinishing()){
                    return;
                }

                if(model == null || model.getAdView() == null){
                    return;
                }
                View adView = model.getAdView();
                try {
                    if(adDialog != null && adDialog.isShowing()){
                        adDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                adDialog = new AdContentDialog(activity, adView);
                adDialog.show();
            }
        });
    }

    public final void loadExitAdWithCallback(Activity activity, PanoramaCallback callback) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdManager4.getInstance().requestAd(osAdRequestParams, new AdListener() {

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {

            }

            // Unlike the first position, a click or close here reports onStay; only an error
            // reports onExit.
            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
                dismissExitAdDialog();
                if(callback != null){
                    callback.onStay();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                dismissExitAdDialog();
                if(callback != null){
                    callback.onStay();
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String error) {
                dismissExitAdDialog();
                if(callback != null){
                    callback.onExit();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                if(activity == null || activity.isDestroyed() || activity.isFinishing()){
                    return;
                }
                if(model == null || model.getAdView() == null){
                    return;
                }

                View adView = model.getAdView();
                try {
                    if(exitAdDialog != null && exitAdDialog.isShowing()){
                        exitAdDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Both choices in the tip view close the dialog first, then report onExit or
                // onStay; the statistic call sits inside the null check, so it is recorded only
                // when a callback was given.
                QjAdTipExitView qjAdTipExitView = new QjAdTipExitView(activity, new QjAdTipExitView.ExitCallback() {
                    @Override
                    public void onExit() {
                        dismissExitAdDialog();
                        if(callback != null){
                            callback.onExit();

                            QjStatisticHelper.statisticExit(QjPageId.Companion.getInstance().getPageId(),StringDecoder.decode(new byte[]{}, new byte[]{}));

                        }
                    }

                    @Override
                    public void onKeepOn() {
                        dismissExitAdDialog();
                        if(callback != null){
                            callback.onStay();

                            QjStatisticHelper.statisticExit(QjPageId.Companion.getInstance().getPageId(),StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // This constructor attaches the tip view to the dialog, which the two-argument
                // form used by showExitAdDialog does not.
                exitAdDialog = new HomeInteractionDialog(activity, adView,qjAdTipExitView);
                exitAdDialog.show();
            }
        });
    }
}
