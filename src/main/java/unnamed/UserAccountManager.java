/*
 * Singleton that answers web pages' sign-in and coin questions. It asks QjUserCenter for the
 * sign-in state, compares amounts against the public coins field, and routes account actions to
 * the user module's service found through ServiceLocator.
 */
package unnamed;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import com.service.user.QjUserService;
import com.service.user.bean.QjUserCenter;

/** The signed-in account as the web pages ask about it: signed in, enough coins, account actions. */
public final class UserAccountManager {
    private static final UserAccountManager INSTANCE = new UserAccountManager();

    /** The user's coins as the user server last reported them (none is reported on this device: 0). */
    public long coins;

    public static UserAccountManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return QjUserCenter.getInstance().isLogin();
    }

    /** Whether a signed-in user holds at least the given coins (an unreadable amount is not enough). */
    public boolean isCoinEnough(String need) {
        try {
            // Example: a need of 100 with coins at 150 gives true. A need of 200, abc or null
            // gives false, as does any amount when the user is signed out.
            return isLogin() && Long.parseLong(need.trim()) <= coins;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** An account action of a web page: signs in a signed-out user, else opens the accounts page. */
    public void handleAction(ComponentActivity activity, String from) {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        // Without the user service or an activity, the action is silently dropped.
        if (service == null || activity == null) return;
        if (isLogin()) {
            service.openAccounts(activity);
        } else {
            service.startLogin(activity, TextUtils.isEmpty(from) ? "" : from);
        }
    }
}
