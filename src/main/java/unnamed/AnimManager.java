/*
 * Wraps one WeatherAnimService, obtained from ServiceLocator, in a process-wide singleton and
 * forwards view, lifecycle, callback and background calls to it. The service is looked up once,
 * when the singleton is built. If that lookup yields null, every forwarding method does nothing
 * and getAnimView returns null.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.functions.weatheranim.bean.AnimCallback;
import com.functions.weatheranim.bean.UpdateBgEntity;
import com.functions.weatheranim.service.WeatherAnimService;
import com.pridenor.weather.app.QjMainApp;

public class AnimManager {
    public WeatherAnimService animService;

    public AnimManager() {
        animService = ServiceLocator.getInstance().getService(WeatherAnimService.class);
    }

    /**
     * The holder's static field is initialised when getInstance first touches this class, so the
     * service lookup is lazy and the JVM class-init lock keeps it to one instance.
     */
    public static class SingletonHolder {
        public static AnimManager instance = new AnimManager();
    }

    public static AnimManager getInstance() {
        return SingletonHolder.instance;
    }

    //获取控制的动画view
    public View getAnimView(Activity mActivity) {
        // Logs the service reference so that a failed lookup shows up in logcat before the null
        // return.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + animService);
        if (animService != null) {
            return animService.getAnimView(mActivity);
        }
        return null;
    }

    public void release() {
        if (animService != null) {
            animService.release();
        }
    }

    //销毁动画页
    public void destroy() {
        if (animService != null) {
            animService.onDestroy();
        }
    }

    //暂停动画
    public void pause() {
        if (animService != null) {
            animService.onPause();
        }
    }

    //恢复播放
    public void resume() {
        if (animService != null) {
            animService.onResume();
        }
    }

    //接口回调
    public void setCallback(AnimCallback callback) {
        if (animService != null) {
            animService.setCallback(callback);
        }
    }

    public void setBgVisible(boolean isBgVisible) {
        if (animService != null) {
            animService.setBgVisible(isBgVisible);
        }
    }

    //开始播放动画
    public void startAnim() {
        if (animService != null) {
            animService.startAnim();
        }
    }

    //延迟200ms更新背景
    public void updateBackground(final UpdateBgEntity entity) {
        // Posted to the main thread with a 200 ms delay, and the null check runs when the task
        // fires. Each call posts its own task, so rapid calls each apply their entity rather than
        // collapsing into one.
        QjMainApp.postOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (animService != null) {
                    animService.updateBackground(entity);
                }
            }
        }, 200L);
    }
}
