/*
 * Fetches the remote configuration, decodes it, and stores its ad settings and ad ids, falling
 * back to the locally cached copy when fetching or parsing fails. fetchConfig posts screen density
 * and a timestamp as JSON through ConfigService on an IO thread and handles the reply on the main
 * thread. A reply that parses is applied through parseAndApplyConfig, which also saves the raw
 * encoded string as the new cache. loadCachedConfig later feeds that cached string back through
 * the same parser. The two entry points named loadConfig and requestConfig simply delegate to
 * fetchConfig.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfigLoader {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    public static volatile ConfigLoader instance;
    /**
     * Static, so every ConfigLoader shares one service, created lazily here and in
     * getConfigService.
     */
    public static ConfigService configService;

    public final Gson gson = new Gson();
    public ConfigLoader() {
        if (configService == null) {
            configService = ServiceFactory2.create(ConfigService.class);
        }
    }

    public static ConfigLoader getInstance() {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 读取本地缓存
     */
    public final void loadCachedConfig() {
        // The cache holds the still-encoded string, so it passes through the same two decode steps
        // as a fresh server reply. Any failure is only printed, which leaves the previously
        // applied config in place.
        String cache = ConfigCache.getInstance().getConfig();
        try {
            parseAndApplyConfig(cache);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    public final ConfigService getConfigService() {
        if (configService == null) {
            configService = ServiceFactory2.create(ConfigService.class);
        }
        return configService;
    }

    /**
     * 处理json
     */
    public final void parseAndApplyConfig(String rawData) throws Exception {
        // Decoding runs in two stages, and only the result of both is parsed as JSON. The raw
        // input is kept for caching.
        String decode = StringCodec.decode(rawData);
        String jsonStr = StringCodec.decodeBytes(decode);
        if (TextUtils.isEmpty(jsonStr)) {
            LogUtils2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        ConfigPayload configData;
        try {
            configData = gson.fromJson(jsonStr, ConfigPayload.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Caught separately because Gson can return null instead of throwing for some inputs, and
        // the stores below must not receive fields from a null payload.
        if (configData == null) {
            LogUtils2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 保存缓存、广告配置和广告id
        ConfigCache.getInstance().saveConfig(rawData);
        // These writes run only after every check above has passed, so a reply that is empty or
        // malformed never replaces the cache or the stored ad config.
        ConfigStore.getInstance().setAdConfig(configData.adConfig);
        ConfigStore.getInstance().setAdIds(configData.adIds);
    }


    /** The name the about page calls: {@link #fetchConfig(Context, ConfigCallback)}. */
    public void loadConfig(Context context, ConfigCallback listener) {
        fetchConfig(context, listener);
    }

    /** The city page's name for {@link #fetchConfig(Context, ConfigCallback)}. */
    public void requestConfig(Context context, ConfigCallback listener) {
        fetchConfig(context, listener);
    }

    public void fetchConfig(Context context, ConfigCallback listener) {
        // With no context the density cannot be read, so the request is skipped and the listener
        // is never called.
        if (context == null) return;

        int dpiX = DensityUtils.getDpiX(context);
        int dpiY = DensityUtils.getDpiY(context);
        // The combined density value is dpiX and dpiY joined by a separator. It is sent along with
        // the two separate values.
        String dpi = dpiX + StringDecoder.decode(new byte[]{}, new byte[]{}) + dpiY;

        // Sent as an empty JSON array, because Gson serializes a zero-length String[] as [].
        String[] mon = {};

        Object timeStamp = DateUtils2.getTimestamp();

        Map<String,Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dpi);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dpiX);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dpiY);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStamp);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mon);

        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), this.gson.toJson(params));

        // The network call is subscribed on the IO scheduler and observed on the main thread, so
        // the listener callbacks and the store updates happen on the UI thread.
        getConfigService().requestConfig(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> value) {
                        // A successful reply with non-empty data is applied and reported as a
                        // success. If parsing throws, the code falls back to the cache and returns
                        // without a failure callback. A reply that is unsuccessful or empty drops
                        // through to the cache fallback and a failure callback.
                        if (value == null)return;
                        if (value.isSuccess()) {
                            String configString = value.getData();
                            if (!TextUtils.isEmpty(configString)) {
                                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + configString);

                                try {
                                    parseAndApplyConfig(configString);
                                    if (listener != null) listener.onConfigSuccess();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    loadCachedConfig();
                                }
                                return;
                            }
                        }
                        loadCachedConfig();
                        if (listener != null) listener.onConfigFailed(444);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport error is handled like a bad reply: the cached config is
                        // applied and the listener is told the request failed.
                        loadCachedConfig();
                        if (listener != null) listener.onConfigFailed(444);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
