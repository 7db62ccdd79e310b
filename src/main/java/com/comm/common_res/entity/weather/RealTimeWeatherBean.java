/*
 * Holds one city's current weather: raw readings that Gson fills (temp and apparentTemp are mapped
 * by @SerializedName), plus display fields such as icon resource ids, background values and
 * description strings that callers set. Getter methods turn the raw readings into display text.
 * They append suffixes produced by StringDecoder and fall back to decoded placeholder text when a
 * reading is missing or out of range. The bean moves between components through Java serialization
 * or as a Parcelable, and writeToParcel and the Parcel constructor must handle fields in identical
 * order. Equality depends only on areaCode.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.NumberFormatUtils;
import unnamed.StringDecoder;
import unnamed.WeatherResUtils;
import unnamed.TemperatureFormat;

public class RealTimeWeatherBean implements Serializable,Parcelable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID=1425L;
    /**
     * 气温  6
     */
    @SerializedName("temp")
    private double temperature;

    /**
     * 体感温度 7
     */
    @SerializedName("apparentTemp")
    private double apparentTemperature;

    /**
     * 天气现象  1
     */
    private String status;

    /**
     * Sky-condition code; getWeatherDesc derives its label from this value through WeatherResUtils
     * on every call.
     */
    public String skycon;

    /**
     * 湿度  2
     */
    private double humidity;

    /**
     * 气压 3
     */
    private double pressure;

    /**
     * 风向  4
     */
    public String windDirection;

    /**
     * 风速 5
     */
    public double windSpeed;

    /**
     * AQI指数  10
     */
    private AirQuality air_quality;

    /**
     * 紫外线等级 8
     */
    private UltravioletEntity ultraviolet;

    /**
     * 预报发布时间 9
     */
    private String releaseTime;

    /**
     * 有效水平能见度 11
     */
    private double visibility;

    /**
     * 提醒内容 12
     */
    private String remindContent;

    /**
     * 生活指数
     */
    private Lifeindex life_index;

    //8、最高气温
    public int tempMax;
    //9、最低气温
    public int tempMin;

    /**
     * 预报发布时间 13
     */
    public String publishTime = StringDecoder.decode(new byte[]{}, new byte[]{});
    //15、预报发布时间
    public long publishTimeMillis = System.currentTimeMillis();

    /**
     * AQI信息发布时间 16
     */
    public String aqiDetail;

    //是否为夜晚
    public boolean isNight = false;

    /**
     * 日出日落时间
     */
    private String sunrise,sunset;

    /**
     * Whether this entry is the location city; it travels across a Parcel as one byte and is read
     * back through getIsLoactionCity.
     */
    private boolean isLoactionCity;


    //存放其他中间变量
    //0、天气图标资源id
    private int weatherImage;
    //1、城市名称
    public String cityName;
    //2、城市编码
    public String areaCode;
    //3、达标页面背景色
    private int weatherBgColor;
    /**
     * Background value set by callers through setWeatherBg; parceled as an int right after
     * weatherBgColor.
     */
    private int weatherBg;
    //5、湿度描述
    public String humidityDesc;
    //6、aqi描述
    public String aqiDesc;

    //7、紫外线强度描述
    public String ultravioletDesc;
    //10、风速描述
    public String windSpeedDesc;
    //11、风向描述
    public String windDirectionDesc;
    //12、降水强度
    public String apiDesc;
    //13、天气数据
    public String weatherDesc;

    /**
     * Air-quality forecast bean; it is written last in the Parcel, so the Parcel constructor also
     * reads it last.
     */
    private RealAqiBean realAqiBean;

    /**
     * Raw AQI value; getAirQualityFormatValue formats it with TemperatureFormat and
     * getAirQualityValue returns it unchanged.
     */
    public double aqi;

    /**
     * 水的温度
     */
    private WaterEntity mWaterEntity;

    /**
     * 空气质量预测数据
     */
    public RealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public void setRealAqiBean(RealAqiBean realAqiBean) {
        this.realAqiBean = realAqiBean;
    }


    public WaterEntity getWaterEntity() {
        return mWaterEntity;
    }

    public void setWaterEntity(WaterEntity mWaterEntity) {
        this.mWaterEntity = mWaterEntity;
    }

    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }


    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public AirQuality getAir_quality() {
        return air_quality;
    }

    public Lifeindex getLife_index() {
        return life_index;
    }

    public void setLife_index(Lifeindex life_index) {
        this.life_index = life_index;
    }

    /**
     * Builds a new SunRiseSet on every call from the current sunrise and sunset strings, so a
     * later setSunrise or setSunset call does not reach an object returned earlier.
     */
    public SunRiseSet getAstro() {
        return new SunRiseSet(sunrise,sunset);
    }

    /**
     * Returns the proposal text of air_quality, or an empty string while air_quality has not been
     * set.
     */
    public String getAirQualityTips() {
        if (air_quality != null)
            return air_quality.proposal;
        else
            return "";
    }

    public int getWeatherBgColor() {
        return weatherBgColor;
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    public int getWeatherBg() {
        return weatherBg;
    }

    public int getWeatherImage() {
        return weatherImage;
    }

    public void setAir_quality(AirQuality air_quality) {
        this.air_quality = air_quality;
    }

    public void setAqiDetail(String aqiDetail) {
        this.aqiDetail = aqiDetail;
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setUltraviolet(UltravioletEntity ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }

    public void setWeatherImage(int weatherImage) {
        this.weatherImage = weatherImage;
    }


    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public void setWindSpeedDesc(String windSpeedDesc) {
        this.windSpeedDesc = windSpeedDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setWindDirectionDesc(String windDirectionDesc) {
        this.windDirectionDesc = windDirectionDesc;
    }


    public String getAirQualityFormatValue() {
        return TemperatureFormat.format(aqi);
    }

    public double getAirQualityValue() {
        return aqi;
    }

    public String getApiDesc() {
        return aqiDesc;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    /**
     * Formats apparentTemperature with TemperatureFormat and appends a suffix from StringDecoder;
     * there is no range check, so any value, negative included, is formatted.
     */
    public String getApparentTemperatureDesc() {
        return TemperatureFormat.format(apparentTemperature) + StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    public double getHumidity() {
        return humidity;
    }

    /**
     * Math.round yields a long, which is cast to int before the suffix is appended; 65.5 becomes
     * 66 and 65.4 becomes 65.
     */
    public String getHumidityDesc() {
        return (int) (Math.round(humidity)) + StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    public double getPressure() {
        return pressure;
    }

    /**
     * Zero or negative pressure counts as missing and returns decoded placeholder text; otherwise
     * the value is truncated, not rounded, so 1013.8 gives 1013 followed by the suffix.
     */
    public String getPressureDesc() {
        if (pressure <= 0)
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        return  (int) pressure +  StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    /**
     * Same guard as getPressureDesc, but returns the bare truncated number, so 1008.6 becomes
     * "1008".
     */
    public String getPressureNoDesc() {
        if (pressure <= 0)
            return  StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        return  (int) pressure +  "";
    }
    /**
     * Has no guard for missing pressure: 0 yields "0" and -3.7 yields "-3", since the int cast
     * truncates toward zero.
     */
    public String getPressureValue() {
        return String.valueOf((int) pressure);
    }

    /**
     * Drops the first four characters of releaseTime when it is longer than four, so "12345678"
     * gives "5678". A string of four or fewer characters is returned whole, and null or empty
     * gives an empty string.
     */
    public String getPublishTime() {
        if (!TextUtils.isEmpty(releaseTime)) {
            return (releaseTime.length() > 4) ? releaseTime.substring(4) : releaseTime;
        }
        return "";

    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getStatus() {
        return status;
    }

    public double getTemperature() {
        return temperature;
    }

    public UltravioletEntity getUltraviolet() {
        return ultraviolet;
    }

    /**
     * Takes the description from life_index.ultraviolet.desc; when life_index or its ultraviolet
     * entry is null, decoded placeholder text is returned instead.
     */
    public String getUltravioletDesc() {

        if (life_index != null){
           if (life_index.ultraviolet != null){
               return life_index.ultraviolet.desc;
           }else {
               return StringDecoder.decode(
                       new byte[]{},
                       new byte[]{});
           }
        }else {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }
    }

    public double getVisibility() {
        return visibility;
    }

    /**
     * Values of 1000 or more are divided by 1000 and formatted with formatDouble, so 2500 becomes
     * formatDouble(2.5). Smaller values such as 800 go through formatFixed unscaled, and each
     * branch appends its own decoded suffix.
     */
    public String getVisibleDistance() {
        if (visibility >= 1000)
            return NumberFormatUtils.formatDouble(visibility / 1000) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        else
            return NumberFormatUtils.formatFixed(visibility) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    }



    public String getWeatherDesc() {
        return WeatherResUtils.getWeatherLabel(skycon);
    }

    /**
     * Null or empty windDirection yields decoded placeholder text; otherwise the raw windDirection
     * is returned unchanged.
     */
    public String getWindDirectionDesc() {
        if (TextUtils.isEmpty(windDirection)) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }
        return windDirection;
    }

    /**
     * Only negative speeds count as missing; a speed of exactly 0 is still formatted with
     * TemperatureFormat and gets the suffix.
     */
    public String getWindSpeedDesc() {
        if (windSpeed < 0)
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        return TemperatureFormat.format(windSpeed) + StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }





    /**
     * Two beans are equal only when this bean's areaCode is non-empty and matches the other's.
     * Every other field is ignored, so two snapshots of one area taken at different times compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        RealTimeWeatherBean other=(RealTimeWeatherBean) obj;
        if (!TextUtils.isEmpty(areaCode) && areaCode.equals(other.areaCode)) {
            return true;
        }
        return false;
    }

    /******************************************************* Parcelable *****************************************************/

    public RealTimeWeatherBean(Parcel in) {
        // Rebuilds the bean in exactly the order writeToParcel writes it; a field added, removed
        // or moved there must change here too, or each later read gets the wrong value. Field
        // initializers such as publishTimeMillis run first and are then overwritten by the
        // parceled values.
        weatherImage = in.readInt();
        cityName = in.readString();
        areaCode = in.readString();
        weatherBgColor = in.readInt();
        weatherBg = in.readInt();
        humidityDesc = in.readString();
        ultravioletDesc = in.readString();
        windSpeedDesc = in.readString();
        windDirectionDesc = in.readString();
        apiDesc = in.readString();
        weatherDesc = in.readString();
        aqiDesc = in.readString();
        aqi = in.readDouble();
        aqiDetail = in.readString();
        // Nested Parcelables are read with their own class loader; a null that writeParcelable
        // wrote comes back as null.
        air_quality = in.readParcelable(AirQuality.class.getClassLoader());
        life_index = in.readParcelable(Lifeindex.class.getClassLoader());
        temperature = in.readDouble();
        skycon = in.readString();
        humidity = in.readDouble();
        status = in.readString();
        windDirection = in.readString();
        windSpeed = in.readDouble();
        apparentTemperature = in.readDouble();
        ultraviolet = in.readParcelable(UltravioletEntity.class.getClassLoader());
        pressure = in.readDouble();
        visibility = in.readDouble();
        releaseTime = in.readString();
        remindContent = in.readString();
        tempMax = in.readInt();
        tempMin = in.readInt();
        publishTime = in.readString();
        publishTimeMillis = in.readLong();
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        isNight = in.readByte() != 0;
        isLoactionCity = in.readByte() != 0;
        realAqiBean = in.readParcelable(RealAqiBean.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild beans and typed arrays from a Parcel; newArray returns
     * an array of nulls for the framework to fill.
     */
    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {
        @Override
        public RealTimeWeatherBean createFromParcel(Parcel in) {
            return new RealTimeWeatherBean(in);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }
    };

    /**
     * Zero because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below defines the Parcel layout that the Parcel constructor reads; keep
        // both lists in the same order and with matching read and write types.
        dest.writeInt(weatherImage);
        dest.writeString(cityName);
        dest.writeString(areaCode);
        dest.writeInt(weatherBgColor);
        dest.writeInt(weatherBg);
        dest.writeString(humidityDesc);
        dest.writeString(ultravioletDesc);
        dest.writeString(windSpeedDesc);
        dest.writeString(windDirectionDesc);
        dest.writeString(apiDesc);
        dest.writeString(weatherDesc);
        dest.writeString(aqiDesc);
        dest.writeDouble(aqi);
        dest.writeString(aqiDetail);
        dest.writeParcelable(air_quality, flags);
        dest.writeParcelable(life_index, flags);
        dest.writeDouble(temperature);
        dest.writeString(skycon);
        dest.writeDouble(humidity);
        dest.writeString(status);
        dest.writeString(windDirection);
        dest.writeDouble(windSpeed);
        dest.writeDouble(apparentTemperature);
        dest.writeParcelable(ultraviolet, flags);
        dest.writeDouble(pressure);
        dest.writeDouble(visibility);
        dest.writeString(releaseTime);
        dest.writeString(remindContent);
        dest.writeInt(tempMax);
        dest.writeInt(tempMin);
        dest.writeString(publishTime);
        dest.writeLong(publishTimeMillis);
        // Booleans are written as 1 or 0 because the Parcel constructor reads them back as bytes.
        dest.writeByte((byte) (isNight ? 1 : 0));
        dest.writeByte((byte) (isLoactionCity ? 1 : 0));
        dest.writeParcelable(realAqiBean, flags);
    }
}
