/*
 * Singleton facade over two ad services, looked up lazily through ServiceLocator and cached in
 * fields that all methods share. init(Application) builds the SDK start-up parameters and hands
 * them to the library service. initSdk, initSdkWithCallback and the requestAdConfig overloads load
 * or fetch configuration through the configuration service. Queries such as isAdReady,
 * buildAdConfigInfo and getRequestTimeout read per-position config and fall back to defaults when
 * it is absent. Library-service calls are skipped when that service is not found.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;
import com.pridenor.main.app.QjMainApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告管理类
 */
public class AdManager3 {

    public static final String TAG = StringDecoder.decode(
        new byte[]{}, new byte[]{});

    public final static AdManager3 INSTANCE = new AdManager3();

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    /**
     * This always returns null.
     */
    public List<Class> getClassList() {
        return null;
    }
    public static AdManager3 getInstance() {
        return INSTANCE;
    }

    /**
     * 获取广告配置服务
     * @return
     */
    public final OsAdConfigService getAdConfigService() {
        // The service is cached after the first non-null lookup; a null result is looked up again
        // on the next call.
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * 获取广告服务
     * @return
     */
    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * 构建广告延迟时间模型
     * @param adId
     * @return
     */
    public AdDelayInfo buildAdConfigInfo(String adId) {
        // A fresh AdDelayInfo is returned even when nothing is configured. With no position
        // config, none of its setters run. With a position config but no strategy, only the delay
        // time is copied, so min and max delay keep the values AdDelayInfo starts with.
        AdPositionConfig osAdBean = getAdConfigService().getAdPositionConfig(adId);
        AdDelayInfo adDelayInfo = new AdDelayInfo();
        if (osAdBean != null) {
            adDelayInfo.setDelayTime(osAdBean.getDelayTime());
            AdStrategyConfig osAdConfigBean = osAdBean.getStrategyConfig();
            if (osAdConfigBean != null) {
                adDelayInfo.setMinDelay(osAdConfigBean.getMinDelay());
                adDelayInfo.setMaxDelay(osAdConfigBean.getMaxDelay());
            }
        }
        return adDelayInfo;
    }


    /**
     * 广告SDK初始化
     */
    public void init(Application application) {
        try {
            // The empty list goes in as the last constructor argument, so no privacy ad configs
            // are supplied at init.
            ArrayList privacyOsAdBaseConfigBeen = new ArrayList<>();
            String channelName = QjMainApp.getChannel();
            OsInitParamModel osInitParamModel = new OsInitParamModel(
                application.getApplicationContext(),
                    EndpointUrls.getApiEndpoint(), StringDecoder.decode(
                    new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                "",
                StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "", "", channelName, true,privacyOsAdBaseConfigBeen);
            // The whole build-and-init sequence sits inside the try. Any exception, including one
            // from reading the channel or building the model, is logged with its message and
            // swallowed, and init is then not reached.
            if (getAdLibService() != null) {
                getAdLibService().init(osInitParamModel);
            }
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 请求广告配置
     */
    public void requestAdConfig() {
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        EndpointUrls.getReportEndpoint());
        // A null callback is passed, so the caller hears nothing about this fetch; the
        // three-argument requestAdConfig reports back instead.
        getAdConfigService().requestConfig(EndpointUrls.getReportEndpoint(), null);
    }

    /**
     * 广告是否可用
     * @return
     */
    public boolean isAdReady(String adId) {
        return getAdConfigService().isAdReady(adId);
    }

    /**
     * 加载广告
     */
    public void loadAd(OsAdRequestParams adRequestParams, AdEventListener adEventListenerList) {
        if (getAdLibService() != null) {
            getAdLibService().loadAd(adRequestParams, adEventListenerList);
        }
    }

    /**
     * 获取请求接口设定超时时间
     *
     * @param adId
     * @return
     */
    public long getRequestTimeout(String adId) {
        // The strategy timeout is in seconds and is converted to milliseconds, so 3 becomes 3000.
        // A missing position, a missing strategy or a timeout of 0 all fall back to 6000 ms.
        long defaultTimeOut = 6000;
        AdPositionConfig osAdBean = getAdConfigService().getAdPositionConfig(adId);
        if (osAdBean != null) {
            AdStrategyConfig osAdConfigBean = osAdBean.getStrategyConfig();
            if (osAdConfigBean != null) {
                if (osAdConfigBean.getTimeoutSeconds() != 0) {
                    return osAdConfigBean.getTimeoutSeconds() * 1000;
                }
            }
        }
        return defaultTimeOut;
    }




    /**
     * 初始化广告配置
     */
    public void initSdk(Context context) {
        try {
            // Config is loaded with an empty adId. The inline callback ignores success and passes
            // failures to the interface's default onFailed, so callers get no result.
            getAdConfigService().loadConfig(context, "", new ResultCallback3() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed(int i, String s) {
                    ResultCallback3.super.onFailed(i, s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initSdkWithCallback(Context context, String adId, ResultCallback3 resultCallback) {
        try {
            // If loadConfig throws, a non-null callback is told through onFailed with code 4444;
            // with a null callback the failure is only printed.
            getAdConfigService().loadConfig(context, adId, resultCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onFailed(4444, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 暂停广告
     */
    public void pauseAds() {
        getAdConfigService().pause();
    }

    /**
     * 恢复广告
     */
    public void resumeAds() {
        getAdConfigService().resume();
    }

    /**
     * 停止广告
     */
    public void stopAds() {
        getAdConfigService().stop();
    }

    /**
     * 设置是否同意隐私政策
     */
    public void setPrivacyAgreed(boolean agreed) {
        // The privacy, debug and global-listener setters are each skipped when no library service
        // is registered.
        if (getAdLibService() != null) {
            getAdLibService().setPrivacyAgreed(agreed);
        }
    }

    /**
     * 设置调试模式
     */
    public void setDebugMode(boolean debug) {
        if (getAdLibService() != null) {
            getAdLibService().setDebug(debug);
        }
    }

    /**
     * 设置全局事件监听器
     */
    public void setGlobalListener(AdExitCallback adExitCallback) {
        if (getAdLibService() != null) {
            getAdLibService().setGlobalListener(adExitCallback);
        }
    }

    /** Loads the ad configuration of a scene for a page, then tells the page. */
    public void requestAdConfig(Context context, String scene, ResultCallback3 resultCallback) {
        // This shares initSdkWithCallback's error handling, including failure code 4444.
        initSdkWithCallback(context, scene, resultCallback);
    }

    /** Loads the ad configuration again (after signing in or out: ads differ for members). */
    public void reloadAdConfig(Context context) {
        // Unlike the three-argument requestAdConfig, this passes an empty adId and gives no result
        // back.
        initSdk(context);
    }
}
