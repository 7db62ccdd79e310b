/*
 * Models one storm as parsed from the typhoon list: identity fields, a name-info object, an active
 * flag, and lists of history points, forecast tracks and landfall entries. getLastHistoryBean
 * picks the final history entry. getLocation turns that entry's string coordinates into numbers.
 * getTitle joins the id and the name with decoded text. The other accessors store and return their
 * values unchanged.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

public class QjTyphoonSingleNew implements Serializable {


    /**
     * 英文名
     */
    private String enname;
    /**
     * 预测路径
     */
    private List<QjForecastBean> forecast;
    /**
     * 历史路径
     */
    private List<QjHistoryBean> history;
    /**
     * 位次id
     */
    private String id;
    private List<QjLandInfoBean> land;
    /**
     * 名字
     */
    private String name;
    /**
     * 名字释义
     */
    private QjNameInfoBean name_info;
    /**
     * 活跃状态
     */
    private boolean active;

    public String getEnname() {
        return enname;
    }

    public List<QjForecastBean> getForecast() {
        return forecast;
    }

    public List<QjHistoryBean> getHistory() {
        return history;
    }

    public String getId() {
        return id;
    }

    public List<QjLandInfoBean> getLand() {
        return land;
    }

    /**
     * 返回最后一个台风路径
     * @return
     */
    public QjHistoryBean getLastHistoryBean() {
        List<QjHistoryBean> list = this.history;
        // A null or empty history yields null instead of throwing, so callers must check the
        // result.
        if (list == null || list.isEmpty()) return null;
        QjHistoryBean historyBean = list.get(list.size()-1);
        return historyBean;
    }

    /**
     * Requires a non-empty history, because the bean from getLastHistoryBean is used directly, and
     * coordinate strings that Double.valueOf can parse. For example, "21.5" and "118.3" give
     * {21.5, 118.3}, with latitude at index 0 and longitude at index 1.
     */
    public Double[] getLocation() {
        QjHistoryBean bean = getLastHistoryBean();
        Double[] doubles = new Double[2];
        doubles[0] = Double.valueOf(bean.getLatitude());
        doubles[1] = Double.valueOf(bean.getLongitude());
        return doubles;
    }

    public String getName() {
        return name;
    }

    public QjNameInfoBean getName_info() {
        return name_info;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * 返回由编号和名字组成的标题
     * @return
     */
    public String getTitle() {
        // String concatenation turns a null id or name into the text null rather than failing.
        return getId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.name + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public void setForecast(List<QjForecastBean> forecast) {
        this.forecast = forecast;
    }

    public void setHistory(List<QjHistoryBean> history) {
        this.history = history;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLand(List<QjLandInfoBean> land) {
        this.land = land;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_info(QjNameInfoBean name_info) {
        this.name_info = name_info;
    }
}
