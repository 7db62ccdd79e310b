/*
 * Holds one city's ranking values: area code and name, province, rank index, average air quality,
 * and minimum and maximum temperatures, the last two exposed as rounded whole numbers.
 */
package com.module.weatherlist.bean;

public class QjCityEntity {


    private String areaCode;

    private String areaName;

    private Double avgAirQuality;

    private Float minTemperature;

    private Float maxTemperature;

    private String province;

    private int rankIdx;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public Double getAvgAirQuality() {
        return avgAirQuality;
    }

    public int getMaxTemperature() {
        // Math.round on the unboxed Float rounds half up, so 23.5 gives 24 and -3.5 gives -3; a
        // null field throws while unboxing, and the catch turns that into 0 after printing the
        // stack trace.
        try {
            return Math.round(maxTemperature);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    public int getMinTemperature() {

        try {
            return Math.round(minTemperature);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    public String getProvince() {
        return province;
    }

    public int getRankIdx() {
        return rankIdx;
    }
}
