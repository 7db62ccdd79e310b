package unnamed;

/** The home page's MVP model contract: the calls its presenter makes (QjWeatherHomeModel). */
public interface WeatherHomeContract extends QjWeatherHomeModel {
}
