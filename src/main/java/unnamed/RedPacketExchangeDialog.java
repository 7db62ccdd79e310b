/*
 * Builds the centred red-packet exchange dialogs from their layouts, fills in their texts and
 * wires each button to a static handler. Each dialog logs a show event to
 * QjRedPacketStatisticHelper after show(), except the add-cash dialog. A guarded handler reports
 * the click to Tracker, drops it if FastClickUtils.isFastClick says it came too fast, then
 * dismisses the dialog and tells the optional ExchangeCallback what was chosen. In the three-tab
 * dialogs, the row handlers move the selected flag between tab views, and the exchange button
 * reads those flags to pick the outcome. In the second paid dialog, the money tab chains into the
 * add-cash dialog, which checks a phone number before calling onAddCustomer.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.gnweather.fuqi.R;

import java.util.regex.Pattern;

/**
 * 红包兑换弹窗
 */
public class RedPacketExchangeDialog {

    //已兑换_弹窗1
    public static void showPaidOneDialog(FragmentActivity activity, int multi, ExchangeCallback callback) {
        // Each call builds a new dialog instance. The handlers reach it only through the lambdas
        // below and dismiss it themselves.
        BaseCenterDialogLife dialogLife = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_paid_one);
        TextView textView = dialogLife.getChildView(R.id.paidmulti);
        // Shows multi followed by a fixed suffix from StringDecoder.decode. For example, multi 3
        // shows "3" and then that suffix.
        textView.setText(multi + StringDecoder.decode(new byte[]{0x00, (byte) 0xA8, 0x47, (byte) 0x96, 0x00}, new byte[]{0x7B, (byte) 0xE1, 0x22, (byte) 0xF9, 0x58}));
        // The lambda captures dialogLife and callback so the static handler can close this exact
        // instance and report to this caller.
        dialogLife.getChildView(R.id.ok).setOnClickListener(v -> {
            onOkPaidOne(dialogLife, callback, v);
        });

