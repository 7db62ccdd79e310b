/*
 * Data holder for one day's almanac, exposed through getters. The holiday name starts as an empty
 * string and both lists start empty, so a bean that was never filled reads as empty rather than
 * null, and nextHolidayDay reads 0.
 */
package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 黄历: 当天的开始时间、下一个节日和距今天数、宜、忌
 */
public class CalendarBean implements Serializable {
    public long startTime;
    public String nextHoliday = "";
    public int nextHolidayDay;
    public List<String> suitList = new ArrayList<>();
    public List<String> avoid = new ArrayList<>();

    public long getStartTime() {
        return startTime;
    }

    public String getNextHoliday() {
        return nextHoliday;
    }

    public int getNextHolidayDay() {
        return nextHolidayDay;
    }

    public List<String> getSuitList() {
        return suitList;
    }

    public List<String> getAvoid() {
        return avoid;
    }
}
