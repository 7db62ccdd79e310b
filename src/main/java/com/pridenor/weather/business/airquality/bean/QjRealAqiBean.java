/*
 * Carries one reading of a city's air quality as plain fields with getters and setters, and is
 * Serializable so it can be passed whole. Nothing is computed here: the level text and the advice
 * are set alongside airAqi rather than derived from it.
 */
package com.pridenor.weather.business.airquality.bean;

import java.io.Serializable;

/** A city's air quality now: the AQI, its level text and advice, the six pollutants and when it was released. */
public class QjRealAqiBean implements Serializable {
    /**
     * The numbers are primitive doubles, so a pollutant that was never set reads as 0.0 and cannot
     * be told apart from a real zero.
     */
    private double airAqi;
    private String airAqiDesc;
    private String airAqiDetail;
    private double airPm25;
    private double airPm10;
    private double airSo2;
    private double airNo2;
    private double airCo;
    private double airO3;
    /**
     * Kept as the text it was set with; this class does no parsing or time zone handling.
     */
    private String releaseTime;

    public double getAirAqi() { return airAqi; }
    public void setAirAqi(double airAqi) { this.airAqi = airAqi; }
    public String getAirAqiDesc() { return airAqiDesc; }
    public void setAirAqiDesc(String airAqiDesc) { this.airAqiDesc = airAqiDesc; }
    public String getAirAqiDetail() { return airAqiDetail; }
    public void setAirAqiDetail(String airAqiDetail) { this.airAqiDetail = airAqiDetail; }
    public double getAirPm25() { return airPm25; }
    public void setAirPm25(double airPm25) { this.airPm25 = airPm25; }
    public double getAirPm10() { return airPm10; }
    public void setAirPm10(double airPm10) { this.airPm10 = airPm10; }
    public double getAirSo2() { return airSo2; }
    public void setAirSo2(double airSo2) { this.airSo2 = airSo2; }
    public double getAirNo2() { return airNo2; }
    public void setAirNo2(double airNo2) { this.airNo2 = airNo2; }
    public double getAirCo() { return airCo; }
    public void setAirCo(double airCo) { this.airCo = airCo; }
    public double getAirO3() { return airO3; }
    public void setAirO3(double airO3) { this.airO3 = airO3; }
    public String getReleaseTime() { return releaseTime; }
    public void setReleaseTime(String releaseTime) { this.releaseTime = releaseTime; }
}
