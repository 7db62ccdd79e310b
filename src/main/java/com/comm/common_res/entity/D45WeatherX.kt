/*
 * Holds one day of a multi-day forecast and turns its raw readings into display strings, numbers
 * and icons for a multi-type RecyclerView adapter. Most getters read one nullable sub-object and
 * fall back to an empty string, zero, null or a decoded placeholder when that object or its field
 * is missing. When the day is today, some getters blend in live values from ConfigHolder: the real
 * temperature widens temp in place, and sunrise, sunset and night come from the current weather.
 * Some getters also write back to fields, replacing a zero date with the current time and a zero
 * viewType with 1. The Kotlin properties forward to the get functions, and Parcelable support
 * needs the write order to match the read order.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gnweather.fuqi.R
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt
import unnamed.ConfigHolder
import unnamed.DateRangeUtils
import unnamed.DateUtils2
import unnamed.SelectableItem
import unnamed.StringDecoder
import unnamed.TemperatureFormat
import unnamed.WeatherResUtils

data class D45WeatherX(
  var date: Long,
  var calendarData: String?,
  val humidity: Humidity?,
  val pressure: Pressure?,
  val skycon: Skycon?,
  val temp: Temp?,
  val wind: Wind?,
  val aqi: Aqi?,
  val astro: Astro?,
  val ultraviolet: Ultraviolet?,
  val comfort: Comfort?,
  val visibility: Visiblility?,
  var viewType: Int = 0,
  override var selected: Boolean = false
) : MultiItemEntity, Serializable, Parcelable, SelectableItem, Cloneable {
  // Kotlin callers read these as properties (a Java bean before); Java callers keep the get functions.
  val isRainOr: Boolean @JvmName("isRainOrValue") get() = getIsRainOr()
  val aqiDesc: String @JvmName("aqiDescValue") get() = getAqiDesc()
  val aqiFloat: Float? @JvmName("aqiFloatValue") get() = getAqiFloat()
  val aqiValue: Int @JvmName("aqiValueValue") get() = getAqiValue()
  val avgTemp: Int @JvmName("avgTempValue") get() = getAvgTemp()
  val curDate: Date @JvmName("curDateValue") get() = getCurDate()
  val currentDateForMonth: String? @JvmName("currentDateForMonthValue") get() = getCurrentDateForMonth()
  val currentDateForNormal: String? @JvmName("currentDateForNormalValue") get() = getCurrentDateForNormal()
  val dateStr: String @JvmName("dateStrValue") get() = getDateStr()
  val daySkyStatusDesc: String? @JvmName("daySkyStatusDescValue") get() = getDaySkyStatusDesc()
  val isToday: Boolean @JvmName("isTodayValue") get() = isToday()
  val humidityDesc: String? @JvmName("humidityDescValue") get() = getHumidityDesc()
  val humidityFloat: Float? @JvmName("humidityFloatValue") get() = getHumidityFloat()
  val humidityValue: String? @JvmName("humidityValueValue") get() = getHumidityValue()
  val maxTemp: Int @JvmName("maxTempValue") get() = getMaxTemp()
  val minTemp: Int @JvmName("minTempValue") get() = getMinTemp()
  val nightSkyStatusDesc: String? @JvmName("nightSkyStatusDescValue") get() = getNightSkyStatusDesc()
  val pressureDesc: String? @JvmName("pressureDescValue") get() = getPressureDesc()
  val pressureInt: Int? @JvmName("pressureIntValue") get() = getPressureInt()
  val pressureValue: String? @JvmName("pressureValueValue") get() = getPressureValue()
  val skyDayValue: String? @JvmName("skyDayValueValue") get() = getSkyDayValue()
  val skyIcon: Skycon? @JvmName("skyIconValue") get() = getSkyIcon()
  val skyNightValue: String? @JvmName("skyNightValueValue") get() = getSkyNightValue()
  val sunrise: String? @JvmName("sunriseValue") get() = getSunrise()
  val sunriseLong: String? @JvmName("sunriseLongValue") get() = getSunriseLong()
  val sunset: String? @JvmName("sunsetValue") get() = getSunset()
  val sunsetLong: String? @JvmName("sunsetLongValue") get() = getSunsetLong()
  val tempScopeValue: String @JvmName("tempScopeValueValue") get() = getTempScopeValue()
  val ultravioletDesc: String? @JvmName("ultravioletDescValue") get() = getUltravioletDesc()
  val ultravioletValue: String? @JvmName("ultravioletValueValue") get() = getUltravioletValue()
  val visibleDesc: String? @JvmName("visibleDescValue") get() = getVisibleDesc()
  val visibleDistanceValue: String? @JvmName("visibleDistanceValueValue") get() = getVisibleDistanceValue()
  val weather: String @JvmName("weatherValue") get() = getWeather()
  val weatherAllStatus: String @JvmName("weatherAllStatusValue") get() = getWeatherAllStatus()
  val weatherNight: String @JvmName("weatherNightValue") get() = getWeatherNight()
  val weatherTips: String? @JvmName("weatherTipsValue") get() = getWeatherTips()
  val weekIndex: Int @JvmName("weekIndexValue") get() = getWeekIndex()
  val windDesc: String? @JvmName("windDescValue") get() = getWindDesc()
  val windDirection: String? @JvmName("windDirectionValue") get() = getWindDirection()
  val windSpeed: Int? @JvmName("windSpeedValue") get() = getWindSpeed()
  val windValue: String? @JvmName("windValueValue") get() = getWindValue()
  val isAqiValidate: Boolean @JvmName("isAqiValidateValue") get() = isAqiValidate()
  val isNight: Boolean @JvmName("isNightValue") get() = isNight()

  /**
   * Object.clone makes a shallow copy, so the clone shares humidity, temp, skycon and the other
   * sub-objects with this instance. Because getMaxTemp, getMinTemp and getTempScopeValue change
   * temp in place, calling them on a clone also changes the original.
   */
  @Throws(CloneNotSupportedException::class)
  public override fun clone(): Any {
    return super.clone()
  }

  /**
   * Same shallow copy as clone(), but for callers that want a typed result and null instead of a
   * checked exception. The stack trace is printed and null is returned on failure.
   */
  fun cloneOrNull(): D45WeatherX? {
    return try {
      super.clone() as D45WeatherX
    } catch (exception: CloneNotSupportedException) {
      exception.printStackTrace()
      null
    }
  }

  /**
   * True when WeatherResUtils recognises the daytime sky code. A null skycon passes null through.
   */
  fun getIsRainOr(): Boolean {
    return WeatherResUtils.isKnownWeather(skycon?.day)
  }

  fun getAqiDesc(): String {
    val desc: String = WeatherResUtils.getAqiDesc(getAqiValue())
    return desc
  }

  // 获取 aqi 浮点值
  fun getAqiFloat(): Float? {
    // Averages below 1 are rounded up, so 0.3 becomes 1.0 and 0 stays 0.0. Values of 1 or more are
    // returned unchanged, for example 57.8.
    return if (aqi == null) null
    else if (aqi.avg < 1) {
      ceil(aqi.avg.toDouble()).toFloat()
    } else aqi.avg
  }

  // 获取 aqi 值
  fun getAqiValue(): Int {
    // Uses the same round-up-below-1 rule as getAqiFloat, then truncates. For example, 0.3 gives
    // 1, 57.8 gives 57, and a null aqi gives 0.
    return if (aqi == null) 0 else (
        if (aqi.avg < 1) {
          ceil(aqi.avg.toDouble()).toFloat()
        } else aqi.avg
        ).toInt()
  }

  /**
   * Rounds to the nearest integer, for example 21.5 gives 22. Unlike getMaxTemp and getMinTemp, no
   * real-temperature correction is applied.
   */
  fun getAvgTemp(): Int {
    return if (temp == null) 0 else {
      temp.avg.roundToInt()
    }
  }

  /**
   * A zero date means unset, so the current time is used without storing it back.
   */
  fun getCurDate(): Date {
    return if (date == 0L) Date() else Date(date)
  }

  /**
   * Returns the month number on the first day of a month and the day number otherwise. For
   * example, 1 March gives "3" and 15 March gives "15". It reads date directly, so a zero date is
   * not replaced by now here.
   */
  private fun getCurrentDateForCalendar(): String? {
    val calendar: Calendar = DateUtils2.toCalendar(Date(date))
    val day = calendar[Calendar.DAY_OF_MONTH]
    return if (day == 1) {
      (calendar[Calendar.MONTH] + 1).toString() + ""
    } else day.toString()
  }

  /**
   * Does not store anything back; a zero date is formatted as the current time through getCurDate.
   */
  fun getCurrentDateForMonth(): String? {
    return DateUtils2.formatMonth(getCurDate())
  }

  fun getCurrentDateForNormal(): String? {
    // Unlike getCurDate, this stores the current time into date. After this call, isToday,
    // getDateStr and every other getter see the new value.
    if (date == 0L) {
      date = System.currentTimeMillis()
    }
    return DateUtils2.formatNormal(getCurDate())
  }

  /**
   * Also overwrites a zero date with the current time before formatting.
   */
  private fun getCurrentDateForWeek(): String? {
    if (date == 0L) {
      date = System.currentTimeMillis()
    }
    return DateUtils2.formatWeek(getCurDate())
  }

  @JvmOverloads
  fun getDateDesc(type: Int? = TYPE_DATE_FORMAT_NORMAL): String? {
    // The branches are tested top to bottom and the first match wins, so a date that passes an
    // earlier range check never reaches a later label. Only dates that match none of the four
    // checks are formatted by type.
    val today = System.currentTimeMillis()
    return when {
      DateRangeUtils.isWithin(date, today) -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      }
      DateRangeUtils.isWithin(DateUtils2.startOfYesterday().time, date) -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      }
      DateRangeUtils.isWithin(DateUtils2.startOfWeek().time, date) -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      }
      DateRangeUtils.isWithin(DateUtils2.startOfYear().time, date) -> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      }
      else -> {
        // A null type, or any value other than the calendar or week constants, uses the normal
        // format. The normal and week formats may overwrite a zero date with now.
        if (type != null && type == TYPE_DATE_FORMAT_CALENDAR) {
          getCurrentDateForCalendar()
        } else if (type != null && type == TYPE_DATE_FORMAT_WEEK) {
          getCurrentDateForWeek()
        } else {
          getCurrentDateForNormal()
        }
      }
    }
  }

  fun getDateStr(): String {
    return date.toString()
  }

  fun getDaySkyStatusDesc(): String? {
    // A null skycon gives null here, and the next line turns that into an empty string.
    val desc: String? = skycon?.getWeatherDesc(skycon.day)
    return desc ?: ""
  }

  fun isToday(): Boolean {
    // Compares the stored timestamp against the current time on each call. Every today-only rule
    // in this class (temperature correction, live sunrise and sunset, night) depends on this
    // result.
    return DateRangeUtils.isWithin(date, System.currentTimeMillis())
  }

  fun getHumidityDesc(): String? {
    // Both a missing humidity object and a missing target field give the same decoded fallback.
    return if (humidity == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else humidity.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  fun getHumidityFloat(): Float? {
    return if (humidity == null) null else humidity.avg.toFloat()
  }

  fun getHumidityValue(): String? {
    return if (humidity == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else humidity.humidityValue ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  /**
   * A viewType of 0 is treated as unset and stored as 1, so the adapter sees type 1 by default.
   * Any other value passes through unchanged.
   */
  override val itemType: Int
    get() {
      if (viewType == 0) {
        viewType = 1
      }
      return viewType
    }

  /**
   * For today, temp.max may first be raised to the live reading. For example, a max of 30 with a
   * real value of "31.5" becomes 31.5 and returns 32.
   */
  fun getMaxTemp(): Int {
    if (temp == null) {
      return 0
    }
    // The correction persists on the shared Temp object, so later calls, clones and copies all see
    // the widened range.
    if (isToday()) {
      val temp = ConfigHolder.current().realTemperatureValue
      if (!TextUtils.isEmpty(temp)) {
        correctTemperature(temp, this.temp)
      }
    }
    return this.temp.max.roundToInt()
  }

  /**
   * Mirrors getMaxTemp. A real value of "12" with a min of 14 lowers min to 12 in place.
   */
  fun getMinTemp(): Int {
    if (temp == null) {
      return 0
    }
    if (isToday()) {
      val temp = ConfigHolder.current().realTemperatureValue
      if (!TextUtils.isEmpty(temp)) {
        correctTemperature(temp, this.temp)
      }
    }
    return this.temp.min.roundToInt()
  }

  // 用实时温度扩展当天的最高/最低温
  private fun correctTemperature(
    realTemperature: String?,
    temp: Temp
  ) {
    // Only widens the range and never narrows it. Text that cannot be parsed as a float is caught,
    // so temp stays as it was.
    if (!TextUtils.isEmpty(realTemperature)) {
      try {
        val real = realTemperature!!.toFloat()
        if (real > temp.max) {
          temp.max = real
        }
        if (real < temp.min) {
          temp.min = real
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  fun getNightSkyStatusDesc(): String? {
    val desc: String? = skycon?.getWeatherDesc(
        skycon.night
    )
    return desc ?: ""
  }

  /**
   * 获取夜晚图标
   */
  fun getNightSkycon(context: Context?): Drawable? {
    // Returns null only when context is null. A missing skycon, or a null night drawable, falls
    // back to the unknown-weather image.
    return if (context == null) null else {
      skycon?.getNightSkycon(context)
        ?: context.getDrawable(R.mipmap.static_unknow)
    }
  }

  fun getPressureDesc(): String? {
    return if (pressure == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else pressure.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  fun getPressureInt(): Int? {
    // Rounds to the nearest integer. A missing pressure gives null, not 0.
    return if (pressure == null) null else pressure.avg.roundToInt()
  }

  fun getPressureValue(): String? {
    return if (pressure == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else pressure.pressure ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  fun getSkyDayValue(): String? {
    val day: String? = skycon?.day
    return day ?: ""
  }

  fun getSkyIcon(): Skycon? {
    return skycon
  }

  fun getSkyNightValue(): String? {
    val night: String? = skycon?.night
    return night ?: ""
  }

  @JvmOverloads
  fun getSkyStatusDesc(skyCon: Skycon? = skycon): String? {
    // An empty day code shows only the night text, and an empty night code shows only the day
    // text. Identical codes are shown once. Different codes are joined with no separator, so day A
    // and night B give descA followed by descB.
    if (skyCon == null) {
      return ""
    }
    if (TextUtils.isEmpty(skyCon.day)) {
      return skyCon.getWeatherDesc(skyCon.night)
    }
    if (TextUtils.isEmpty(skyCon.night)) {
      return skyCon.getWeatherDesc(skyCon.day)
    }
    return if (TextUtils.equals(
            skyCon.day,
            skyCon.night
        )
    ) {
      skyCon.getWeatherDesc(skyCon.day)
    } else skyCon.getWeatherDesc(skyCon.day) + "" +
        skyCon.getWeatherDesc(skyCon.night)
  }

  fun getSkycon(context: Context?): Drawable? {
    return if (context == null) null else {
      skycon?.getSkycon(context)
        ?: context.getDrawable(R.mipmap.static_unknow)
    }
  }

  /**
   * 获取天气图标
   */
  fun getSkyconAll(context: Context?): Drawable? {
    return if (context == null) null else {
      skycon?.getSkyconAll(context)
        ?: context.getDrawable(
            R.mipmap.static_unknow
        )
    }
  }

  fun getSunrise(): String? {
    // astro.rise is treated as epoch milliseconds and formatted as a time of day.
    return if (astro == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else DateUtils2.formatTime(
        Date(
            astro.rise
        )
    )
  }

  fun getSunriseLong(): String? {
    // For today, a non-null current weather always decides the result, even when its sunRise is 0
    // or less and the result is an empty string. astro is only used when that value is null or the
    // day is not today.
    if (isToday()) {
      val daily = ConfigHolder.current().currentWeather
      if (daily != null) {
        return if (daily.sunRise > 0) "" + daily.sunRise else ""
      }
    }
    return if (astro == null) "" else "" + astro.rise
  }

  fun getSunset(): String? {
    // Formats astro.sunset as a time of day in the same way as getSunrise.
    return if (astro == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else DateUtils2.formatTime(
        Date(
            astro.sunset
        )
    )
  }

  fun getSunsetLong(): String? {
    // Follows the same rule as getSunriseLong: the live sunSet for today wins over astro, and an
    // empty string is returned when that value is 0 or less.
    if (isToday()) {
      val daily = ConfigHolder.current().currentWeather
      if (daily != null) {
        return if (daily.sunSet > 0) "" + daily.sunSet else ""
      }
    }
    return if (astro == null) "" else "" + astro.sunset
  }

  fun getTempScopeValue(): String {
    if (temp == null) {
      return ""
    }
    // Applies the same in-place today correction before building the range, so the text reads as
    // min~max of the widened values.
    if (isToday()) {
      val temp = ConfigHolder.current().realTemperatureValue
      if (!TextUtils.isEmpty(temp)) {
        correctTemperature(temp, this.temp)
      }
    }
    return TemperatureFormat.format(
        this.temp.min
    ) + "~" + TemperatureFormat.format(
        this.temp.max
    ) + ""
  }

  fun getUltravioletDesc(): String? {
    return if (ultraviolet == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else ultraviolet.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  fun getUltravioletValue(): String? {
    return if (ultraviolet == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else ultraviolet.level ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  fun getVisibleDesc(): String? {
    return if (visibility == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else visibility.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  fun getVisibleDistanceValue(): String? {
    if (visibility == null) {
      return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    val f = visibility.day
    // Zero or negative distances give the decoded fallback. Values below 1 are scaled by 1000 and
    // truncated, so 0.5 gives "500". Values of 1 or more keep their own text and get a decoded
    // suffix.
    return if (f <= 0) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
    } else if (f < 1) {
      (f * 1000).toInt().toString() + ""
    }else {
      visibility.day.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
  }

  fun getWeather(): String {
    val label: String = WeatherResUtils.getWeatherLabel(skycon?.day)
    return label
  }

  fun getWeatherAllStatus(): String {
    val label: String = WeatherResUtils.getWeatherLabel(
        skycon?.all
    )
    return label
  }

  fun getWeatherNight(): String {
    val label: String = WeatherResUtils.getWeatherLabel(
        skycon?.night
    )
    return label
  }

  @JvmOverloads
  fun getWeatherStatus(isContainNight: Boolean = true): String? {
    // With the night part included, the day and night texts are combined as in getSkyStatusDesc.
    // Otherwise only the day code's label is returned.
    return if (isContainNight) {
      getSkyStatusDesc(skycon)
    } else {
      val label: String = WeatherResUtils.getWeatherLabel(
          skycon?.day
      )
      label
    }
  }

  fun getWeatherTips(): String? {
    val desc: String? = comfort?.desc
    return desc ?: ""
  }

  // 周一为 0，周日为 6
  fun getWeekIndex(): Int {
    val date: Date = Date(date)
    val today: Calendar = Calendar.getInstance()
    today.time = date
    // Calendar numbers Sunday as 1 and Saturday as 7. Subtracting 2 shifts Monday to 0, and adding
    // 7 before the modulo keeps Sunday from going negative: (1-2+7)%7 gives 6, and Wednesday (4)
    // gives 2.
    return (today[Calendar.DAY_OF_WEEK] - 2 + 7) % 7
  }

  fun getWindDesc(): String? {
    return if (wind == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else wind.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  fun getWindDirection(): String? {
    return if (wind == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else wind.direction ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  // level 不是数字时返回 null
  fun getWindSpeed(): Int? {
    // For example, a level of "3" gives 3, while "3-4" throws NumberFormatException and gives
    // null. A null wind or level also gives null.
    return try {
      wind?.level?.toInt()
    } catch (ex: NumberFormatException) {
      ex.printStackTrace()
      null
    }
  }

  fun getWindValue(): String? {
    return if (wind == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
    else wind.windValue ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  fun isAqiValidate(): Boolean {
    // A null aqi counts as 0, so it is reported as not valid, just like an average of 0 or below.
    val value = aqi?.avg ?: 0f
    return value > 0
  }

  fun isNight(): Boolean {
    // Only today's entry asks ConfigHolder. Every other day is always treated as daytime.
    return if (isToday()) ConfigHolder.current().isNight else false
  }

  companion object {
    /**
     * These are mutable vars, and getDateDesc compares its type argument against their current
     * values.
     */
    var TYPE_DATE_FORMAT_NORMAL = 1
    var TYPE_DATE_FORMAT_CALENDAR = 2
    var TYPE_DATE_FORMAT_WEEK = 3

    @JvmField
    val CREATOR: Parcelable.Creator<D45WeatherX> = object : Parcelable.Creator<D45WeatherX> {
      // Reads fields in the order writeToParcel writes them. Each sub-object is read with this
      // class's class loader.
      override fun createFromParcel(parcel: Parcel): D45WeatherX {
        return D45WeatherX(
            parcel.readLong(),
            parcel.readString(),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readParcelable(D45WeatherX::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<D45WeatherX?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * The read order must stay the same as in writeToParcel: date, calendarData, the ten
   * sub-objects, viewType, then the selected flag.
   */
  constructor(parcel: Parcel) : this(
      parcel.readLong(),
      parcel.readString(),
      parcel.readParcelable(Humidity::class.java.classLoader),
      parcel.readParcelable(Pressure::class.java.classLoader),
      parcel.readParcelable(Skycon::class.java.classLoader),
      parcel.readParcelable(Temp::class.java.classLoader),
      parcel.readParcelable(Wind::class.java.classLoader),
      parcel.readParcelable(Aqi::class.java.classLoader),
      parcel.readParcelable(Astro::class.java.classLoader),
      parcel.readParcelable(Ultraviolet::class.java.classLoader),
      parcel.readParcelable(Comfort::class.java.classLoader),
      parcel.readParcelable(Visiblility::class.java.classLoader),
      parcel.readInt(),
      parcel.readByte() != 0.toByte()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Adding, removing or reordering a write here needs the same change in both readers, or every
    // later field is read from the wrong position.
    parcel.writeLong(date)
    parcel.writeString(calendarData)
    parcel.writeParcelable(humidity, flags)
    parcel.writeParcelable(pressure, flags)
    parcel.writeParcelable(skycon, flags)
    parcel.writeParcelable(temp, flags)
    parcel.writeParcelable(wind, flags)
    parcel.writeParcelable(aqi, flags)
    parcel.writeParcelable(astro, flags)
    parcel.writeParcelable(ultraviolet, flags)
    parcel.writeParcelable(comfort, flags)
    parcel.writeParcelable(visibility, flags)
    parcel.writeInt(viewType)
    // The selected flag is written as an Int of 1 or 0.
    parcel.writeInt(if (selected) 1 else 0)
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String {
    // Each field is preceded by a decoded label. The string ends with ")" after viewType, and
    // selected is not included.
    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + calendarData +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humidity +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pressure +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + skycon +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temp +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wind +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aqi +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + astro +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ultraviolet +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + comfort +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visibility +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewType + ")"
  }
}
