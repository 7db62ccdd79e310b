/*
 * Singleton helper, reached through a nested holder class, that gets the ad configuration service
 * through ServiceLocator on first use. It answers availability checks and loads ad configuration
 * under three method names. requestConfig and requestAdConfig both pass straight through to
 * initSdk, so every load shares one error path.
 */
package unnamed;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;

/**
 * 广告sdk工具类
 */
public class AdSdkHelper {

    public static final String TAG = StringDecoder.decode(
        new byte[]{}, new byte[]{});

    /**
     * The instance is created when this holder class is first initialised, which Java does on its
     * first use, such as through getInstance().
     */
    public static class InstanceHolder {

        public static AdSdkHelper instance = new AdSdkHelper();

        public static AdSdkHelper getInstance() {
            return instance;
        }
    }

    /**
     * 获取广告sdk工具类
     *
     * @return AdSdkHelper
     */
    public static AdSdkHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    /**
     * 获取广告配置服务
     *
     * @return
     */
    public final OsAdConfigService getAdConfigService() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * 广告是否可用
     *
     * @param adId
     * @return
     */
    public boolean isAdAvailable(String adId) {
        // A position counts as available only when the config service reports state 0; every other
        // state means unavailable.
        return getAdConfigService().getAdState(adId) == 0;
    }


    /**
     * 拉取广告配置
     */
    /** The name the about page calls: {@link #initSdk(Context, String, ResultCallback3)}. */
    public void requestConfig(Context context, String source, ResultCallback3 resultCallback) {
        initSdk(context, source, resultCallback);
    }

    /** The city page's name for {@link #initSdk(Context, String, ResultCallback3)}. */
    public void requestAdConfig(Context context, String source, ResultCallback3 resultCallback) {
        initSdk(context, source, resultCallback);
    }

    public void initSdk(Context context, String source, ResultCallback3 resultCallback) {
        try {
            // Any exception from loadConfig reaches a non-null callback as failure code 4444, so
            // pages see a load error instead of the exception.
            getAdConfigService().loadConfig(context, source, resultCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onFailed(4444, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
