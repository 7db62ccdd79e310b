package unnamed

/** The city the weather service starts from: its area code and name ("" when no city is known). */
data class CityLocation(var areaCode: String, var cityName: String)
