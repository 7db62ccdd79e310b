/*
 * Keeps the current city code in one static volatile field, so a code set on one thread is seen by
 * readers on others, and names a fixed picture subdirectory.
 */
package unnamed;

/** 天气的当前设置: 当前城市的区划码 (升级请求带上它), 天气图片的子目录 */
public final class WeatherConfig {
    private static volatile String cityCode = "";

    private WeatherConfig() {
    }

    public static String getCityCode() {
        return cityCode;
    }

    public static void setCityCode(String code) {
        // Null becomes the empty string, so getCityCode never returns null.
        cityCode = code == null ? "" : code;
    }

    /** 天气图片目录下的子目录 */
    public static String getSubDirectory() {
        return "weather";
    }
}
