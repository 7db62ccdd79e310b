/*
 * Carries one city's current weather reading, passed between components as a Parcelable or
 * Serializable, with Gson names mapping temp and apparentTemp. Raw readings are stored as doubles,
 * and the getters turn them into display strings by rounding or truncating to integers and
 * appending decoded suffix strings. Missing or out-of-range values get decoded fallback text
 * instead. Equality depends only on the area code. The parcel constructor and writeToParcel must
 * read and write the fields in exactly the same order.
 */
package com.pridenor.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.NumberUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TemperatureFormat;
import unnamed.WeatherResUtils;

/**
 * 实况天气数据
 */
public class QjRealTimeWeatherBean implements Serializable, Parcelable {
    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1425L;

    /**
     * Fields are read in the exact order writeToParcel writes them. Moving one read without its
     * matching write shifts every later value into the wrong field. The initial false for isNight
     * is overwritten by the parcel byte a few lines below.
     */
    public QjRealTimeWeatherBean(Parcel in) {
        isNight = false;
        cityName = in.readString();
        areaCode = in.readString();
        aqiDesc = in.readString();
        aqi = in.readDouble();
        aqiDetail = in.readString();
        temperature = in.readDouble();
        skycon = in.readString();
        humidity = in.readDouble();
        windDirection = in.readString();
        windSpeed = in.readDouble();
        apparentTemperature = in.readDouble();
        pressure = in.readDouble();
        visibility = in.readDouble();
        releaseTime = in.readString();
        publishTime = in.readString();
        publishTimeMillis = in.readLong();
        // Booleans travel as single bytes, and any non-zero byte reads as true, matching the 1 or
        // 0 that writeToParcel writes.
        isNight = in.readByte() != 0;
        isLoactionCity = in.readByte() != 0;
        windTarget = in.readString();
        humidityTarget = in.readString();
        pressureTarget = in.readString();
        sunrise = in.readString();
        sunset = in.readString();
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances and arrays on the receiving side.
     */
    public static final Creator<QjRealTimeWeatherBean> CREATOR = new Creator<QjRealTimeWeatherBean>() {
        @Override
        public QjRealTimeWeatherBean createFromParcel(Parcel in) {
            return new QjRealTimeWeatherBean(in);
        }

        @Override
        public QjRealTimeWeatherBean[] newArray(int size) {
            return new QjRealTimeWeatherBean[size];
        }
    };

    public String cityName;

    public String areaCode; //城市的area code

    public String aqiDesc; //空气质量描述信息

    public double aqi; //空气质量值

    private String aqiDetail; //空气质量详细信息

    /**
     * Gson fills this field from the JSON key temp. Parceling and Java serialization ignore the
     * annotation.
     */
    @SerializedName("temp")
    private double temperature; //温度

    public
    String skycon; //天气现象编码

    private double humidity; //湿度


    public
    String windDirection; //风向描述信息

    public double windSpeed; //风速

    @SerializedName("apparentTemp")
    private double apparentTemperature; //体感温度

    //日出
    private String sunrise;
    //日落
    private String sunset;

    //气压
    private double pressure;

    //能见度
    private double visibility;

    //发布时间
    private String releaseTime;

    //格式化的发布时间
    public String publishTime = StringDecoder.decode(new byte[]{}, new byte[]{});
    //发布数据时间戳
    public long publishTimeMillis = System.currentTimeMillis();

    public boolean isNight = false;
    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    public void setIsLoactionCity(boolean locationCity) {
        isLoactionCity = locationCity;
    }

    /**
     * Reached only through getIsLoactionCity and setIsLoactionCity, and carried through both the
     * parcel and toString.
     */
    private boolean isLoactionCity;

    public String windTarget;
    public String humidityTarget;
    public String pressureTarget;

    //相同城市判断，只判断编码
    @Override
    public boolean equals(Object obj) {
        // The argument is cast without a type check, so a non-bean argument throws
        // ClassCastException. When areaCode is non-blank, a null argument throws
        // NullPointerException. When StringUtils.isBlankString rejects areaCode, the result is
        // false, even when comparing an object with itself.
        QjRealTimeWeatherBean realTimeWeather = (QjRealTimeWeatherBean) obj;
        return !StringUtils.isBlankString(areaCode) && areaCode.equals(realTimeWeather.areaCode);
    }

    //当前空气质量值，格式化为整数
    public String getAirQualityFormatValue() {
        return TemperatureFormat.formatValue(aqi);
    }

    //气压数值
    public String getPressureValue() {
        // The cast truncates toward zero, so 1013.8 gives "1013". Unlike getPressureDesc, there is
        // no fallback for zero or negative pressure.
        return String.valueOf((int) pressure);
    }

    //空气质量int
    public int getAirQualityValue() {
        // Values below 1 are rounded up, so 0.3 shows as 1 instead of 0. From 1 upward the
        // fraction is dropped, so 57.9 gives 57. Zero stays 0, and -0.5 ceils to 0.
        int aqiTemp = aqi < 1 ? (int) Math.ceil(aqi) : (int) aqi;
        return aqiTemp;
    }

    //当前空气质量等级
    public String getApiDesc() {
        return aqiDesc;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    //体感温度，格式化为整数
    public String getApparentTemperatureDesc() {
        return TemperatureFormat.formatValue(apparentTemperature) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 风向描述
     */
    public String getWindDirectionDesc() {
        // A null or empty direction is replaced by decoded fallback text.
        if (TextUtils.isEmpty(windDirection)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return windDirection;
    }

    public String getWindSpeedDesc() {
        // A negative speed is treated as missing, while zero is still formatted with its suffix.
        if (windSpeed < 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return TemperatureFormat.formatValue(windSpeed) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    /**
     * 湿度描述
     */
    public String getHumidityDesc() {
        // Math.round rounds halves upward, so a humidity of 64.5 becomes 65 before the suffix is
        // appended.
        return (int) Math.round(humidity) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取空气质量详情信息
     */
    public String getAqiDetail() {
        return aqiDetail;
    }

    /**
     * 气压值描述
     */
    public String getPressureDesc() {
        // Zero or negative pressure is treated as missing. Otherwise the value is truncated, so
        // 1008.6 becomes 1008 before the suffix is appended.
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ((int) pressure) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getPressureNoDesc() {
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Same rule as getPressureDesc, but the integer is returned without a suffix.
        return ((int) pressure) + "";
    }

    /**
     * 气压值数值
     */
    public double getPressure() {
        return pressure;
    }

    /**
     * 能见度
     */
    public double getVisibility() {
        return visibility;
    }

    /**
     * 能见度描述
     */
    public String getVisibleDistance() {
        // At 1000 or more, visibility is divided by 1000 before going through formatDouble, so
        // 2500 becomes 2.5, and a different suffix is appended. Smaller values go unscaled through
        // formatDecimal.
        if (visibility >= 1000) {
            return NumberUtils.formatDouble(visibility / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return NumberUtils.formatDecimal(visibility) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    //日落
    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public QjSunRiseSet getAstro() {
        // Each call builds a new QjSunRiseSet from the raw strings, and formatting is deferred to
        // its getters.
        return new QjSunRiseSet(sunrise, sunset);
    }

    public String getHumidityTarget() {
        return humidityTarget;
    }

    public String getPressureTarget() {
        return pressureTarget;
    }

    public String getWindTarget() {
        return windTarget;
    }

    public double getHumidity() {
        return humidity;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    /**
     * 获取格式化的发布时间，去掉发布时间的前4个字符
     */
    public String getPublishTime() {
        // The result comes from releaseTime, not the publishTime field. Null or empty gives an
        // empty string, and a value of at most four characters is returned whole. Longer values
        // lose their first four characters, so a nine-character value keeps its last five.
        if (!TextUtils.isEmpty(releaseTime)) {
            if (releaseTime.length() > 4) {
                String publishTime = releaseTime.substring(4);
                return publishTime;
            } else {
                return releaseTime;
            }
        } else {
            return "";
        }
    }

    /**
     * 天气现象描述
     */
    public String getWeatherDesc() {
        // The label lookup for the skycon code is delegated to WeatherResUtils.
        return WeatherResUtils.getWeatherLabel(skycon);
    }

    @Override
    public String toString() {
        // The debug string concatenates every field except windTarget, humidityTarget and
        // pressureTarget.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + cityName + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiDesc + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + aqi + StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiDetail + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + temperature + StringDecoder.decode(new byte[]{}, new byte[]{}) + skycon + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + humidity + StringDecoder.decode(new byte[]{}, new byte[]{}) + windDirection + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + windSpeed + StringDecoder.decode(new byte[]{}, new byte[]{}) + apparentTemperature
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sunrise + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + sunset + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + pressure + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibility
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + releaseTime + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + publishTime + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + publishTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}) + isNight
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoactionCity + "}";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must mirror the parcel constructor exactly.
        parcel.writeString(cityName);
        parcel.writeString(areaCode);
        parcel.writeString(aqiDesc);
        parcel.writeDouble(aqi);
        parcel.writeString(aqiDetail);
        parcel.writeDouble(temperature);
        parcel.writeString(skycon);
        parcel.writeDouble(humidity);
        parcel.writeString(windDirection);
        parcel.writeDouble(windSpeed);
        parcel.writeDouble(apparentTemperature);
        parcel.writeDouble(pressure);
        parcel.writeDouble(visibility);
        parcel.writeString(releaseTime);
        parcel.writeString(publishTime);
        parcel.writeLong(publishTimeMillis);
        // Each boolean is written as one byte, 1 or 0, which the constructor reads back with a
        // non-zero test.
        parcel.writeByte((byte) (isNight ? 1 : 0));
        parcel.writeByte((byte) (isLoactionCity ? 1 : 0));
        parcel.writeString(windTarget);
        parcel.writeString(humidityTarget);
        parcel.writeString(pressureTarget);
        parcel.writeString(sunrise);
        parcel.writeString(sunset);
    }
}
