/*
 * The constructor writes each id into two public fields, so both readers see the same values at
 * first. The fields are independent after that, and a later write to one is not seen in its twin.
 */
package unnamed;

/**
 * One slot of an ad network in the ad aggregation: the network's app id, the slot's position id and its bid floor.
 * The Kuaishou loader reads the app id as {@code b} and the position id as {@code c}; the Baidu loader starts its SDK
 * with {@code slotId} (the network's app id) and asks for ads with {@code appId} (the position id).
 */
public class AdConfig2 {
    public String slotId;
    public String appId;
    public int bidFloor;
    public String b;
    public String c;

    public AdConfig2(String networkAppId, String positionId, int bidFloor) {
        slotId = b = networkAppId;
        appId = c = positionId;
        this.bidFloor = bidFloor;
    }
}
