/*
 * Startup step handler. When its task result arrives, it removes its tag from TaskHistory and, 100
 * ms later on the main thread, asks WeatherMainService whether location is granted. If it is, the
 * step marks itself loading and shows the loading dialog; otherwise it hides the dialog.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.pridenor.weather.app.QjMainApp;
import com.service.main.WeatherMainService;

public class MainStartupStep extends BaseDialogHandler {
    public static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public MainStartupStep(FragmentActivity activity) {
        super(activity);
        requestCode = TaskIds.mainStartup;
    }

    @Override
    public void handleResult(UpgradeTask task) {
        TaskHistory.Companion.removeTask(tag);
        QjMainApp.postOnMainThreadDelayed(this::checkWeatherService, 100);
    }

    /**
     * ServiceLocator must return a WeatherMainService here, because the result is used with no
     * null check.
     */
    private void checkWeatherService() {
        WeatherMainService weatherMainService = ServiceLocator.getInstance().getService(WeatherMainService.class);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (weatherMainService.isLocationGranted()) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            setLoading(true);
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }
}
