package unnamed

import com.pridenor.weather.main.bean.QjHours72Bean

interface HourlyDataListener {
    public fun onHour24Data(result: ArrayList<QjHours72Bean.HoursEntity?>)
    public fun onHour72Data(result: ArrayList<QjHours72Bean.HoursEntity?>)
}
