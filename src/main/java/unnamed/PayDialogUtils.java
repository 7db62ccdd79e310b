/*
 * All the channel-named entry points funnel into pay(), and the overloads without a request code
 * pass 0. show and showAlternate take a different route and open the pay page through
 * QjUserService instead of reporting a result.
 */
package unnamed;

import android.app.Activity;

import com.service.user.QjUserService;
import com.service.user.event.QjPayEvent;

import org.simple.eventbus.EventBus;

/**
 * Hands a server order (msg) to a pay channel. The WeChat and Alipay pay SDKs are not part of this build, so every
 * payment ends unpaid: the callback hears of no order, and a QjPayEvent with flag false is posted for the page.
 */
public final class PayDialogUtils {

    /** One callback under the names the pay pages use; all members optional. */
    public interface Callback {
        /** The channel's result status (empty: no status, not paid). */
        default void onResult(String status) {
        }

        /**
         * Each default is empty, so an implementer overrides only the step it needs.
         */
        default void onOrderCreated(String orderNo) {
        }

        default void onConfirm(String tradeNo) {
        }

        default void onSelected(String channel) {
        }
    }

    /**
     * The three sub-interfaces add nothing; they let callers use the name they prefer, and all are
     * accepted wherever Callback is.
     */
    public interface Listener extends Callback {
    }

    public interface OrderCallback extends Callback {
    }

    public interface PayDialogCallback extends Callback {
    }

    private PayDialogUtils() {
    }

    /** Pays with the given order and request code: no channel is present, the payment ends unpaid. */
    public static void pay(Activity activity, String msg, Callback callback, int requestCode) {
        // One decoded value is reused as the order number, trade number, channel and status.
        String none = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null callback is allowed; then only the event is posted.
        if (callback != null) {
            // The callback steps run in this fixed order, synchronously on the caller's thread,
            // before the event is posted.
            callback.onOrderCreated(none);
            callback.onConfirm(none);
            callback.onSelected(none);
            callback.onResult(none);
        }
        // Posted on the default EventBus with the flag false. requestCode is carried through so a
        // receiver can tell requests apart, for example 0 from the overloads without one.
        EventBus.getDefault().post(new QjPayEvent(false, none, requestCode, none));
    }

    public static void showAlipayDialog(Activity activity, String msg, Callback callback) {
        // Without a request code the posted event carries 0.
        pay(activity, msg, callback, 0);
    }

    public static void showAlipayDialog(Activity activity, String msg, Callback callback, int requestCode) {
        pay(activity, msg, callback, requestCode);
    }

    /**
     * Every channel name below reaches the same pay(), so the outcome does not depend on which one
     * is called.
     */
    public static void showWechatDialog(Activity activity, String msg, Callback callback, int requestCode) {
        pay(activity, msg, callback, requestCode);
    }

    public static void showDialog(Activity activity, String msg, Callback callback, int requestCode) {
        pay(activity, msg, callback, requestCode);
    }

    public static void showDialogFromBottom(Activity activity, String msg, Callback callback, int requestCode) {
        pay(activity, msg, callback, requestCode);
    }

    public static void showPayDialog(Activity activity, String msg, Callback callback) {
        pay(activity, msg, callback, 0);
    }

    public static void showWxDialog(Activity activity, String msg, Callback callback) {
        pay(activity, msg, callback, 0);
    }

    public static void showOtherPayDialog(Activity activity, String msg, Callback callback) {
        pay(activity, msg, callback, 0);
    }

    public static void showAlipay(Activity activity, String msg, Callback callback) {
        pay(activity, msg, callback, 0);
    }

    public static void showAlipay(Activity activity, String msg, Callback callback, int requestCode) {
        pay(activity, msg, callback, requestCode);
    }

    public static void showWechat(Activity activity, String msg, Callback callback) {
        pay(activity, msg, callback, 0);
    }

    public static void showWechat(Activity activity, String msg, Callback callback, int requestCode) {
        pay(activity, msg, callback, requestCode);
    }

    /** The pay offer for a source: opens the pay page. */
    public static void show(Activity activity, String paySourceFrom, PayCallback callback, int requestCode) {
        // When the user service is not registered nothing happens, and unlike pay() no event is
        // posted.
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        if (service != null) {
            service.openPay(activity, paySourceFrom);
        }
    }

    /**
     * Identical to show.
     */
    public static void showAlternate(Activity activity, String paySourceFrom, PayCallback callback, int requestCode) {
        show(activity, paySourceFrom, callback, requestCode);
    }
}
