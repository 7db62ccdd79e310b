/*
 * Forwards rights-callback registration and module-view creation to a QjUserService, which is
 * fetched lazily from ServiceLocator and cached on the single shared instance. createView returns
 * the module's view and showView calls show on it. Both log the module's hash code and swallow any
 * exception.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.service.user.QjUserService;

/**
 * 用户权益代理类
 */
public class UserServiceProxy {

    public static UserServiceProxy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void registerListener(RightsCallback listener) {
        getUserService().addRightsCallback(listener);
    }

    public void unregisterObserver(TokenCheckCallback observer) {
        getUserService().removeTokenCheckCallback(observer);

    }


    public View createView(String uuid, ComponentActivity a, String accessPoint, RankingPayViewCallback viewListener) {
        try {
            ModuleView moduleView = getUserService().createModuleView(uuid, a, accessPoint, viewListener);
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + moduleView.hashCode());
            return moduleView.getView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned when the service or view creation throws, so callers must check for it.
        return null;
    }

    public void showView(String uuid, ComponentActivity a, String accessPoint, RankingPayViewCallback viewListener) {
        try {
            ModuleView moduleView = getUserService().createModuleView(uuid, a, accessPoint, viewListener);
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + moduleView.hashCode());
            moduleView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public QjUserService userService;

    /**
     * The lookup repeats on every call until ServiceLocator returns a non-null service.
     */
    public final QjUserService getUserService() {
        if (userService == null) {
            userService = ServiceLocator.getInstance().get(QjUserService.class);
        }
        return userService;
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the instance
     * once.
     */
    public static class SingletonHolder {
        public static UserServiceProxy INSTANCE = new UserServiceProxy();
    }
}
