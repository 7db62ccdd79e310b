package unnamed;

/** The city weather page's MVP model (the mvp QjWeatherModel): its requests are its own methods. */
public interface WeatherContract {
}
