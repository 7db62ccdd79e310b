/*
 * Requests ads through AdLibManager and turns the ad callbacks into Listener calls, red-packet
 * statistics and toast images. Each show method builds an OsAdRequestParams from the activity and
 * ad position and passes a new anonymous AdListener whose own fields hold per-request state, such
 * as whether the video finished or the ad was clicked. The three non-popup methods differ in how
 * clicks and closes combine and in the toast chosen on success. showRedPacketPopup instead embeds
 * the ad view in a center dialog kept in the shared dialog field, which dismissDialog and the next
 * popup close, and reveals the next amount after a delay read from the model.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.gnweather.fuqi.R;

public class RedPacketAdManager {
    /**
     * Created eagerly; popup requests made through getInstance all share the dialog field below.
     */
    public static RedPacketAdManager instance = new RedPacketAdManager();

    public static RedPacketAdManager getInstance() {
        return instance;
    }

    /**
     * Dialog built by the latest successful popup request; null until the first one.
     */
    public BaseCenterDialogLife dialog;

    /**
     * In the shown code, next follows a qualifying click or a closed, fully played video, and
     * close is called only when the popup ad closes.
     */
    public interface Listener {
        void close();

        void next();
    }

    /**
     * next fires once, on the first click or on a close after the video completed with no click;
     * an error, or a close before completion, reports a receive-result statistic instead.
     */
    public void showRedPacketAd(final FragmentActivity activity, String adPosition, final Listener listener) {

        OsAdRequestParams adRequest = new OsAdRequestParams();
        adRequest.setActivity(activity)
                .setAdPosition(adPosition);

        AdLibManager.getInstance().requestAd(adRequest, new AdListener() {

            // Because these flags live in the anonymous listener, each request tracks its own
            // click and completion state.
            private boolean videoCompleted = false;
            private boolean clicked = false;

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {

            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int i, @Nullable String s) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder
                                .decode(new byte[]{}, new byte[]{}),
                        ""    );
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {

                // Repeated clicks call next only on the first one.
                if (!clicked) {
                    clicked = true;
                    if (listener != null) {
                        listener.next();
                    }
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {
                // A click already called next, so a later close does nothing; for example, a click
                // followed by a close yields exactly one next.
                if (clicked) return;

                if (videoCompleted) {
                    if (listener != null) {
                        listener.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder
                                    .decode(new byte[]{}, new byte[]{}),
                            ""    );
                }
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {
                ToastHelper.getInstance().showToast(activity, R.mipmap.icon_toast_red_packet_get);
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> model) {
                videoCompleted = true;
            }
        });
    }

    /**
     * Follows the same request flow as showRedPacketAd, but clicks are not deduplicated, and
     * unMockAmount chooses the success toast.
     */
    public void showRedPacketAdWithToast(final FragmentActivity activity, String adPosition, boolean unMockAmount, final Listener listener) {

        OsAdRequestParams adRequest = new OsAdRequestParams();
        adRequest.setActivity(activity)
                .setAdPosition(adPosition);

        AdLibManager.getInstance().requestAd(adRequest, new AdListener() {

            private boolean videoCompleted = false;
            private boolean clicked = false;

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {

            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int i, @Nullable String s) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder
                                .decode(new byte[]{}, new byte[]{}),
                        ""    );
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {

                // Every click calls next again, so two clicks give two next calls.
                clicked = true;
                if (listener != null) {
                    listener.next();
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {


                // A close after any click takes the statistic branch. For example, with the video
                // completed, then a click, then a close, next runs once from the click and the
                // statistic is reported once on close.
                if (videoCompleted && !clicked) {
                    if (listener != null) {
                        listener.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder
                                    .decode(new byte[]{}, new byte[]{}),
                            ""    );
                }
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {
                // unMockAmount selects the unmock toast image instead of the regular one.
                if (unMockAmount) {
                ToastHelper.getInstance().showToast(activity, R.mipmap.icon_toast_red_packet_unmock);
                }else {
                    ToastHelper.getInstance().showToast(activity, R.mipmap.icon_toast_red_packet_get);
                }
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> model) {
                videoCompleted = true;
            }
        });
    }

    /**
     * Same click and close handling as showRedPacketAd; only the success toast differs, always
     * using the unmock image.
     */
    public void showRedPacketAdSimple(final FragmentActivity activity, String adPosition, final Listener listener) {

        OsAdRequestParams adRequest = new OsAdRequestParams();
        adRequest.setActivity(activity)
                .setAdPosition(adPosition);

        AdLibManager.getInstance().requestAd(adRequest, new AdListener() {

            private boolean videoCompleted = false;
            private boolean clicked = false;

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {

            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int i, @Nullable String s) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder
                                .decode(new byte[]{}, new byte[]{}),
                        ""    );
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {

                if (!clicked) {
                    clicked = true;
                    if (listener != null) {
                        listener.next();
                    }
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {
                if (clicked) return;

                if (videoCompleted) {
                    if (listener != null) {
                        listener.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder
                                    .decode(new byte[]{}, new byte[]{}),
                            ""    );
                }
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {
                ToastHelper.getInstance().showToast(activity, R.mipmap.icon_toast_red_packet_unmock);
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> model) {
                videoCompleted = true;
            }
        });
    }

    /**
     * Any exception is printed and swallowed, including the one raised when no dialog has been
     * created yet, so callers can invoke this without checking.
     */
    private void dismissDialog() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the ad inside a center dialog with a background animation and a hidden row holding
     * money. A click dismisses the dialog and calls next, a close dismisses it and calls close,
     * and an error only dismisses it.
     */
    public void showRedPacketPopup(final FragmentActivity activity, String adPosition, int money, boolean unMockAmount, final Listener listener) {

        OsAdRequestParams adRequest = new OsAdRequestParams();
        adRequest.setActivity(activity)
                .setAdPosition(adPosition);

        AdLibManager.getInstance().requestAd(adRequest, new AdListener() {

            private TextView nextMoneyView;
            private ViewGroup nextMoneyContainer;
            // Set on exposure; if a click or close arrives first, the statistics helper receives
            // null.
            private String statisticKey = null;

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {
                // Four keys result from crossing platform and non-platform ads with unMockAmount.
                if (AdModelUtils.isPlatformAd(model)) {

                    if (unMockAmount) {
                        statisticKey = StringDecoder
                                .decode(new byte[]{}, new byte[]{});
                    } else {
                        statisticKey = StringDecoder
                                .decode(new byte[]{}, new byte[]{});
                    }
                } else {

                    if (unMockAmount) {
                        statisticKey = StringDecoder
                                .decode(new byte[]{}, new byte[]{});
                    } else {
                        statisticKey = StringDecoder
                                .decode(new byte[]{}, new byte[]{});
                    }
                }

                QjRedPacketStatisticHelper.redPacketPopupShow(statisticKey);
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int i, @Nullable String s) {
                // The listener is not told about the error.
                dismissDialog();
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {

                // Dismissal happens before next, so the popup is already gone when the listener
                // runs.
                dismissDialog();
                if (listener != null) {
                    listener.next();
                }

                String actionKey;
                // Three action keys: platform type 1, any other platform type, or a non-platform
                // ad.
                if (AdModelUtils.isPlatformAd(model)) {
                    int platformType = AdModelUtils.getPlatformType(model);
                    if (platformType == 1) {
                        actionKey = StringDecoder
                                .decode(new byte[]{}, new byte[]{});
                    } else {
                        actionKey = StringDecoder
                                .decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    actionKey = StringDecoder
                            .decode(new byte[]{}, new byte[]{});
                }

                QjRedPacketStatisticHelper.redPacketPopupClick(statisticKey, actionKey);
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {
                String actionKey;
                if (AdModelUtils.isPlatformAd(model)) {
                    actionKey = StringDecoder
                            .decode(new byte[]{}, new byte[]{});
                } else {
                    actionKey = StringDecoder
                            .decode(new byte[]{}, new byte[]{});
                }

                // The close report reuses the key chosen at exposure and runs before dismissal and
                // the close callback.
                QjRedPacketStatisticHelper.redPacketPopupClick(statisticKey, actionKey);
                dismissDialog();
                if (listener != null) {
                    listener.close();
                }
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {

                // Returns quietly when the activity, model or ad view is missing or the activity
                // is destroyed, so no dialog is built for a dead window.
                if (activity == null) return;
                if (model == null) return;

                View adView = model.getAdView();
                if (adView == null || activity.isDestroyed()) return;

                // A previous popup that is still showing is dismissed first; if that dismissal
                // throws, the new popup is not shown at all.
                try {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Replaces the shared field, so later dismissDialog calls act on this new dialog.
                dialog = new BaseCenterDialogLife(activity, R.layout.qj_packet_dialog_yyw);

                FrameLayout adContainer = dialog.getChildView(R.id.adContainer);
                adContainer.addView(adView);

                nextMoneyView = dialog.getChildView(R.id.tvNextMoney);
                AnimationExtensionsKt.playLottieAnimation(dialog.getChildView(R.id.lottieBg)
                        , 0x30,
                        StringDecoder
                                .decode(new byte[]{},
                                        new byte[]{}),
                        StringDecoder
                                .decode(new byte[]{}, new byte[]{})
                );

                nextMoneyView = dialog.getChildView(R.id.tvNextMoney);
                // money is shown as plain decimal text, for example 120 becomes "120". INVISIBLE
                // keeps the row's layout space until it is revealed.
                nextMoneyView.setText(money + "");
                nextMoneyContainer = dialog.getChildView(R.id.llNextMoney);
                nextMoneyContainer.setVisibility(View.INVISIBLE);

                dialog.setTouchOutside(false);
                dialog.show();
            }
            @Override
            public void onImageLoadEnd(@Nullable OsAdCommModel<?> model) {

                // Both views are set only in onAdSuccess, so an image load before that schedules
                // nothing.
                if (nextMoneyContainer == null) return;
                if (nextMoneyView == null) return;

                // Both timings are strings from the model's yyw list, and a missing value falls
                // back to 1500 ms. duration is parsed now, while animDuration is parsed inside the
                // runnable, so a non-numeric value makes Long.parseLong throw at that point. For
                // example, a duration of "800" reveals the row 800 ms after this call.
                String duration = YywHelper.Companion.getYywValue(model
                                .getYywList(),
                        StringDecoder
                                .decode(new byte[]{}, new byte[]{}));
                String animDuration = YywHelper.Companion.getYywValue(model
                                .getYywList(),
                        StringDecoder
                                .decode(new byte[]{}, new byte[]{}));
                // reveal the next-money view after the configured delay, then animate it in
                nextMoneyContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        nextMoneyContainer.setVisibility(View.VISIBLE);
                        AnimationExtensionsKt.startViewAnimation(nextMoneyContainer,
                                R.anim.os_dialog_enter_scale_anim, animDuration != null ? Long.parseLong(animDuration) :
                                        1500, new AccelerateDecelerateInterpolator(), true);

                    }
                }, duration != null ? Long.parseLong(duration) : 1500);
            }
        });
    }

}
