/*
 * Holds one place's weather brief in public mutable fields that callers fill after construction.
 * The text getters return an empty string for any field still null, so views can show them without
 * null checks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** A short weather brief of a place (start page, voice): sky, its label and picture, temperature, city. */
public class AnglingSiteInfo {
    public final String areaCode;
    /** Sky code, e.g. "CLEAR_DAY". */
    public String skycon;
    public String weatherLabel;
    public Drawable bgDrawable;
    public String temperature;
    public String cityName;
    /** Whether this is the located (current position) city. */
    public boolean isPositioned;

    public AnglingSiteInfo(String areaCode) {
        // A null area code becomes an empty string, so areaCode is never null.
        this.areaCode = areaCode == null ? "" : areaCode;
    }

    public String getAddress() {
        return cityName == null ? "" : cityName;
    }

    /** The sky picture. */
    public Drawable getSkycon() {
        // Returns bgDrawable, not the skycon code string, and gives null when no picture was set.
        return bgDrawable;
    }

    public String getTemperature() {
        return temperature == null ? "" : temperature;
    }

    public String getWeatherDesc() {
        return weatherLabel == null ? "" : weatherLabel;
    }

    public boolean isLocated() {
        return isPositioned;
    }

    /**
     * These three forward to the getters above and so share their empty-string rule.
     */
    public Drawable getSkyconDrawable() {
        return getSkycon();
    }

    public String getWeatherText() {
        return getWeatherDesc();
    }

    public String getTemperatureText() {
        return getTemperature();
    }
}
