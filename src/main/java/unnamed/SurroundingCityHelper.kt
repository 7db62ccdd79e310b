package unnamed

/** The home's surrounding-city data (the name the weather loader uses for [SurroundingServiceHolder]). */
typealias SurroundingCityHelper = SurroundingServiceHolder
