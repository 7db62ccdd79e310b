package unnamed

import com.pridenor.weather.main.bean.QjHours72Bean

interface HourlyDataListener {
    public fun onHour24Data(result: ArrayList<QjHours72Bean.HoursEntity>?)
    public fun onHour72Data(result: ArrayList<QjHours72Bean.HoursEntity>?)

    /** WeatherParser's names for the same answers: the first 24 hours, and all hours (null when there are none). */
    public fun on24Hours(result: ArrayList<QjHours72Bean.HoursEntity>?) = onHour24Data(result)
    public fun onAllHours(result: ArrayList<QjHours72Bean.HoursEntity>?) = onHour72Data(result)
}
