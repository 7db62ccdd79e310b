package unnamed;

/** The day-detail page's model (QjWeatherDetailModel): the forecast days its presenter asks for. */
public interface WeatherDetailModelContract extends WeatherDetailModel {
}
