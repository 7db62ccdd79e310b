/*
 * A mutable holder of five fields; the no-argument constructor leaves the texts null and located
 * false. Many accessors are aliases, so writing a field changes what every alias of that field
 * reads.
 */
package unnamed;

/**
 * The city the pages show: its area code, name, province, district and whether it is the located city.
 * Pages read it from {@link SettingsHolder}; the weather service builds it from the stored area.
 */
public class CityInfo {
    private String cityCode;
    private String cityName;
    private String province;
    private String district;
    private boolean located;

    public CityInfo() {
    }

    public CityInfo(String cityCode, String cityName, String province, String district, boolean located) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.province = province;
        this.district = district;
        this.located = located;
    }

    public String getCityCode() { return cityCode; }

    /**
     * getCode, cityCode() and getUserId all return the same cityCode field.
     */
    public String getCode() { return cityCode; }
    public String cityCode() { return cityCode; }
    public String getUserId() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    public String getCityName() { return cityName; }
    /**
     * getCity and cityName() read this field, and setNumber writes it exactly as setCityName does.
     */
    public String getCity() { return cityName; }
    public String cityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public void setNumber(String cityName) { this.cityName = cityName; }

    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }

    public String getDistrict() { return district; }
    /**
     * districtCode returns the district text itself, and setAddress writes that same field.
     */
    public String districtCode() { return district; }
    public void setAddress(String district) { this.district = district; }

    public boolean isLocated() { return located; }
    /**
     * isPositionCity and isValid both return the located flag.
     */
    public boolean isPositionCity() { return located; }
    /** A located city: its province and district are known. */
    public boolean isValid() { return located; }
    public void setLocated(boolean located) { this.located = located; }
}
