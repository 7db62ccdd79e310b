/*
 * Static accessors for string values stored in AppPrefs2 under fixed or suffixed keys; each getter
 * here returns "" when nothing was stored. The suffixed variants append the caller's suffix to a
 * decoded base key, which gives a separate entry for each suffix.
 */
package unnamed;

public class PrefsHelper {
    public static void setFirstValue(String value) {
        AppPrefs2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static String getFirstValue() {
        return AppPrefs2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    
    public static void setSecondValue(String value) {
        AppPrefs2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static String getSecondValue() {
        return AppPrefs2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static void setThirdValue(String value) {
        AppPrefs2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }


    public static void setSuffixedValue(String suffix, String value) {
        // The key is the decoded base followed by the suffix, so different suffixes never
        // overwrite each other's values.
        AppPrefs2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix, value);
    }

    public static String getSuffixedValue(String suffix) {
        return AppPrefs2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix, "");
    }

    /** The minutely rain text last shown for an area (the page speaks it only when it changed). */
    public static String getRainDesc(String areaCode) {
        // There is one entry per area code; for example, area "A1" reads "rain_desc_A1". An empty
        // string means nothing was saved for that area.
        return AppPrefs2.getInstance().getString("rain_desc_" + areaCode, "");
    }

    public static void saveRainDesc(String areaCode, String desc) {
        // This overwrites the earlier text for the area, so getRainDesc returns the text saved
        // last.
        AppPrefs2.getInstance().putString("rain_desc_" + areaCode, desc);
    }

    public static void setSuffixedValueAlt(String suffix, String value) {
        AppPrefs2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix, value);
    }


}
