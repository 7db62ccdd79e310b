/*
 * Holds one day of the trend, formats its date for the axis and orders days by date text so that a
 * list of them can be sorted.
 */
package com.pridenor.weather.business.airquality.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.DateUtils2;

/** One day of the 15-day AQI trend: the date (yyyy-MM-dd), its AQI and the week day shown under it. */
public class QjDayAqiBean implements Serializable, Comparable<QjDayAqiBean> {
    private String date;
    private double airAqi;
    private String weekDay;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public double getAirAqi() { return airAqi; }
    public void setAirAqi(double airAqi) { this.airAqi = airAqi; }
    public String getWeekDay() { return weekDay; }
    public void setWeekDay(String weekDay) { this.weekDay = weekDay; }

    /** The date as month/day, "" when it can't be read. */
    public String getMMDD() {
        // A null date skips parsing, and a null parse result also gives "", so the label is never
        // null.
        Date d = date == null ? null : DateUtils2.parseDate(date);
        return d == null ? "" : new SimpleDateFormat("MM/dd", Locale.CHINA).format(d);
    }

    /** Days sort by their date (yyyy-MM-dd sorts as text); a day without a date comes first. */
    @Override
    public int compareTo(QjDayAqiBean other) {
        String a = date == null ? "" : date;
        // A null other, or one without a date, counts as "", so a dated day compares greater and
        // two undated days compare equal.
        String b = other == null || other.date == null ? "" : other.date;
        return a.compareTo(b);
    }
}
