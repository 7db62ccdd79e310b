/*
 * Holds one ad in two groups of public, mutable fields: the position's configuration, read through
 * getters, and the loaded ad's action, creative, links, report flags and times. Report links are
 * kept per event type in a map.
 */
package unnamed;

/** The ad slot that the home video banner puts among its videos. */
public class AdInfo extends InfoStreamAd {
    public AdInfo(int position, String title) {
        super(position, title);
    }

    /** The ad position's configuration, as the ad config service gives it (OsAdManager): its id, level and unit. */
    public String adId;
    public int adLevel;
    public AdUnitInfo adUnitInfo;

    public String getAdId() {
        return adId;
    }

    public int getAdLevel() {
        return adLevel;
    }

    public AdUnitInfo getAdUnitInfo() {
        return adUnitInfo;
    }

    // ---- a loaded ad as the ad SDK's action handler reads it ----

    /** 1 open the web page, 2 download the app, 3 open the page that reports the click, 4 open the deep link. */
    public int actionType;
    public int adType;
    /** 4: a video ad. */
    public int creativeType;
    public String clickUrl;
    public String targetUrl;
    public String deeplink;
    public boolean displayReported, clickReported, deeplinkReported;
    public long displayTime, clickTime;
    /** The report links of each event type (0 shown, 1 clicked, 2 exposed, 4-9 download, install, open, deep link). */
    public final java.util.Map<Integer, java.util.List<String>> trackingUrls = new java.util.HashMap<>();

    /**
     * Never returns null. A type with no links gets a new empty list, so adding to that list
     * stores nothing, while a stored list is returned as is, so changes to it stay in the map.
     */
    public java.util.List<String> getTrackingUrls(int eventType) {
        java.util.List<String> urls = trackingUrls.get(eventType);
        return urls == null ? new java.util.ArrayList<>() : urls;
    }
}
