package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.service.luckdraw.QjLuckDrawService;
import com.service.shopping.QjShoppingService;
import com.service.video.QjVideoService;
import com.service.weather.service.QjWeatherServerDelegate;

/**
 * The optional tabs of the main page and the modules that give their pages: voice (the weather module's voice
 * page), short videos, the luck draw, shopping and the web activity page. A tab whose module is not there has no page.
 */
public final class TabModuleProvider {
    private static final TabModuleProvider INSTANCE = new TabModuleProvider();
    private boolean loggedIn;

    public static TabModuleProvider getInstance() {
        return INSTANCE;
    }

    private static <T> T service(Class<T> type) {
        return ServiceLocator.getInstance().getService(type);
    }

    public boolean isVoiceEnabled() {
        return AppConfig3.isVoiceTabEnabled() && WeatherServiceHolder.INSTANCE.getWeatherService() != null;
    }

    @SuppressWarnings("unchecked")
    public Class<Fragment> getVoiceFragmentClass(Context context) {
        if (WeatherServiceHolder.INSTANCE.getWeatherService() == null) {
            return null;
        }
        return (Class<Fragment>) WeatherServiceHolder.INSTANCE.getWeatherService().getVoiceDetailFragmentClass(context);
    }

    @SuppressWarnings("unchecked")
    public Class<Fragment> getVideoFragmentClass(Context context) {
        QjVideoService s = service(QjVideoService.class);
        return s == null ? null : (Class<Fragment>) (Class<?>) s.getFragmentClass(context);
    }

    public Class<Fragment> getLuckDrawFragmentClass(Context context) {
        QjLuckDrawService s = service(QjLuckDrawService.class);
        return s == null ? null : s.getLuckDrawFragmentClass(context);
    }

    public Class<Fragment> getShoppingFragmentClass(Context context) {
        QjShoppingService s = service(QjShoppingService.class);
        return s == null ? null : s.getShoppingFragmentClass(context);
    }

    public Class<Fragment> getActivityFragmentClass(Context context) {
        QjWeatherServerDelegate s = service(QjWeatherServerDelegate.class);
        return s == null ? null : s.getWebFragmentClass(context);
    }

    /** Leaving the everyday tab: nothing of it is kept. */
    public void resetState() {
    }

    public void onUserLogin() {
        loggedIn = true;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
