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
}
