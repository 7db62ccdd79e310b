/*
 * Singleton front for the user module's service: each method looks the service up again and
 * forwards its arguments unchanged. When the service is absent, the calls return quietly, except
 * that checkLogin answers false and getPayChannel returns an empty string.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.service.user.QjUserService;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;

/** The user service as the red packet page reaches it; without the service nothing happens (not signed in). */
public class UserServiceHelper {
    private static final UserServiceHelper INSTANCE = new UserServiceHelper();

    public static UserServiceHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, so a service registered later is picked up.
     */
    private QjUserService service() {
        return ServiceLocator.getInstance().getService(QjUserService.class);
    }

    /** Whether the signed-in user's token is still valid. */
    public void checkLogin(RightsDetailCallback callback) {
        QjUserService s = service();
        // The fallback calls the callback directly, so the callback must not be null when the
        // service is missing.
        if (s != null) s.checkToken(callback);
        else callback.onCheckToken(false);
    }

    public void login(FragmentActivity activity, String from) {
        QjUserService s = service();
        if (s != null) s.startLogin(activity, from);
    }

    /** The paid card (VIP) page; {@code isPurchase}: open it to buy. */
    public void openVipPage(Context context, boolean isPurchase) {
        QjUserService s = service();
        if (s != null) s.openPaidCard(context, isPurchase);
    }

    /** After the phone number is bound: goes on to {@code path}. */
    public void onPhoneBound(Context context, String path, FragmentActivity activity) {
        QjUserService s = service();
        if (s != null) s.jumpPage(context, path, activity);
    }

    public String getPayChannel(Context context) {
        QjUserService s = service();
        return s != null ? s.getPayChannel(context) : "";
    }

    public void pay(FragmentActivity activity, String payMode, QjPriceBean price, QjPayExtraBean extra, int requestPay,
                    PayEventListener listener) {
        QjUserService s = service();
        if (s != null) s.pay(activity, payMode, price, extra, requestPay, listener);
    }
}
