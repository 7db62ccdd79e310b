/*
 * Minute-level precipitation: a description, a list of per-minute intensities and the server time.
 * isRaining reduces the list to a single yes/no answer.
 */
package com.comm.common_res.entity.weather;

import java.io.Serializable;
import java.util.List;

/**
 * 分钟级降水: 一句话描述和之后每分钟的降水强度
 */
public class WaterEntity implements Serializable {
    public String description;
    public List<Double> precipitation;
    public long serverTime;
    /** Set for the first answer after the page opens. */
    public boolean isFirst;

    public String getDescription() {
        return description;
    }

    public List<Double> getPrecipitation() {
        return precipitation;
    }

    public long getServerTime() {
        return serverTime;
    }

    /**
     * 之后两小时内是否有降水
     */
    public boolean isRaining() {
        // Scans for the first value above zero. A null list, an empty list, null entries, and
        // values of zero or below all count as dry. For example, [0.0, null, 0.3] returns true at
        // the third entry.
        if (precipitation == null) {
            return false;
        }
        for (Double value : precipitation) {
            if (value != null && value > 0) {
                return true;
            }
        }
        return false;
    }
}
