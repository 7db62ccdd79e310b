package unnamed

/** The weather content API (declared in WeatherService2.kt under the name WeatherService1). */
typealias WeatherService2 = WeatherService1
