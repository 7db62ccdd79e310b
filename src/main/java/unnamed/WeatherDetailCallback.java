package unnamed;

/** The day-detail host (QjWeather15DetailFragment) as its day pages see it. */
public interface WeatherDetailCallback extends WeatherDetailsCallback {
}
