/*
 * Caches 72-hour forecast data per city in a multi-process MMKV store and saves a timestamp
 * alongside each entry. Keys are a decoded prefix plus the city code, and the timestamp key also
 * appends expireSuffix. isExpired treats data as stale unless that timestamp falls on today.
 */
package unnamed;

import com.pridenor.weather.main.bean.QjHours72Bean;
import com.tencent.mmkv.MMKV;

/**
 * 72小时天气缓存
 */
public class Hours72Cache {

    // 缓存存储ID
    public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 存储时间键后缀
    public static final String expireSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 存储实体
    public static MMKV mmkv = null;

    /**
     * 获取键值存储
     *
     * @return 存储实体
     */
    public static MMKV getStore() {
        // Opened on first use and reused by every method here.
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE);
        }
        return mmkv;
    }

    /**
     * 存储 72小时天气数据
     *
     * @param cityCode 城市编码
     * @param bean 72小时天气数据
     */
    public static void saveHours72(String cityCode, QjHours72Bean bean) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode, bean);
        // The timestamp is written after the data, in wall-clock milliseconds.
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode + expireSuffix, System.currentTimeMillis());
    }

    /**
     * 判断72小时天气数据是否过期
     *
     * @param cityCode 城市编码
     * @return 是否过期
     */
    public static boolean isExpired(String cityCode) {
        boolean flag;
        flag = true;
        try {
            // A missing timestamp reads as 0, which is not today, so a city never saved counts as
            // expired. An exception also yields true.
            long time = getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode + expireSuffix, 0L);
            return !DateFormatter.isToday(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 加载 72小时天气数据
     *
     * @param cityCode 城市编码
     * @return 72小时天气数据，读取失败时返回 null
     */
    public static QjHours72Bean loadHours72(String cityCode) {
        try {
            // Returns null when nothing is stored under the key, or when reading throws.
            return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode, QjHours72Bean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
