/*
 * A plain Serializable holder for one followed city, built either field by field or through the
 * constructor. isDefault and isPosition are ints in which 1 means true, and compareTo ranks cities
 * by them before attentionTime. isNight compares the current clock time with the sunrise and
 * sunset strings after bringing both to HH:mm. Transient fields are left out of Java
 * serialization.
 */
package com.service.dbcitys.entity;

import java.io.Serializable;

/**
 * A city the user follows (greenDAO entity of AttentionCityEntityDao; columns in the DAO's order).
 * district, city, detailAddress and reset belong to the located city only; they and weatherInfoYYYYMMDD are not stored.
 */
public class AttentionCityEntity implements Serializable, Comparable<AttentionCityEntity> {
    /**
     * A fixed serialVersionUID, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so a city can carry no key at all.
     */
    private Long id;
    private String areaCode;
    private String cityName;
    private int cityType;
    private String parentAreaCode;
    private String skyCondition;
    private String skyDay;
    private String skyNight;
    /**
     * Holds one of the LabelType ids, 0 to 4, as a plain int.
     */
    private int labelType;
    private String desc;
    private String lowestTemperature;
    private String highestTemperature;
    private String weatherDate;
    private String attentionTime;
    /**
     * 1 marks the default city (see isDefaultCity); any other value counts as not default.
     */
    private int isDefault;
    /**
     * 1 marks the located city, tested the same way by isPositionCity.
     */
    private int isPosition;
    private int insertFrom;
    private int defaultCityFrom;
    private String sunRiseTime;
    private String sunSetTime;
    /**
     * transient: dropped when the object is Java-serialized, so a deserialized copy has these
     * fields as null, or false for reset.
     */
    private transient String district;
    private transient String city;
    private transient String detailAddress;
    private transient boolean reset;
    private transient String weatherInfoYYYYMMDD;

    /** The label a user gives a followed city (stored in labelType as its id). */
    public enum LabelType {
        NOT_FILLED(0), HOME(1), COMPANY(2), FAMILY(3), TRIP(4);

        public final int id;

        LabelType(int id) {
            this.id = id;
        }
    }

    public AttentionCityEntity() {
    }

    /**
     * The transient fields stay unset.
     */
    public AttentionCityEntity(Long id, String areaCode, String cityName, int cityType, String parentAreaCode,
                               String skyCondition, String skyDay, String skyNight, int labelType, String desc,
                               String lowestTemperature, String highestTemperature, String weatherDate,
                               String attentionTime, int isDefault, int isPosition, int insertFrom,
                               int defaultCityFrom, String sunRiseTime, String sunSetTime) {
        this.id = id;
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.cityType = cityType;
        this.parentAreaCode = parentAreaCode;
        this.skyCondition = skyCondition;
        this.skyDay = skyDay;
        this.skyNight = skyNight;
        this.labelType = labelType;
        this.desc = desc;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isDefault = isDefault;
        this.isPosition = isPosition;
        this.insertFrom = insertFrom;
        this.defaultCityFrom = defaultCityFrom;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
    }

    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    /** Night at the city now: before its sunrise or after its sunset (06:00 and 18:00 when they are unknown). */
    public boolean isNight() {
        // The device clock in the default time zone, always as zero-padded 24-hour HH:mm, so plain
        // string order matches time order.
        String now = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(new java.util.Date());
        // Example: a sunrise of 5:48 becomes 05:48, and 05:30 sorts before it, so it is night; at
        // exactly the sunset time the >= also gives night.
        return now.compareTo(clock(sunRiseTime, "06:00")) < 0 || now.compareTo(clock(sunSetTime, "18:00")) >= 0;
    }

    private static String clock(String time, String otherwise) {
        // The first h:mm or hh:mm anywhere in the text counts, so 19:02:33 yields 19:02.
        java.util.regex.Matcher m = time == null ? null : java.util.regex.Pattern.compile("\\d{1,2}:\\d{2}").matcher(time);
        // A null time or a text with no match falls back to the given default.
        if (m == null || !m.find()) return otherwise;
        String hhmm = m.group();
        // A one-digit hour gets a leading zero, so 6:05 becomes 06:05 and compares correctly with
        // the formatted clock.
        return hhmm.length() == 4 ? "0" + hhmm : hhmm;
    }

