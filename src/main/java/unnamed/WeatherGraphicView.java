/*
 * Three setters the presenter calls as each result arrives; each may receive null when its request
 * gave nothing.
 */
package unnamed;

import com.comm.common_res.entity.MinutelyShowerImages;
import com.comm.common_res.entity.TsGraphicBean;
import com.comm.common_res.entity.weather.WaterEntity;

/** The weather graphic as its presenter sees it: the map frames, the graphic data, the minute rain; null when none. */
public interface WeatherGraphicView {
    void setMinutelyShowerImagesData(MinutelyShowerImages images);

    void setGraphicData(TsGraphicBean graphic);

    /** The minute rain of the place; located tells whether it is for a city asked by its code. */
    void setMinWaterData(WaterEntity water, boolean located);
}
