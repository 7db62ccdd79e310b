/*
 * A singleton that looks up each module's service through ServiceLocator on every call and asks it
 * for a fragment class. Nothing is cached, so a module that becomes available later is seen by the
 * next call. A lookup that throws counts as an absent module.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.service.luckdraw.QjLuckDrawService;
import com.service.shopping.QjShoppingService;
import com.service.video.QjVideoService;
import com.service.voicenew.QjVoiceNewService;
import com.service.weather.service.QjWeatherServerDelegate;

/**
 * The fragments of the main page's optional tabs (voice, video, luck draw, shopping, web activity), each from its
 * module's service; a tab whose module is absent gets no fragment (null) and is not shown.
 */
public final class TabModuleProvider {
    private static final TabModuleProvider INSTANCE = new TabModuleProvider();

    public static TabModuleProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Any exception from the lookup becomes null, so callers need only the null checks below.
     */
    private static <T> T service(Class<T> type) {
        try {
            return ServiceLocator.getInstance().getService(type);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isVoiceEnabled() {
        QjVoiceNewService voice = service(QjVoiceNewService.class);
        // The service must be present and its own isVoiceAvailable answer must be true. A missing
        // module gives false without calling anything.
        return voice != null && voice.isVoiceAvailable();
    }

    public Class<Fragment> getVoiceFragmentClass(Context context) {
        QjVoiceNewService voice = service(QjVoiceNewService.class);
        return voice == null ? null : voice.getVoiceFragmentClass(context);
    }

    @SuppressWarnings("unchecked")
    public Class<Fragment> getVideoFragmentClass(Context context) {
        QjVideoService video = service(QjVideoService.class);
        // The cast goes through Class<?> to reach Class<Fragment>. Because generics are erased, it
        // is not checked at run time, and a wrong class fails only where it is used.
        return video == null ? null : (Class<Fragment>) (Class<?>) video.getFragmentClass(context);
    }

    public Class<Fragment> getLuckDrawFragmentClass(Context context) {
        QjLuckDrawService luck = service(QjLuckDrawService.class);
        return luck == null ? null : luck.getLuckDrawFragmentClass(context);
    }

    public Class<Fragment> getShoppingFragmentClass(Context context) {
        QjShoppingService shopping = service(QjShoppingService.class);
        return shopping == null ? null : shopping.getShoppingFragmentClass(context);
    }

    public Class<Fragment> getActivityFragmentClass(Context context) {
        QjWeatherServerDelegate weather = service(QjWeatherServerDelegate.class);
        // The web activity tab's fragment comes from the weather service delegate.
        return weather == null ? null : weather.getWebFragmentClass(context);
    }

    /** Leaving the every-day tab by the back key: the voice module stops what it plays. */
    public void resetState() {
        QjVoiceNewService voice = service(QjVoiceNewService.class);
        if (voice != null) {
            // Without the voice module there is nothing to stop, so the call is skipped.
            voice.releaseVoice();
        }
    }

    /** A user signed in: the tabs read the user when they show, so nothing is kept here to reset. */
    public void onUserLogin() {
    }
}
