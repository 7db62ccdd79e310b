/*
 * Assembles the header set attached to outgoing requests. buildHeaderMap fills an ArrayMap with
 * device, app, channel, network, location, user, statistics and signing values, and buildHeaders
 * copies that map into OkHttp Headers. Static getters keep device values in static fields and
 * fetch them again while the cached value is empty. Instance getters resolve optional services
 * through ServiceLocator the first time they are needed. A single shared instance is kept in
 * instance2 and handed out by getInstance.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.functions.libary.utils.TsNetworkUtils;
import com.service.getui.GetuiSeverDelegate;
import com.service.statistic.QjStatisticService;
import com.service.weather.service.QjWeatherServerDelegate;

import okhttp3.Headers;

public class SignatureBuilder {
    /**
     * Holds the shared instance; it stays null until getInstance is first called.
     */
    public static SignatureBuilder instance2;
    /**
     * The cached values start empty (cachedHardwareId starts null), and every getter treats null
     * or empty as unset, so a lookup that returns empty is tried again on the next call.
     */
    public static String cachedClientId = "";
    public static String cachedChannel = "";
    public static String cachedDeviceId = "";
    public static String cachedAppVersion = "";
    public static String cachedHardwareId;

    /**
     * The same prefix feeds both parts of computeSign and is also sent as a header of its own.
     */
    public String getKeyPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static SignatureBuilder getInstance() {
        if (instance2 == null) {
            instance2 = new SignatureBuilder();
        }
        return instance2;
    }

    public static String getAppVersion() {
        if (TextUtils.isEmpty(cachedAppVersion)) {
            cachedAppVersion = SystemCompat.getLanguage2();
        }
        return cachedAppVersion;
    }

    public static String getDeviceId() {
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = DeviceInfo.getDeviceId();
        }
        return cachedDeviceId;
    }

    public static String getChannel() {
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = SystemCompat.getModel();
        }
        return cachedChannel;
    }

    /**
     * An exception from DeviceIdProvider is swallowed, which leaves the cache empty so the next
     * call retries and the header gets the previous (empty) value.
     */
    public static String getClientId() {
        if (TextUtils.isEmpty(cachedClientId)) {
            try {
                cachedClientId = DeviceIdProvider.getDeviceId();
            } catch (Exception unused) {
            }
        }
        return cachedClientId;
    }

    public static String getHardwareId() {
        if (TextUtils.isEmpty(cachedHardwareId)) {
            cachedHardwareId = DeviceInfo.getHardwareId();
        }
        return cachedHardwareId;
    }

    /**
     * Both service references start null and are filled by their getters; while ServiceLocator
     * returns null, each call asks it again.
     */
    public QjStatisticService statisticService = null;
    public QjWeatherServerDelegate weatherDelegate = null;

    /**
     * str becomes a header only when non-empty, and a non-empty str2 adds a hash header. The outer
     * catch returns whatever entries were added before the failure, so callers can get a partial
     * map but never an exception from this method.
     */
    public ArrayMap<String, String> buildHeaderMap(String str, String str2) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        try {
            // The timestamp is read once, so the signature, the hash input and the timestamp
            // header all carry the same millisecond value.
            long currentTimeMillis = System.currentTimeMillis();
            if (!TextUtils.isEmpty(str)) {
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            }
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), computeSign(currentTimeMillis));
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getClientId());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigReader.getConfigValue());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + SystemCompat.getSdkInt());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannel());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND.toLowerCase());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TsNetworkUtils.getNetType().getName());
            // The preference defaults to true when unset and is sent as "1" or "0".
            boolean zE = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + zE);
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + (zE ? 1 : 0));
            // The push-service client id header is added only when that delegate is registered.
            GetuiSeverDelegate getuiSeverDelegate = ServiceLocator.getInstance().getService(GetuiSeverDelegate.class);
            if (getuiSeverDelegate != null) {
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getuiSeverDelegate.getCid());
            }
            // The inner catch limits a failure here (location, user, sign key, channel or OS
            // version) to the rest of this block, while the hardware id and the following headers
            // are still added.
            try {
                // A missing weather delegate or an empty location code falls back to a decoded
                // default value, so this header always gets a value when the block gets this far.
                String strA = getWeatherDelegate() != null ? getWeatherDelegate().getLocationInfo().getCode() : "";
                if (TextUtils.isEmpty(strA)) {
                    strA = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), strA);
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserSession.getSharedInstance().getUserId());
                String signKey = SignHelper.getInstance().getSignKey(AppContextProvider.getContext());
                if (!TextUtils.isEmpty(str2)) {
                    // The hash input joins the location code, the shared timestamp, the sign key
                    // and str2 with decoded separators, and HashUtils.hashString turns it into the
                    // header value.
                    String str3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + strA + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}) + signKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2;
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), HashUtils.hashString(str3));
                }
                String channelCode = ChannelUtils.getChannelCode();
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelCode);
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannelName(AppContextProvider.getContext()));
                // replaceAll treats its first argument as a regular expression, so every match of
                // the decoded pattern is removed from the channel code unless the code equals the
                // decoded special value.
                String strReplaceAll = channelCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : channelCode.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), strReplaceAll);
                String str4 = Build.VERSION.RELEASE;
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + str4);
                // The OS release is cut just before the first occurrence of a decoded separator;
                // when the separator is absent, the full release string is kept.
                int iIndexOf = str4.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (iIndexOf != -1) {
                    str4 = str4.substring(0, iIndexOf);
                }
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception unused) {
            }
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getHardwareId());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DeviceInfo.getVersionCode());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + currentTimeMillis);
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DateUtils2.getCurrentTime());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getKeyPrefix());
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceManager.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceManager.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            // These three headers are always sent with empty values.
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppVersion());
            // The statistics headers appear only when that service is registered; two keys carry
            // the same getBddid value, and the activation type and start count are added only when
            // non-empty.
            if (getStatisticService() != null) {
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStatisticService().getBddid());
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStatisticService().getBddid());
                String activationType = getStatisticService().getActivationType();
                if (!TextUtils.isEmpty(activationType)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activationType);
                }
                String startTimes = getStatisticService().getStartTimes();
                if (!TextUtils.isEmpty(startTimes)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startTimes);
                }
            }
            // ExtraHeader.value is read at each call, so a value set elsewhere shows up in headers
            // built afterwards.
            if (!TextUtils.isEmpty(ExtraHeader.value)) {
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ExtraHeader.value);
            }
            return arrayMap;
        } catch (Exception e) {
            e.printStackTrace();
            return arrayMap;
        }
    }

    public QjStatisticService getStatisticService() {
        if (this.statisticService == null) {
            this.statisticService = ServiceLocator.getInstance().getService(QjStatisticService.class);
        }
        return this.statisticService;
    }

    /**
     * The result holds one header per map key, since ArrayMap keys are unique; Headers.Builder.add
     * rejects null names or values, so it needs each map value to be non-null.
     */
    public Headers buildHeaders(String str, String str2) {
        Headers.Builder builder = new Headers.Builder();
        ArrayMap<String, String> arrayMapBuildHeaderMap = buildHeaderMap(str, str2);
        for (String str3 : arrayMapBuildHeaderMap.keySet()) {
            builder.add(str3, arrayMapBuildHeaderMap.get(str3));
        }
        return builder.build();
    }

    // Signs the key prefix together with the request timestamp.
    public final String computeSign(long j) {
        // Both arguments to SignUtils.sign begin with the key prefix: the first adds two decoded
        // strings, and the second adds three decoded strings followed by the millisecond
        // timestamp, so a new timestamp gives a new signature.
        return SignUtils.sign(getKeyPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}), getKeyPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + j);
    }

    /**
     * buildHeaderMap calls this twice in one expression; the second call reuses the field the
     * first one filled.
     */
    public QjWeatherServerDelegate getWeatherDelegate() {
        if (this.weatherDelegate == null) {
            this.weatherDelegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        }
        return this.weatherDelegate;
    }
}
