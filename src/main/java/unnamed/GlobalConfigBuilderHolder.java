/*
 * Holds the network client configuration: GlobalConfigBuilder collects options through fluent
 * setters or its public fields, and build() copies each one into a new GlobalConfigBuilderHolder
 * through the builder's static accessors. The holder's getters supply defaults for some unset
 * options, namely the base URL, memory cache factory, cache directory, executor, serializer,
 * logging config and error listener. The remaining getters return their field as-is, possibly
 * null. Fields are copied by reference, so the interceptor list is shared between a builder and
 * every holder it built.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.internal.Util;

public class GlobalConfigBuilderHolder {
  public HttpUrl baseUrl;
  /**
   * When set and returning a non-null URL, it takes priority over baseUrl in getBaseUrl.
   */
  @Nullable public UrlProvider urlProvider;
  @Nullable public ComponentRegistrar cookieStore;
  @Nullable public NetworkInterceptor eventListener;
  @Nullable public List<Interceptor> interceptors;
  @Nullable public ResponseErrorListener errorListener;
  public File cacheFile;
  @Nullable public ClientSetup.RetrofitConfigurer cacheConfig;
  @Nullable public ClientSetup.OkHttpConfigurer converterFactory;
  @Nullable public ClientSetup.CacheConfigurer callAdapter;
  @Nullable public HttpLogging.LoggerFactory loggerFactory;
  @Nullable public RequestLogger.LoggingConfig loggingConfig;
  public Serializer serializer;
  public MemoryCache.Factory clientFactory;
  public ExecutorService executor;
  public ServiceCalls.CallFactoryBuilder callFactory;

  /**
   * Copies references only and applies no defaults; defaults are created lazily in the getters, so
   * a getter may build a new default object on each call.
   */
  public GlobalConfigBuilderHolder(GlobalConfigBuilder builder) {
    baseUrl = GlobalConfigBuilder.getBaseUrl(builder);
    urlProvider = GlobalConfigBuilder.getUrlProvider(builder);
    cookieStore = GlobalConfigBuilder.getCookieStore(builder);
    eventListener = GlobalConfigBuilder.getEventListener(builder);
    interceptors = GlobalConfigBuilder.getInterceptors(builder);
    errorListener = GlobalConfigBuilder.getErrorListener(builder);
    cacheFile = GlobalConfigBuilder.getCacheFile(builder);
    cacheConfig = GlobalConfigBuilder.getCacheConfig(builder);
    converterFactory = GlobalConfigBuilder.getConverterFactory(builder);
    callAdapter = GlobalConfigBuilder.getCallAdapter(builder);
    loggerFactory = GlobalConfigBuilder.getLoggerFactory(builder);
    loggingConfig = GlobalConfigBuilder.getLoggingConfig(builder);
    serializer = GlobalConfigBuilder.getSerializer(builder);
    clientFactory = GlobalConfigBuilder.getClientFactory(builder);
    executor = GlobalConfigBuilder.getExecutor(builder);
    callFactory = GlobalConfigBuilder.getCallFactory(builder);
  }

  public static GlobalConfigBuilder builder() {
    return new GlobalConfigBuilder();
  }

  /**
   * Checks the UrlProvider first on every call, so a provider can change the address at runtime; a
   * null result from it falls through to baseUrl.
   */
  public HttpUrl getBaseUrl() {
    //优先使用UrlProvider提供的地址，如就没有就使用baseUrl
    if (urlProvider != null) { //如果提供了 UrlProvider 就以 UrlProvider 提供的地址为最高优先级
      HttpUrl url = urlProvider.getUrl(); //通过 UrlProvider 获取当前地址
      if (url != null) return url;
    }
    if (baseUrl != null) return baseUrl;
    // Used only when neither the provider nor baseUrl gives a URL; the address is parsed from a
    // decrypted constant.
    return HttpUrl.parse(StringCipher.decrypt(new byte[]{}, new byte[]{}));
  }

  public MemoryCache.Factory getClientFactory(Application application) {
    // The default factory captures the application and defers to createClient, so no cache is
    // built until the factory is called with a sizer.
    if (clientFactory == null) return sizer -> createClient(application,sizer);
    else return clientFactory;
  }

  public static MemoryCache createClient(Application application, MemoryCacheSizer sizer) {
    // Sizer types 2, 3 and 4 get a PrefixedCache and any other type an LruSizeCache, both sized by
    // the sizer's getCacheSizeMb.
    switch(sizer.getType()) {
      case 2:
      case 3:
      case 4:
        return new PrefixedCache<>(sizer.getCacheSizeMb(application));
      default:
        return new LruSizeCache<>(sizer.getCacheSizeMb(application));
    }
  }

  public File getCacheFile(Application application) {
    if (cacheFile == null) {
      // Without an explicit file, the directory is looked up again from StorageUtils on each call.
      return StorageUtils.getCacheDirectory(application);
    } else {
      return cacheFile;
    }
  }

  public ExecutorService getExecutor() {
    if (executor == null) {
        // A new pool is created on every call when none is set. It has zero core threads, no
        // practical thread limit and a 60-second keep-alive, and its SynchronousQueue hands each
        // task directly to a thread. Tasks therefore never wait in a queue, and idle threads exit
        // after 60 seconds. The false argument makes the threads non-daemon.
        return new NamedThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                Util.threadFactory(StringCipher.decrypt(new byte[]{}, new byte[]{}), false),
                StringCipher.decrypt(new byte[]{}, new byte[]{}),true);
    }
    return executor;
  }

  public Serializer getSerializer() {
    if (this.serializer == null) {
      // A new GsonSerializer is returned on each call while none is configured.
      return new GsonSerializer();
    }
    return this.serializer;
  }

  @Nullable
  public NetworkInterceptor getEventListener() {
    return eventListener;
  }

  @Nullable
  public HttpLogging.LoggerFactory getLoggerFactory() {
    return loggerFactory;
  }

  @Nullable
  public ComponentRegistrar getCookieStore() {
    return cookieStore;
  }

  @Nullable
  public List<Interceptor> getInterceptors() {
    return interceptors;
  }

  @Nullable
  public ServiceCalls.CallFactoryBuilder getCallFactory() {
    return callFactory;
  }

  @Nullable
  public ClientSetup.OkHttpConfigurer getConverterFactory() {
    return converterFactory;
  }

  public RequestLogger.LoggingConfig getLoggingConfig() {
    // A null config, for example one set straight on the builder's field, falls back to DEFAULT.
    if (loggingConfig == null) return RequestLogger.LoggingConfig.DEFAULT;
    return loggingConfig;
  }

  public ResponseErrorListener getErrorListener() {
    // Falls back to EMPTY so callers can call the listener without a null check.
    if (errorListener == null) return ResponseErrorListener.EMPTY;
    return errorListener;
  }

  @Nullable
  public ClientSetup.RetrofitConfigurer getCacheConfig() {
    return cacheConfig;
  }

  @Nullable
  public ClientSetup.CacheConfigurer getCallAdapter() {
    return callAdapter;
  }

  /** The options' builder as some module configurations name it (they set nothing on it). */
  public static final class Builder {
  }

  /**
   * Only some options have setters: the base URL, event listener, logger factory, cookie store,
   * converter factory, logging config, error listener and call adapter, plus interceptors through
   * addInterceptor. The other options can be set only through the public fields.
   */
  public final static class GlobalConfigBuilder {
    public HttpUrl baseUrl;
    public UrlProvider urlProvider;
    public ComponentRegistrar cookieStore;
    public NetworkInterceptor eventListener;
    @Nullable public List<Interceptor> interceptors;
    @Nullable public ResponseErrorListener errorListener;
    public File cacheFile;
    @Nullable public ClientSetup.RetrofitConfigurer cacheConfig;
    public ClientSetup.OkHttpConfigurer converterFactory;
    public ClientSetup.CacheConfigurer callAdapter;
    public HttpLogging.LoggerFactory loggerFactory;
    public RequestLogger.LoggingConfig loggingConfig;
    public Serializer serializer;
    public MemoryCache.Factory clientFactory;
    public ExecutorService executor;
    public ServiceCalls.CallFactoryBuilder callFactory;

    public GlobalConfigBuilder addInterceptor(Interceptor interceptor) {
      // The list is created on the first add, so with no interceptors the holder's getInterceptors
      // returns null rather than an empty list.
      if (interceptors == null) interceptors = new ArrayList<>();
      interceptors.add(interceptor);
      return this;
    }

    public GlobalConfigBuilder setBaseUrl(@NonNull String baseUrl) {
      // TextUtils.isEmpty is true for both null and an empty string, so both throw here; a
      // non-empty string is stored as whatever HttpUrl.parse returns.
      if (TextUtils.isEmpty(baseUrl)) {
        throw new NullPointerException(StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }
      this.baseUrl = HttpUrl.parse(baseUrl);
      return this;
    }

    /**
     * These static accessors exist for the holder's constructor, which reads each builder field
     * through them.
     */
    public static HttpUrl getBaseUrl(GlobalConfigBuilder builder) {
      return builder.baseUrl;
    }

    public static UrlProvider getUrlProvider(GlobalConfigBuilder builder) {
      return builder.urlProvider;
    }

    public static HttpLogging.LoggerFactory getLoggerFactory(GlobalConfigBuilder builder) {
      return builder.loggerFactory;
    }

    public static RequestLogger.LoggingConfig getLoggingConfig(GlobalConfigBuilder builder) {
      return builder.loggingConfig;
    }

    public static Serializer getSerializer(GlobalConfigBuilder builder) {
      return builder.serializer;
    }

    public static MemoryCache.Factory getClientFactory(GlobalConfigBuilder builder) { return builder.clientFactory; }

    public static ExecutorService getExecutor(GlobalConfigBuilder builder) { return builder.executor;}

    public static ServiceCalls.CallFactoryBuilder getCallFactory(GlobalConfigBuilder builder) { return builder.callFactory; }

    public static ComponentRegistrar getCookieStore(GlobalConfigBuilder builder) {
      return builder.cookieStore;
    }

    public static NetworkInterceptor getEventListener(GlobalConfigBuilder builder) {
      return builder.eventListener;
    }

    /**
     * Returns a raw List, which the holder constructor assigns to its List<Interceptor> field
     * unchecked.
     */
    public static List getInterceptors(GlobalConfigBuilder builder) {
      return builder.interceptors;
    }

    public static ResponseErrorListener getErrorListener(GlobalConfigBuilder builder) {
      return builder.errorListener;
    }

    public static File getCacheFile(GlobalConfigBuilder builder) {
      return builder.cacheFile;
    }

    public static ClientSetup.RetrofitConfigurer getCacheConfig(GlobalConfigBuilder builder) {
      return builder.cacheConfig;
    }

    public static ClientSetup.OkHttpConfigurer getConverterFactory(GlobalConfigBuilder builder) {
      return builder.converterFactory;
    }

    public static ClientSetup.CacheConfigurer getCallAdapter(GlobalConfigBuilder builder) {
      return builder.callAdapter;
    }

    public GlobalConfigBuilder setEventListener(NetworkInterceptor eventFactory) {
      this.eventListener = eventFactory;
      return this;
    }

    public GlobalConfigBuilder setLoggerFactory(HttpLogging.LoggerFactory logger) {
      this.loggerFactory = logger;
      return this;
    }

    public GlobalConfigBuilder setCookieStore(ComponentRegistrar cookieStore) {
      this.cookieStore = cookieStore;
      return this;
    }

    public GlobalConfigBuilder setConverterFactory(ClientSetup.OkHttpConfigurer converter) {
      this.converterFactory = converter;
      return this;
    }

    public GlobalConfigBuilder setLoggingConfig(RequestLogger.LoggingConfig config) {
      // Null is rejected here through Preconditions, so a null logging config can come only from
      // setting the field directly.
      this.loggingConfig = Preconditions.checkNotNullWithMessage(config,
              StringCipher.decrypt(new byte[]{}, new byte[]{}));
      return this;
    }

    public GlobalConfigBuilder setErrorListener(ResponseErrorListener errorListener) {
      this.errorListener = errorListener;
      return this;
    }

    public GlobalConfigBuilder setCallAdapter(ClientSetup.CacheConfigurer configurer) {
      this.callAdapter = configurer;
      return this;
    }

    public GlobalConfigBuilderHolder build() {
      // Each call makes a new holder from the current fields; all holders built this way share the
      // builder's interceptor list.
      return new GlobalConfigBuilderHolder(this);
    }

  }

}
