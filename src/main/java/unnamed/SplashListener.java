/*
 * onSplashFailed is empty by default, so an implementer has to handle only the loaded splash.
 */
package unnamed;

import com.pridenor.main.modules.flash.entitys.QjSplashEntity;

/** Result of loading the start page's splash picture. */
public interface SplashListener {
    void onSplashLoaded(QjSplashEntity splash);

    default void onSplashFailed() {
    }
}
