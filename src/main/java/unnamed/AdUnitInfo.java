/*
 * Public fields with read-only getters; both strings stay null until assigned directly.
 */
package unnamed;

/** The ad unit of an ad position (its id and name at the ad network). */
public class AdUnitInfo {
    public String unitId;
    public String unitName;

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }
}
