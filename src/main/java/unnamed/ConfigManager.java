/*
 * Fetches remote configuration and splash data through RxJava and applies configuration envelopes
 * to local storage. requestConfig posts the screen size, the current date and an ad unit list as
 * JSON. A successful non-empty reply goes through applyConfig, which decodes, decrypts and parses
 * it before caching the raw envelope and passing two payload fields to ConfigStore. When that path
 * fails, loadCachedConfig re-applies the last cached envelope. Network work runs on the io
 * scheduler, and observers are called on the Android main thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.pridenor.main.modules.flash.entitys.QjSplashEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfigManager {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * constructed object.
     */
    public static volatile ConfigManager instance;

    public final Gson gson = new Gson();

    public volatile boolean configLoaded = false;

    /**
     * Static, so one API proxy is shared by every ConfigManager; both the constructor and getApi
     * create it lazily.
     */
    public static ConfigApiService apiService;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public ConfigManager() {
        if (apiService == null) {
            apiService = ServiceFactory2.create(ConfigApiService.class);
        }
    }

    public final ConfigApiService getApi() {
        if (apiService == null) {
            apiService = ServiceFactory2.create(ConfigApiService.class);
        }
        return apiService;
    }

    // Decodes the stored envelope, parses it and hands the result to the config store.
    public final void applyConfig(String envelopeJson) throws Exception {
        // Decoding runs before decryption, and any exception from either step reaches the caller
        // unchanged.
        String decrypted = StringCodec.decrypt(StringCodec.decode(envelopeJson));
        if (TextUtils.isEmpty(decrypted)) {
            LogUtils.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        ConfigPayload data;
        try {
            // A parse error is rethrown as a plain Exception, so callers see the same failure type
            // for empty, unparsable and null payloads.
            data = gson.fromJson(decrypted, ConfigPayload.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (data == null) {
            LogUtils.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The raw envelope is cached only after it decrypts and parses, so an invalid reply never
        // replaces the last good one. The cached form is the still-encoded string, not the parsed
        // payload.
        ConfigCache.getInstance().saveConfig(envelopeJson);

        ConfigStore.getInstance().saveMainConfig(data.a);
        ConfigStore.getInstance().saveExtraConfig(data.b);
    }

    public void requestConfig(Context context, ConfigCallback callback) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight(context);

        // Sent as an empty array, which Gson writes as [] in the request body.
        String[] adUnitIds = new String[] {};

        Map<String, Object> paramsMap = new HashMap<>();
        // The first entry joins width, a decoded separator and height into one string; a 1080 by
        // 2340 screen gives 1080, the separator, then 2340. The next two entries send the same
        // numbers as integers.
        paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight);
        paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.getCurrentDate());
        paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitIds);

        String jsonBody = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), jsonBody);

        getApi().fetchConfig(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        // A null response ends here without calling the callback or loading the
                        // cache.
                        if (response == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            String encryptedContent = response.getData();
                            if (!TextUtils.isEmpty(encryptedContent)) {
                                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + encryptedContent);
                                try {
                                    applyConfig(encryptedContent);

                                    if (callback != null) {
                                        callback.onConfigSuccess();
                                    }
                                } catch (Exception e) {
                                    // If applying the fresh config fails, the cached envelope is
                                    // applied instead, and the callback gets neither
                                    // onConfigSuccess nor onConfigFailed.
                                    e.printStackTrace();
                                    loadCachedConfig();
                                }
                            } else {
                                // A successful reply with empty data is handled like a failure:
                                // the cached config is re-applied and 444 is reported.
                                loadCachedConfig();

                                if (callback != null) {
                                    callback.onConfigFailed(444);
                                }
                            }
                        } else {
                            loadCachedConfig();

                            if (callback != null) {
                                callback.onConfigFailed(444);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stream errors take the same fallback and report the same code 444 as the
                        // other failure branches.
                        loadCachedConfig();

                        if (callback != null) {
                            callback.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Falls back to the last stored config envelope.
    public final void loadCachedConfig() {
        String cachedEnvelope = ConfigCache.getInstance().getConfig();

        // Exceptions from applyConfig are printed and swallowed, such as an envelope that decrypts
        // to nothing or does not parse. In those cases ConfigStore is left untouched.
        try {
            applyConfig(cachedEnvelope);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestSplash(LifecycleView lifecycleOwner, SplashListener callback) {
        // A null lifecycle owner makes the call return without a request and without calling the
        // callback.
        if (lifecycleOwner == null) {
            return;
        }

        getApi().fetchSplash()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(lifecycleOwner))
                .subscribe(new Observer<BaseResponse<QjSplashEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<QjSplashEntity> response) {
                        // onSplashLoaded fires only for a successful response with non-null data.
                        // Every other outcome, including stream errors, reaches onSplashFailed,
                        // and a null callback silences both.
                        if (response != null && response.isSuccess()) {
                            QjSplashEntity bean = response.getData();
                            if (bean != null) {
                                if (callback != null) {
                                    callback.onSplashLoaded(bean);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onSplashFailed();
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onSplashFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onSplashFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
