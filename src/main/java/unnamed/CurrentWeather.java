package unnamed;

/** The weather at the current city now, as the pages that colour or fill themselves by it read it. */
public class CurrentWeather {
    private double temperature;
    private String skycon;
    private String windDirection;
    private double windSpeed;
    private boolean night;
    private long sunRise;
    private long sunSet;

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    /** The sky condition (the same as {@link #getSkycon()}). */
    public String getSky() {
        return skycon;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public boolean isNight() {
        return night;
    }

    public void setNight(boolean night) {
        this.night = night;
    }

    /** Today's sunrise and sunset (epoch milliseconds; 0 when not known). */
    public long getSunRise() {
        return sunRise;
    }

    public void setSunRise(long sunRise) {
        this.sunRise = sunRise;
    }

    public long getSunSet() {
        return sunSet;
    }

    public void setSunSet(long sunSet) {
        this.sunSet = sunSet;
    }
}
