/*
 * Builds and shows centered red-packet popups, each inflated from its own layout into a
 * BaseCenterDialogLife with setTouchOutside(false), wired to click handlers, and reported through
 * redPacketPopupShow once shown. The unmock, next, skip and back-unmock dialogs store their packet
 * and three time TextViews in shared static fields. They render the time left until
 * getNextReceiveTime once, then post a message to countdownHandler, which re-renders every
 * countdownIntervalMillis while that moment is still ahead. Because these fields are static,
 * opening a second countdown dialog sends later ticks to the newest dialog's views. Click handlers
 * record the tap with Tracker, drop it when ClickGuard.isFastClick() is true, log a click
 * statistic, dismiss the dialog and, where a callback is supplied, call onConfirm or cancel.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.gnweather.fuqi.R;
import com.service.redpacket.bean.RedPacketPojo;

public class RedPacketDialogHelper {


    /**
     * Message code for countdown ticks; every send and remove here uses it, and the handler
     * ignores messages with any other code.
     */
    public static int countdownWhat = 9999;
    /**
     * Delay in milliseconds between ticks. At 500 there are two refreshes per second, so a change
     * in the whole-second value shows up within half a second.
     */
    public static int countdownIntervalMillis = 500;
    /**
     * Hour, minute and second views of the most recently shown countdown dialog. refreshCountdown
     * writes to all three, so they must be assigned before it or the first tick runs.
     */
    public static TextView hourText;
    public static TextView minuteText;
    public static TextView secondText;
    /**
     * Packet whose getNextReceiveTime drives the countdown. Only the four countdown dialogs set
     * it, and it must be non-null before refreshCountdown or a tick runs.
     */
    public static RedPacketPojo currentPacket;
    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * that first initializes this class. Messages are then handled on that thread, which is also
     * where the TextViews are updated.
     */
    public static Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only countdown messages are handled; any other code falls through with no effect.
            if (msg.what == countdownWhat) {
                // While the target time is still ahead, refresh and schedule the next tick.
                // Removing pending ticks first leaves at most one queued. If several dialogs each
                // posted a start message, the first one handled folds them into a single chain.
                if (System.currentTimeMillis() < currentPacket.getNextReceiveTime()) {
                    onCountdownTick();
                    removeMessages(countdownWhat);
                    sendEmptyMessageDelayed(countdownWhat, countdownIntervalMillis);
                } else if (System.currentTimeMillis() == currentPacket.getNextReceiveTime()) {
                    onCountdownTick();
                    removeMessages(countdownWhat);
                } else {
                    removeMessages(countdownWhat);
                }
            }
        }
    };

    /**
     * Shows the paid-free amount, which is built from the packet's getPaidFree plus addPaidFree.
     * Also shows a live countdown to the packet's next receive time, and wires the confirm and
     * cancel buttons to the callback.
     */
    public static void showUnmockDialog(FragmentActivity context, RedPacketPojo redPacket, int addPaidFree, RedPacketDialogCallback callback) {
        currentPacket = redPacket;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(context
                , R.layout.qj_dialog_unmock_red_packet);
        ((TextView) dialog.getChildView(R.id.tvPaidFree)).setText(redPacket.getPaidFree() + addPaidFree + "");
        dialog.getChildView(R.id.vCancel).setOnClickListener(v -> onUnmockCancelClick(dialog, callback, v));
        dialog.getChildView(R.id.vConfirm).setOnClickListener(v -> onUnmockConfirmClick(dialog, callback, v));
        hourText = (TextView) dialog.getChildView(R.id.tvHour);
        minuteText = (TextView) dialog.getChildView(R.id.tvMinute);
        secondText = (TextView) dialog.getChildView(R.id.tvSecond);

        // Renders once right away so the digits are correct when the dialog appears, because the
        // handler's first refresh only comes after the delay.
        refreshCountdown();
        // Starts, or joins, the tick chain. An extra message posted while a chain already runs is
        // removed on that chain's next tick.
        countdownHandler.sendEmptyMessageDelayed(countdownWhat, countdownIntervalMillis);

        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 展示登录的弹窗
     */
    public static void showLoginDialog(FragmentActivity context, RedPacketDialogCallback callback) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(context
                , R.layout.qj_redpacket_dialog_login);
        // The ok button confirms and the cancel button cancels. Note that onLoginCancelClick takes
        // the callback before the dialog, and the lambda passes them in that order.
        dialog.getChildView(R.id.ok).setOnClickListener(v -> onLoginOkClick(dialog, callback, v));
        dialog.getChildView(R.id.cancel).setOnClickListener(v -> onLoginCancelClick(callback, dialog, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 展示返回领取的弹窗
     */
    public static void showBackReceiveDialog(FragmentActivity context, RedPacketDialogCallback callback) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(context
                , R.layout.qj_redpacket_dialog_back_receive);
        dialog.getChildView(R.id.cancel).setOnClickListener(v -> onBackReceiveCancelClick(dialog, callback, v));
        dialog.getChildView(R.id.ok).setOnClickListener(v -> onBackReceiveOkClick(dialog, callback, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 展示下个红包倒计时的弹窗
     *
     * @param money 显示的金额
     */
    public static void showNextDialog(FragmentActivity context, RedPacketPojo redPacketPojo, String money, RedPacketDialogCallback callback) {
        // Stores the packet first, because refreshCountdown below reads currentPacket. The money
        // string is shown exactly as passed in.
        currentPacket = redPacketPojo;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(context
                , R.layout.qj_redpacket_dialog_next);
        ((TextView) dialog.getChildView(R.id.money)).setText(money);

        dialog.getChildView(R.id.cancel).setOnClickListener(v -> onNextCancelClick(dialog, callback, v));
        dialog.getChildView(R.id.ok).setOnClickListener(v -> onNextOkClick(dialog, callback, v));

        // This layout uses hour_text, minute_text and second_text ids, unlike tvHour and friends
        // in the unmock layout. The shared fields are pointed at whichever set the current dialog
        // has.
        hourText = (TextView) dialog.getChildView(R.id.hour_text);
        minuteText = (TextView) dialog.getChildView(R.id.minute_text);
        secondText = (TextView) dialog.getChildView(R.id.second_text);
        refreshCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownWhat, countdownIntervalMillis);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Converts the milliseconds left into whole seconds with truncation toward zero and passes
     * them to CountdownTimeFormatter. For example, 3,725,400 ms left gives 3725. Once the target
     * has passed the value is negative, for example -1500 ms gives -1. Anything between -999 and
     * 999 ms becomes 0.
     */
    public static void refreshCountdown() {
        long remainSeconds = (currentPacket.getNextReceiveTime() - System.currentTimeMillis()) / 1000L;
        EndTimeBean time = CountdownTimeFormatter.format(remainSeconds);
        // Copies the formatter's hour, minutes and second fields into the three shared views;
        // there is no null check on them or on currentPacket.
        hourText.setText(time.hour);
        minuteText.setText(time.minutes);
        secondText.setText(time.second);
    }

    /**
     * Per-tick hook called by countdownHandler; at present it only redraws the digits.
     */
    public static void onCountdownTick() {
        refreshCountdown();
    }

    /**
     * 展示挽留的弹窗
     */
    public static void showKeepDialog(FragmentActivity context, RedPacketDialogCallback callback) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(context
                , R.layout.qj_redpacket_dialog_keep);
        // The cancel handler takes no callback, so cancelling this dialog only closes it and the
        // caller is never told.
        dialog.getChildView(R.id.ok).setOnClickListener(v -> onKeepOkClick(dialog, callback, v));
        dialog.getChildView(R.id.cancel).setOnClickListener(v -> onKeepCancelClick(dialog, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Exchange dialog with no countdown. The content view is both the confirm target and the view
     * handed to AdViewHelper.attach. The close view cancels.
     */
    public static void showExchangeDialog(FragmentActivity activity, RedPacketDialogCallback callback) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange);
        dialog.getChildView(R.id.content).setOnClickListener(v -> onExchangeContentClick(dialog, callback, v));
        dialog.getChildView(R.id.close).setOnClickListener(v -> onExchangeCloseClick(dialog, callback, v));

        // Attached before show, with the activity that owns the dialog.
        AdViewHelper.attach(activity, dialog.getChildView(R.id.content));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void showSkipDialog(FragmentActivity activity, RedPacketPojo redPacketPojo, RedPacketDialogCallback callback) {
        // Sets the shared packet before the time views are assigned and refreshed, in the same
        // order as the other countdown dialogs.
        currentPacket = redPacketPojo;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_skip);
        dialog.getChildView(R.id.cancel).setOnClickListener(v -> onSkipCancelClick(dialog, callback, v));
        dialog.getChildView(R.id.ok).setOnClickListener(v -> onSkipOkClick(dialog, callback, v));
        hourText = (TextView) dialog.getChildView(R.id.hour_text);
        minuteText = (TextView) dialog.getChildView(R.id.minute_text);
        secondText = (TextView) dialog.getChildView(R.id.second_text);
        refreshCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownWhat, countdownIntervalMillis);

        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows the coins before and after multiplying, and the paid-free count. The ok label starts
     * with adName, and the cancel label embeds beforeGoldCoin.
     */
    public static void showMultiDialog(FragmentActivity activity, int beforeGoldCoin, int multiple, int paidFree, String adName
            , RedPacketDialogCallback callback) {
        // after_money is computed in int arithmetic before the string concatenation, because *
        // binds tighter than +. For example, 120 and 3 show 120 and 360. A product beyond
        // Integer.MAX_VALUE wraps around.
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_multi);
        ((TextView) dialog.getChildView(R.id.before_money)).setText(beforeGoldCoin + "");
        ((TextView) dialog.getChildView(R.id.after_money)).setText(beforeGoldCoin * multiple + "");
        ((TextView) dialog.getChildView(R.id.paidFree)).setText(paidFree + "");
        TextView ok = (TextView) dialog.getChildView(R.id.ok);
        ok.setText(adName + StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextView cancel = (TextView) dialog.getChildView(R.id.cancel);
        cancel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + beforeGoldCoin + StringDecoder.decode(new byte[]{}, new byte[]{}));

        ok.setOnClickListener(v -> onMultiOkClick(dialog, callback, v));
        // The cancel listener is attached through dialog.findViewById with the same R.id.cancel
        // used for the label above.
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> onMultiCancelClick(dialog, callback, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void showBackUnmockDialog(FragmentActivity activity, RedPacketPojo redPacket, RedPacketDialogCallback callback) {
        // Same countdown setup as the skip dialog: packet first, then the three views, then an
        // immediate refresh and the first delayed tick.
        currentPacket = redPacket;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_back_unmock);
        dialog.getChildView(R.id.cancel).setOnClickListener(v -> onBackUnmockCancelClick(callback, dialog, v));
        dialog.getChildView(R.id.ok).setOnClickListener(v -> onBackUnmockOkClick(dialog, callback, v));
        hourText = (TextView) dialog.getChildView(R.id.hour_text);
        minuteText = (TextView) dialog.getChildView(R.id.minute_text);
        secondText = (TextView) dialog.getChildView(R.id.second_text);
        refreshCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownWhat, countdownIntervalMillis);

        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    //-----------------------------------点击事件-----------------------------------------------
    public static void onBackReceiveCancelClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        // Tracker.onClick runs before the fast-click check, so even rejected taps are recorded.
        Tracker.onClick(v);
        // A tap rejected as too fast returns before the statistic, dismiss and callback. This
        // keeps a double tap from calling the callback twice.
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The dialog is closed before the callback runs; a null callback simply skips the call.
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    public static void onBackReceiveOkClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public static void onUnmockCancelClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Same pattern as the other handlers: statistic, dismiss, then cancel when a callback is
        // present.
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    public static void onUnmockConfirmClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Confirm path of the login dialog: statistic, dismiss, then onConfirm.
     */
    public static void onLoginOkClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public static void onLoginCancelClick(RedPacketDialogCallback callback, BaseCenterDialogLife dialog, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike most handlers, this one calls the callback before dismissing, so the callback
        // runs while the login dialog is still showing.
        if (callback != null) {
            callback.cancel();
        }
        dialog.dismiss();
    }

    /**
     * Cancel path of the next-packet dialog; it does not touch the countdown, which keeps ticking
     * until its target time.
     */
    public static void onNextCancelClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    public static void onNextOkClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * This handler has no callback parameter; it only logs and dismisses.
     */
    public static void onKeepCancelClick(BaseCenterDialogLife dialog, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    public static void onKeepOkClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Tapping the exchange content counts as confirm: statistic, dismiss, onConfirm.
     */
    public static void onExchangeContentClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * The close view maps to cancel after the dialog is dismissed.
     */
    public static void onExchangeCloseClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    /**
     * Skip dialog handlers follow the usual order: statistic, dismiss, callback.
     */
    public static void onSkipCancelClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    public static void onSkipOkClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Here the statistic is logged after the callback. If onConfirm throws, the click is not
     * logged.
     */
    public static void onMultiOkClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }

        QjRedPacketStatisticHelper.redPacketPopupClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same late-statistic order as the ok handler, ending with cancel before the log call.
     */
    public static void onMultiCancelClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }

        QjRedPacketStatisticHelper.redPacketPopupClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The order differs again: callback first, then statistic, then dismiss. The callback
     * therefore runs with the dialog still open.
     */
    public static void onBackUnmockCancelClick(RedPacketDialogCallback callback, BaseCenterDialogLife dialog, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (callback != null) {
            callback.cancel();
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    /**
     * Confirm path of the back-unmock dialog: statistic, dismiss, then onConfirm.
     */
    public static void onBackUnmockOkClick(BaseCenterDialogLife dialog, RedPacketDialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isFastClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }


    /**
     * Result of a popup. onConfirm comes from the ok, confirm or content taps, and cancel from the
     * cancel or close taps. A null callback is allowed everywhere.
     */
    public interface RedPacketDialogCallback {
        void onConfirm();

        void cancel();
    }
}