        dialogLife.setTouchOutside(false);
        dialogLife.show();
        // Logged once per call, right after show(). The tag differs from the one used by the other
        // dialogs.
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{0x7E, 0x73, 0x15, (byte) 0xB7, 0x37, 0x63, (byte) 0x9B, (byte) 0x86, 0x3F, 0x77}, new byte[]{0x2F, 0x00, 0x76, (byte) 0xC3, 0x5D, 0x33, (byte) 0xEE, (byte) 0xDF, 0x14, 0x72}));
    }

    /**
     * 已兑换_弹窗1_ok按钮
     */
    public static void onOkPaidOne(BaseCenterDialogLife dialogLife, ExchangeCallback callback, View v) {
        // Tracker.onClick runs before the throttle, so a click that is then dropped is still
        // reported to Tracker.
        Tracker.onClick(v);

        // A click judged too fast returns here. The dialog stays open, and no callback or
        // statistic runs.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // The dialog is dismissed before the callback runs. With a null callback, only the dismiss
        // and the click statistic happen.
        dialogLife.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        // Both arguments are built from the same byte arrays, so they carry the same text.
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{0x3F, 0x48, 0x68, (byte) 0x88, 0x3E, 0x01, 0x6E, (byte) 0x9E, (byte) 0x8F, 0x66}, new byte[]{0x4E, 0x2D, 0x07, (byte) 0xE5, 0x5D, 0x68, 0x00, (byte) 0xF1, (byte) 0xE5, 0x07}), StringDecoder.decode(new byte[]{0x3F, 0x48, 0x68, (byte) 0x88, 0x3E, 0x01, 0x6E, (byte) 0x9E, (byte) 0x8F, 0x66}, new byte[]{0x4E, 0x2D, 0x07, (byte) 0xE5, 0x5D, 0x68, 0x00, (byte) 0xF1, (byte) 0xE5, 0x07}));
    }

    //已兑换_弹窗2
    public static void showPaidTwoDialog(FragmentActivity activity, double ratio, ExchangeCallback callback) {
        BaseCenterDialogLife dialogLife = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_paid_two);
        TextView textView = dialogLife.getChildView(R.id.exchangeRatio);
        // ratio + "" uses Double's string form, so 2 shows as "2.0" and 1.5 as "1.5".
        textView.setText(ratio + "");

        View shoppingTab = dialogLife.getChildView(R.id.shopping_check);
        View pointTab = dialogLife.getChildView(R.id.exchange_check);
        View moneyTab = dialogLife.getChildView(R.id.exchange_money_check);
        // Shopping starts selected. The row handlers move the selection, and the to_exchange
        // handler reads it at click time.
        shoppingTab.setSelected(true);

        // Rows line1 to line3 are the tap targets. Each one selects its own tab view and clears
        // the other two, so after any row tap exactly one tab is selected.
        dialogLife.getChildView(R.id.line1).setOnClickListener(v -> {
            selectFirstTabPaid(shoppingTab, pointTab, moneyTab, v);
        });
        dialogLife.getChildView(R.id.line2).setOnClickListener(v -> {
            selectSecondTabPaid(pointTab, shoppingTab, moneyTab, v);
        });
        dialogLife.getChildView(R.id.line3).setOnClickListener(v -> {
            selectThirdTabPaid(moneyTab, pointTab, shoppingTab, v);
        });

        dialogLife.getChildView(R.id.close).setOnClickListener(v -> {
            onClosePaidTwo(dialogLife, callback, v);
        });
        dialogLife.getChildView(R.id.to_exchange).setOnClickListener(v -> {
            // Passes all three tab views plus the activity, because the money choice opens another
            // dialog on the same activity.
            onToExchangePaidTwo(dialogLife, pointTab, callback, shoppingTab, moneyTab, activity, v);
        });

        dialogLife.setTouchOutside(false);
        dialogLife.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{0x0A, (byte) 0x9B, 0x36, 0x5D, (byte) 0xAC, (byte) 0xCB, (byte) 0xAE, 0x36, 0x1D, 0x46}, new byte[]{0x6B, (byte) 0xF0, 0x46, 0x63, (byte) 0xA3, (byte) 0x82, (byte) 0xC0, 0x08, 0x6C, 0x17}));
    }

    /**
     * 已兑换_弹窗2_第一个tab
     */
    public static void selectFirstTabPaid(View shoppingTab, View pointTab, View moneyTab, View v) {
        // Tab switching is not throttled. It only changes selected flags, so repeated taps do no
        // harm.
        Tracker.onClick(v);

        shoppingTab.setSelected(true);
        pointTab.setSelected(false);
        moneyTab.setSelected(false);
    }

    /**
     * 已兑换_弹窗2_第二个tab
     */
    public static void selectSecondTabPaid(View pointTab, View shoppingTab, View moneyTab, View v) {
        Tracker.onClick(v);

        pointTab.setSelected(true);
        shoppingTab.setSelected(false);
        moneyTab.setSelected(false);
    }

    /**
     * 已兑换_弹窗2_第三个tab
     */
    public static void selectThirdTabPaid(View moneyTab, View pointTab, View shoppingTab, View v) {
        Tracker.onClick(v);

        moneyTab.setSelected(true);
        pointTab.setSelected(false);
        shoppingTab.setSelected(false);
    }

    /**
     * 已兑换_弹窗2_关闭按钮
     */
    public static void onClosePaidTwo(BaseCenterDialogLife dialogLife, ExchangeCallback callback, View v) {
        Tracker.onClick(v);

        // Same guard as the OK button: a click judged too fast leaves the dialog open and sends
        // nothing.
        if (FastClickUtils.isFastClick()) {
            return;
        }

        dialogLife.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{0x15, (byte) 0xBE, (byte) 0xF3, (byte) 0xB4, 0x11, (byte) 0xD2, (byte) 0x97, 0x0A, (byte) 0xE7, 0x3A}, new byte[]{0x76, (byte) 0x8F, (byte) 0x92, (byte) 0xD1, 0x70, (byte) 0xAE, (byte) 0xE2, 0x7E, (byte) 0x84, 0x59}), StringDecoder.decode(new byte[]{0x15, (byte) 0xBE, (byte) 0xF3, (byte) 0xB4, 0x11, (byte) 0xD2, (byte) 0x97, 0x0A, (byte) 0xE7, 0x3A}, new byte[]{0x76, (byte) 0x8F, (byte) 0x92, (byte) 0xD1, 0x70, (byte) 0xAE, (byte) 0xE2, 0x7E, (byte) 0x84, 0x59}));
    }

    /**
     * 已兑换_弹窗2_去兑换按钮
     */
    public static void onToExchangePaidTwo(BaseCenterDialogLife dialogLife, View pointTab, ExchangeCallback callback, View shoppingTab, View moneyTab, FragmentActivity activity, View v) {
        Tracker.onClick(v);

        if (FastClickUtils.isFastClick()) {
            return;
        }

        // Dismissed before any branch is checked, so the dialog closes even if no tab is selected,
        // in which case nothing else happens.
        dialogLife.dismiss();
        // Each tab is tested on its own rather than with else. Because the row handlers keep one
        // tab selected, normally one branch runs. The statistic is logged before the callback is
        // called.
        if (pointTab.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{0x07, (byte) 0x9F, (byte) 0x97, 0x4E, (byte) 0x9F, 0x52, (byte) 0x8B, (byte) 0x84, (byte) 0xF1, (byte) 0x9A}, new byte[]{0x68, (byte) 0xF3, 0x3C, 0x47, 0x10, 0x30, 0x3F, 0x3E, 0x72, 0x3D}), StringDecoder.decode(new byte[]{0x07, (byte) 0x9F, (byte) 0x97, 0x4E, (byte) 0x9F, 0x52, (byte) 0x8B, (byte) 0x84, (byte) 0xF1, (byte) 0x9A}, new byte[]{0x68, (byte) 0xF3, 0x3C, 0x47, 0x10, 0x30, 0x3F, 0x3E, 0x72, 0x3D}));
            if (callback != null) {
                callback.onPointExchange();
            }
        }
        if (shoppingTab.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{0x16, (byte) 0xAC, (byte) 0xBD, (byte) 0xD2, (byte) 0xD2, (byte) 0x9F, (byte) 0xD7, 0x0B, (byte) 0xE8, 0x38}, new byte[]{0x75, (byte) 0xC3, 0x4C, (byte) 0xBD, (byte) 0xB5, (byte) 0xF1, (byte) 0xB4, 0x6F, (byte) 0x86, 0x51}), StringDecoder.decode(new byte[]{0x16, (byte) 0xAC, (byte) 0xBD, (byte) 0xD2, (byte) 0xD2, (byte) 0x9F, (byte) 0xD7, 0x0B, (byte) 0xE8, 0x38}, new byte[]{0x75, (byte) 0xC3, 0x4C, (byte) 0xBD, (byte) 0xB5, (byte) 0xF1, (byte) 0xB4, 0x6F, (byte) 0x86, 0x51}));
            if (callback != null) {
                callback.onShoppingExchange();
            }
        }
        // The money branch calls no callback here. showExchangeMoneyDialog gets the same callback,
        // which later receives cancel or onAddCustomer from that dialog.
        if (moneyTab.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{0x1C, (byte) 0xAD, (byte) 0x96, (byte) 0xC3, (byte) 0xB0, 0x16, 0x6C, (byte) 0x12, (byte) 0xFF, 0x0F}, new byte[]{0x79, (byte) 0xC2, 0x0B, (byte) 0xAC, (byte) 0x95, 0x75, 0x3B, 0x6A, (byte) 0x93, 0x5E}), StringDecoder.decode(new byte[]{0x1C, (byte) 0xAD, (byte) 0x96, (byte) 0xC3, (byte) 0xB0, 0x16, 0x6C, (byte) 0x12, (byte) 0xFF, 0x0F}, new byte[]{0x79, (byte) 0xC2, 0x0B, (byte) 0xAC, (byte) 0x95, 0x75, 0x3B, 0x6A, (byte) 0x93, 0x5E}));
            showExchangeMoneyDialog(activity, callback);
        }
    }


    //未兑换_弹窗1
    public static void showUnpaidOneDialog(FragmentActivity activity, int multi, int unpaidMulti, int money, String tip, ExchangeCallback callback) {
        BaseCenterDialogLife dialogLife = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_unpaid_one);
        TextView unpaid_multi = dialogLife.getChildView(R.id.unpaidMulti);
        // unpaidMulti and multi are shown as plain integers in their own views, and again inside
        // the longer texts below.
        unpaid_multi.setText(unpaidMulti + "");
        TextView paid_multi = dialogLife.getChildView(R.id.paidMulti);
        paid_multi.setText(multi + "");

        TextView unpaid_text2 = dialogLife.getChildView(R.id.unpaid_text2);
        // Builds prefix + unpaidMulti + suffix, with each fixed part coming from
        // StringDecoder.decode. For example, unpaidMulti 5 puts "5" between the two parts.
        unpaid_text2.setText(StringDecoder.decode(new byte[]{0x61, 0x04, (byte) 0xBF, (byte) 0xA0, 0x65},new byte[]{0x10, 0x6E, (byte) 0xD1, (byte) 0xCD}) + unpaidMulti + StringDecoder.decode(new byte[]{0x75, (byte) 0x90, (byte) 0x97, 0x19, (byte) 0xF8},new byte[]{0x5B, (byte) 0xF9, (byte) 0xC8, 0x77, (byte) 0x9A}));

        TextView paid_text2 = dialogLife.getChildView(R.id.paid_text2);
        // Same pattern for multi, with a different prefix and suffix than the unpaid text above.
        paid_text2.setText(StringDecoder.decode(new byte[]{(byte) 0x82, (byte) 0xD5, (byte) 0x9F, 0x0D, (byte) 0x99},new byte[]{(byte) 0xE3, (byte) 0xB0, (byte) 0xED, 0x7A, (byte) 0xCD}) + multi + StringDecoder.decode(new byte[]{0x07, 0x50, (byte) 0xBC, (byte) 0xFB, 0x14},new byte[]{0x60, 0x19, (byte) 0xDA, (byte) 0x98, 0x74}));
        TextView paid_text3 = dialogLife.getChildView(R.id.paid_text3);
        // The money amount is an int and is shown followed by a fixed suffix.
        paid_text3.setText(money + StringDecoder.decode(new byte[]{0x1E, 0x09, (byte) 0xE5, 0x6C, (byte) 0xEB},new byte[]{0x7F, 0x6A, (byte) 0x85, 0x1D, (byte) 0x8E}));
        TextView oktxt = dialogLife.getChildView(R.id.ok);
        // The OK label is the caller's tip followed by a fixed suffix. Through string
        // concatenation, a null tip would show as "null".
        oktxt.setText(tip + StringDecoder.decode(new byte[]{(byte) 0xD6, (byte) 0xFF, 0x28, 0x5D, (byte) 0xAE},new byte[]{(byte) 0xB3, (byte) 0x9C, 0x47, 0x30, (byte) 0xC1}));

        dialogLife.getChildView(R.id.close).setOnClickListener(v -> {
            onCloseUnpaidOne(dialogLife, callback, v);
        });
        // The view whose text was just set is also the button. Its handler ends in onToPay, while
        // close ends in cancel.
        dialogLife.getChildView(R.id.ok).setOnClickListener(v -> {
            onOkUnpaidOne(dialogLife, callback, v);
        });

        dialogLife.setTouchOutside(false);
        dialogLife.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{(byte) 0xB2, (byte) 0xC7, (byte) 0xC3, (byte) 0xFC, 0x16, (byte) 0x86, (byte) 0xFA, 0x69, (byte) 0xB9, (byte) 0xB6},new byte[]{(byte) 0xD7, (byte) 0xA4, (byte) 0xA7, (byte) 0x9F, 0x72, (byte) 0xEC, (byte) 0x9A, 0x07, (byte) 0xDE, (byte) 0xDF}));
    }

    /**
     * 未兑换_弹窗1_ok按钮
     */
    public static void onOkUnpaidOne(BaseCenterDialogLife dialogLife, ExchangeCallback callback, View v) {
        Tracker.onClick(v);

        if (FastClickUtils.isFastClick()) {
            return;
        }
        dialogLife.dismiss();
        if (callback != null) {
            // OK leads to onToPay, in contrast to the close button, which leads to cancel.
            callback.onToPay();
        }
        // Unlike the other click statistics in this class, the two arguments here are built from
        // different byte arrays.
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{0x02, (byte) 0xAD, (byte) 0xAC, (byte) 0xC5, 0x11, (byte) 0x93, 0x24, 0x44, (byte) 0xEE},new byte[]{0x61, (byte) 0xC2, 0x1E, (byte) 0xAA, 0x7B, (byte) 0xB9,0x5A, 0x30, (byte) 0x8A}), StringDecoder.decode(new byte[]{0x00, (byte) 0x8A, 0x68, (byte) 0xCB, (byte) 0xE9, 0x51, 0x67,0x77},new byte[]{0x6C, (byte) 0xEF, 0x08, (byte) 0xA9, (byte) 0x88, 0x30, 0x01, 0x5F}));
    }

    /**
     * 未兑换_弹窗1_close按钮
     */
    public static void onCloseUnpaidOne(BaseCenterDialogLife dialogLife, ExchangeCallback callback, View v) {
        Tracker.onClick(v);

        if (FastClickUtils.isFastClick()) {
            return;
        }
        // Dismissed before cancel is called. Like the other handlers, a null callback is skipped.
        dialogLife.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{(byte) 0xE4, (byte) 0xC0, (byte) 0xF4, 0x70, 0x3E, (byte) 0xA5, 0x13, 0x73, (byte) 0xD4, 0x04},new byte[]{(byte) 0x95, (byte) 0x89, (byte) 0x85, 0x0F, 0x11,(byte) 0xC8, 0x37,  0x07, (byte) 0xA0, 0x2A}), StringDecoder.decode(new byte[]{(byte) 0xE4, (byte) 0xC0, (byte) 0xF4, 0x70, 0x3E, (byte) 0xA5, 0x13, 0x73, (byte) 0xD4, 0x04},new byte[]{(byte) 0x95, (byte) 0x89, (byte) 0x85, 0x0F, 0x11, (byte) 0xC8,37,0x07, (byte) 0xA0, 0x2A}));
    }

    //未兑换_弹窗3
    public static void showUnpaidThreeDialog(FragmentActivity activity, ExchangeCallback callback) {
        // Same three-tab layout idea as the second paid dialog. Here the third tab is a pay option
        // that ends in onToPay instead of opening the add-cash dialog.
        BaseCenterDialogLife dialogLife = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_unpaid_three);

        View shoppingTab = dialogLife.getChildView(R.id.shopping_check);
        View pointTab = dialogLife.getChildView(R.id.exchange_check);
        View cashTab = dialogLife.getChildView(R.id.topay_check);
        // Shopping starts selected, so pressing to_exchange without touching a row takes the
        // shopping branch.
        shoppingTab.setSelected(true);

        dialogLife.getChildView(R.id.line1).setOnClickListener(v -> {
            selectFirstTabUnpaid(shoppingTab, pointTab, cashTab, v);
        });
        dialogLife.getChildView(R.id.line2).setOnClickListener(v -> {
            selectSecondTabUnpaid(pointTab, shoppingTab, cashTab, v);
        });
        dialogLife.getChildView(R.id.line3).setOnClickListener(v -> {
            selectThirdTabUnpaid(cashTab, pointTab, shoppingTab, v);
        });

        dialogLife.getChildView(R.id.close).setOnClickListener(v -> {
            onDialogCloseUnpaid(dialogLife, callback, v);
        });
        dialogLife.getChildView(R.id.to_exchange).setOnClickListener(v -> {
            // The tab views are passed in so the handler reads their selected flags when the
            // button is pressed, not when the dialog is built.
            onExchangeClickUnpaidThree(dialogLife, pointTab, callback, shoppingTab, cashTab, v);
        });

        dialogLife.setTouchOutside(false);
        dialogLife.show();
        QjRedPacketStatisticHelper.redPacketExchangePopupShow(StringDecoder.decode(new byte[]{(byte) 0xEC, (byte) 0xD1, (byte) 0x88, 0x0B, 0x7A, 0x21, 0x13, 0x76, (byte) 0xCA, (byte) 0xA4},new byte[]{(byte) 0x9F, (byte) 0xB8, (byte) 0xE1, 0x6A, 0x15, 0x50, 0x72, 0x15, (byte) 0xBF, (byte) 0xC5}));
    }

    /**
     * 未兑换_弹窗3_第一个tab
     */
    public static void selectFirstTabUnpaid(View shoppingTab, View pointTab, View cashTab, View v) {
        Tracker.onClick(v);

        shoppingTab.setSelected(true);
        pointTab.setSelected(false);
        cashTab.setSelected(false);
    }

    /**
     * 未兑换_弹窗3_第二个tab
     */
    public static void selectSecondTabUnpaid(View pointTab, View shoppingTab, View cashTab, View v) {
        Tracker.onClick(v);

        pointTab.setSelected(true);
        shoppingTab.setSelected(false);
        cashTab.setSelected(false);
    }

    /**
     * 未兑换_弹窗3_第三个tab
     */
    public static void selectThirdTabUnpaid(View cashTab, View pointTab, View shoppingTab, View v) {
        Tracker.onClick(v);

        // The third tab here is cashTab. It is cleared by the other two rows, just as the money
        // tab is in the paid dialog.
        cashTab.setSelected(true);
        pointTab.setSelected(false);
        shoppingTab.setSelected(false);
    }

    /**
     * 未兑换_弹窗3_close按钮
     */
    public static void onDialogCloseUnpaid(BaseCenterDialogLife dialogLife, ExchangeCallback callback, View v) {
        Tracker.onClick(v);

        // A click judged too fast is dropped before the dismiss, so the dialog stays open.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        dialogLife.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{(byte) 0x90, (byte) 0xA6, (byte) 0xB9, (byte) 0xC2, 0x73, 0x5B, 0x28, 0x5D, (byte) 0xFD, 0x49},new byte[]{(byte) 0xA0, (byte) 0x88, (byte) 0xC6, (byte) 0xBE, 0x4C, 0x16, 0x14, 0x30, (byte) 0x89, 0x31}), StringDecoder.decode(new byte[]{(byte) 0x90, (byte) 0xA6, (byte) 0xB9, (byte) 0xC2, 0x73, 0x5B, 0x28, 0x5D, (byte) 0xFD, 0x49},new byte[]{(byte) 0xA0, (byte) 0x88, (byte) 0xC6, (byte) 0xBE, 0x4C, 0x16, 0x14, 0x30, (byte) 0x89, 0x31}));
    }

    /**
     * 未兑换_弹窗3_马上兑换按钮
     */
    public static void onExchangeClickUnpaidThree(BaseCenterDialogLife dialogLife, View pointTab, ExchangeCallback callback, View shoppingTab, View cashTab, View v) {
        Tracker.onClick(v);

        if (FastClickUtils.isFastClick()) {
            return;
        }

        // Dismissed first. The branches below then send a statistic and a callback for whichever
        // tab is selected.
        dialogLife.dismiss();
        if (pointTab.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{(byte) 0x9C, 0x10, 0x49, (byte) 0xFD, (byte) 0xBB, (byte) 0xE9, 0x18, (byte) 0xDD, 0x38, 0x2A},new byte[]{(byte) 0xF3, 0x74, 0x2B,(byte) 0x88, (byte) 0xD8, (byte) 0xCC, 0x7B, (byte) 0xB5, 0x51, 0x46}), StringDecoder.decode(new byte[]{(byte) 0x9C, 0x10, 0x49, (byte) 0xFD, (byte) 0xBB, (byte) 0xE9, 0x18, (byte) 0xDD, 0x38, 0x2A},new byte[]{(byte) 0xF3, 0x74, 0x2B, (byte) 0x88, (byte) 0xD8, (byte) 0xCC, 0x7B, (byte) 0xB5, 0x51, 0x46}));
            if (callback != null) {
                callback.onPointExchange();
            }
        }
        if (shoppingTab.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{(byte) 0xD4, (byte) 0xA3, (byte) 0xE0, 0x7C, 0x6F, (byte) 0x89, (byte) 0xE9, 0x69, 0x0C, (byte) 0xCA},new byte[]{(byte) 0xB5, (byte) 0xCA, (byte) 0x95, 0x1D, 0x0A, (byte) 0xFB, (byte) 0x8C, 0x0D, 0x65, (byte) 0xA8}), StringDecoder.decode(new byte[]{(byte) 0xD4, (byte) 0xA3, (byte) 0xE0, 0x7C, 0x6F, (byte) 0x89, (byte) 0xE9, 0x69, 0x0C, (byte) 0xCA},new byte[]{(byte) 0xB5, (byte) 0xCA, (byte) 0x95, 0x1D, 0x0A, (byte) 0xFB, (byte) 0x8C, 0x0D, 0x65, (byte) 0xA8}));
            if (callback != null) {
                callback.onShoppingExchange();
            }
        }
        // The third tab calls onToPay, the same outcome as the OK button of the first unpaid
        // dialog.
        if (cashTab.isSelected()) {
            QjRedPacketStatisticHelper.redPacketExchangePopupClick(StringDecoder.decode(new byte[]{(byte) 0xF4, 0x28, 0x60, 0x4A, (byte) 0x80, (byte) 0xC9, 0x67, 0x24, (byte) 0x8A, 0x19},new byte[]{(byte) 0xD7, 0x7E, 0x1A,  0x3E, (byte) 0xDE, (byte) 0xA6, 0x04, 0x44, (byte) 0xE2, 0x7C}), StringDecoder.decode(new byte[]{(byte) 0xF4, 0x28, 0x60, 0x4A, (byte) 0x80, (byte) 0xC9, 0x67, 0x24, (byte) 0x8A, 0x19},new byte[]{(byte) 0xD7, 0x7E, 0x1A, 0x3E, (byte) 0xDE, (byte) 0xA6, 0x04, 0x44, (byte) 0xE2, 0x7C}));
            if (callback != null) {
                callback.onToPay();
            }
        }
    }


    //加现金弹窗
    public static void showExchangeMoneyDialog(FragmentActivity activity, ExchangeCallback callback) {
        // This dialog logs no show statistic, and its two buttons log no click statistics. They
        // only dismiss and call the callback.
        BaseCenterDialogLife dialogLife = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange_money);
        dialogLife.getChildView(R.id.close).setOnClickListener(v -> {
            onCloseClick(dialogLife, callback, v);
        });

        // The EditText is captured so the handler reads its text at click time, after the user has
        // typed.
        EditText editText = dialogLife.getChildView(R.id.phone_edit);
        dialogLife.getChildView(R.id.add_customer).setOnClickListener(v -> {
            onAddCustomerClick(editText, dialogLife, callback, v);
        });

        dialogLife.setTouchOutside(false);
        dialogLife.show();
    }

    /**
     * 加现金弹窗_close
     */
    public static void onCloseClick(BaseCenterDialogLife dialogLife, ExchangeCallback callback, View v) {
        Tracker.onClick(v);

        // Same throttle as the other handlers: a click judged too fast leaves the dialog open.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        dialogLife.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    /**
     * 加现金弹窗_添加客服按钮
     */
    public static void onAddCustomerClick(EditText editText, BaseCenterDialogLife dialogLife, ExchangeCallback callback, View v) {

        Tracker.onClick(v);
        if (FastClickUtils.isFastClick()) {
            return;
        }

        if (editText.getText().toString() == null || editText.getText().toString().trim() == null) {
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{0x06, 0x47, 0x05, 0x7C, 0x55, (byte) 0xEA, 0x03,(byte) 0xF2},new byte[]{0x69, 0x2C, 0x6E, 0x10, 0x3C, (byte) 0x86, 0x79, (byte) 0x9A}));
            return;
        }
        // Spaces are removed before trimming, so "12 34 " becomes "1234". This cleaned string is
        // both what the pattern checks and what onAddCustomer receives.
        String phone = editText.getText().toString().replace(" ", "").trim();

        // An invalid number shows a toast and keeps the dialog open for another try. Only a
        // matching number dismisses it and calls onAddCustomer.
        if (!isValidPhone(phone)) {
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{0x7E, 0x19, (byte) 0xB6, 0x12, (byte) 0xAA, (byte) 0xC7, 0x3C,(byte) 0xFE},new byte[]{0x0F, 0x72, (byte) 0xDE, 0x66, (byte) 0xC9, (byte) 0xA4, 0x52, (byte) 0x9A}));
        } else {
            dialogLife.dismiss();
            if (callback != null) {
                callback.onAddCustomer(phone);
            }
        }
    }

    /**
     * Compiles the pattern from StringDecoder.decode on every call and uses matches(), so the
     * whole string must fit the pattern, not just part of it.
     */
    public static boolean isValidPhone(String phoneNumber) {
        String mobileTel = StringDecoder.decode(new byte[]{(byte) 0x9D, (byte) 0xBA, 0x4E, 0x42, 0x13, (byte) 0xD0, 0x26, (byte) 0xEE, 0x5B, 0x63, 0x54, 0x73, 0x02, (byte) 0xD0, 0x63, 0x42, 0x01, (byte) 0xC6, (byte) 0xB6, 0x25, 0x6E, (byte) 0xCA, 0x73, 0x77, 0x3F, 0x65, 0x54, 0x76, 0x16, (byte) 0xD0, 0x34, (byte) 0xC4, 0x6C, 0x78, 0x5D, (byte) 0x93, 0x0C, 0x74, 0x11, (byte) 0xD6, 0x24, 0x57, 0x4C, 0x59, 0x30, 0x43, (byte) 0xC8, 0x7C, 0x77, 0x28, 0x6E, 0x77, (byte) 0xE3, 0x77, 0x73, 0x3E, 0x58, 0x0D, 0x64, 0x49, 0x46, 0x27, 0x45, (byte) 0xC1, 0x74, 0x74, 0x38, 0x61, 0x5A, (byte) 0xEC, 0x06, 0x2B, 0x1B, 0x3E, (byte) 0xAC, 0x20, 0x54, 0x2C, 0x67, 0x51, 0x27, 0x1E},new byte[]{0x23, 0x47, 0x18, 0x37, 0x03, 0x44, 0x5B, (byte) 0x83});
        return Pattern.compile(mobileTel).matcher(phoneNumber).matches();
    }
}
