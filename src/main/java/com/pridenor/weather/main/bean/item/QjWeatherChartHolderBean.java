/*
 * A home list card bean that pairs the chart data with its description text, both set once in the
 * constructor.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.ChartAssembleBean;
import com.comm.common_res.entity.CommItemBean;

/**
 * Home list item: the weather chart card (minutely rain, temperature, wind, humidity) and its description.
 */
public class QjWeatherChartHolderBean extends CommItemBean {

    public static final int VIEW_TYPE = 21;

    public ChartAssembleBean dataBean;
    public String weatherDesc;

    /**
     * Either value may be null: QjWeatherModel adds the card whenever the bean itself is passed,
     * whatever it holds.
     */
    public QjWeatherChartHolderBean(ChartAssembleBean dataBean, String weatherDesc) {
        this.dataBean = dataBean;
        this.weatherDesc = weatherDesc;
    }

    public ChartAssembleBean getDataBean() {
        return dataBean;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