    public boolean isPositionCity() {
        return isPosition == 1;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    /**
     * A null area code or city name reads as an empty string, while the other string getters
     * return null as stored.
     */
    public String getAreaCode() { return areaCode == null ? "" : areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getCityName() { return cityName == null ? "" : cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public int getCityType() { return cityType; }
    public void setCityType(int cityType) { this.cityType = cityType; }
    public String getParentAreaCode() { return parentAreaCode; }
    public void setParentAreaCode(String parentAreaCode) { this.parentAreaCode = parentAreaCode; }
    public String getSkyCondition() { return skyCondition; }
    public void setSkyCondition(String skyCondition) { this.skyCondition = skyCondition; }
    public String getSkyDay() { return skyDay; }
    public void setSkyDay(String skyDay) { this.skyDay = skyDay; }
    public String getSkyNight() { return skyNight; }
    public void setSkyNight(String skyNight) { this.skyNight = skyNight; }
    public int getLabelType() { return labelType; }
    public void setLabelType(int labelType) { this.labelType = labelType; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getLowestTemperature() { return lowestTemperature; }
    public void setLowestTemperature(String lowestTemperature) { this.lowestTemperature = lowestTemperature; }
    public String getHighestTemperature() { return highestTemperature; }
    public void setHighestTemperature(String highestTemperature) { this.highestTemperature = highestTemperature; }
    public String getWeatherDate() { return weatherDate; }
    public void setWeatherDate(String weatherDate) { this.weatherDate = weatherDate; }
    public String getAttentionTime() { return attentionTime; }
    public void setAttentionTime(String attentionTime) { this.attentionTime = attentionTime; }
    public int getIsDefault() { return isDefault; }
    public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
    public int getIsPosition() { return isPosition; }
    public void setIsPosition(int isPosition) { this.isPosition = isPosition; }
    public int getInsertFrom() { return insertFrom; }
    public void setInsertFrom(int insertFrom) { this.insertFrom = insertFrom; }
    public int getDefaultCityFrom() { return defaultCityFrom; }
    public void setDefaultCityFrom(int defaultCityFrom) { this.defaultCityFrom = defaultCityFrom; }
    public String getSunRiseTime() { return sunRiseTime; }
    public void setSunRiseTime(String sunRiseTime) { this.sunRiseTime = sunRiseTime; }
    public String getSunSetTime() { return sunSetTime; }
    public void setSunSetTime(String sunSetTime) { this.sunSetTime = sunSetTime; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDetailAddress() { return detailAddress; }
    public void setDetailAddress(String detailAddress) { this.detailAddress = detailAddress; }
    /** The day (yyyy-MM-dd) of the weather shown for the city, not stored. */
    public String getWeatherInfoYYYYMMDD() { return weatherInfoYYYYMMDD; }
    /**
     * Only set from outside; nothing in this class reads it.
     */
    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) { this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD; }
    /**
     * reset, like the other transient fields, lives only in memory.
     */
    public boolean isReset() { return reset; }
    public void setReset(boolean reset) { this.reset = reset; }

    /** Same order as the home page's city pages: located city, then default city, then latest followed first. */
    @Override
    public int compareTo(AttentionCityEntity o) {
        // A null other sorts after this one.
        if (o == null) return -1;
        // The higher isPosition comes first: this 1 and other 0 gives -1, so this city leads.
        if (o.isPosition != isPosition) return o.isPosition - isPosition;
        // Next, the higher isDefault comes first, by the same subtraction.
        if (o.isDefault != isDefault) return o.isDefault - isDefault;
        String a = attentionTime == null ? "" : attentionTime, b = o.attentionTime == null ? "" : o.attentionTime;
        // Last, attentionTime in descending string order; a null time counts as empty and so sorts
        // after any non-empty one.
        return b.compareTo(a);
    }

    @Override
    public String toString() {
        // Prints only four fields; id and the weather fields are left out.
        return "AttentionCityEntity{areaCode=" + areaCode + ", cityName=" + cityName + ", isDefault=" + isDefault
                + ", isPosition=" + isPosition + "}";
    }
}
