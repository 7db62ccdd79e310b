/*
 * Holds one ad position's settings behind plain accessors. The delay is the only guarded field: it
 * starts at zero and its setter turns null into zero, so no delay getter ever returns null.
 */
package unnamed;

/** What the app knows of an ad position: its source, how often it may show, and the unit that serves it. */
public class AdConfig {
    private String adSource;
    private int interval;
    private int limit;
    /**
     * Read by four getters under different names, so changing it changes them all alike.
     */
    private Integer delaySeconds = 0;
    private String adId;
    private String unitId;
    private String unitName;

    public String getAdSource() { return adSource; }
    public void setAdSource(String adSource) { this.adSource = adSource; }
    public int getInterval() { return interval; }
    public void setInterval(int interval) { this.interval = interval; }
    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }
    /** Seconds a shown ad stays before it closes itself. */
    public Integer getDelaySeconds() { return delaySeconds; }
    public Integer delaySeconds() { return delaySeconds; }
    /** The same delay, as the popup controllers read it. */
    public Integer getDelay() { return delaySeconds; }
    public Integer getSeconds() { return delaySeconds; }
    /**
     * For example, setDelaySeconds(null) stores 0, and setDelaySeconds(5) stores 5.
     */
    public void setDelaySeconds(Integer delaySeconds) { this.delaySeconds = delaySeconds == null ? 0 : delaySeconds; }
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public String getUnitId() { return unitId; }
    public void setUnitId(String unitId) { this.unitId = unitId; }
    public String getUnitName() { return unitName; }
    public void setUnitName(String unitName) { this.unitName = unitName; }
}
