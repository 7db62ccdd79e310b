/*
 * One day of a trend: a date in epoch milliseconds, an optional Skycon and an optional Temp, with
 * helpers that turn them into display text. The class is Parcelable, and the Parcel constructor
 * reads a long, then Skycon, then Temp, in the same order writeToParcel writes them. Date text
 * comes from DateUtils2, and the temperature range comes from TemperatureFormat.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import java.util.Date

import unnamed.DateUtils2
import unnamed.TemperatureFormat

data class D45RainDayInfo(val date:Long,val skycon:Skycon?,val temp:Temp?):
    Parcelable {
    /**
     * Any field added here must be read in the same position that writeToParcel writes it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(Skycon::class.java.classLoader),
        parcel.readParcelable(Temp::class.java.classLoader)
    ) {
    }

    /**
     * If day is empty, the night text is used. If night is empty or equals day, the day text is
     * used once. Otherwise the day text is followed directly by the night text, with no separator.
     */
    fun getSkyStatusDesc(skyCon: Skycon? = skycon):String{
        if (skyCon==null) return ""
        if (TextUtils.isEmpty(skyCon.day)) {
            return skyCon.getWeatherDesc(skyCon.night)
        } else if (TextUtils.isEmpty(skyCon.night)) {
            return skyCon.getWeatherDesc(skyCon.day)
        } else if (TextUtils.equals(skyCon.day, skyCon.night)) {
            return skyCon.getWeatherDesc(skyCon.day)
        } else return skyCon.getWeatherDesc(skyCon.day) + "" + skyCon.getWeatherDesc(skyCon.night)
    }

    /**
     * A missing temp gives 0F rather than null.
     */
    fun getAvgTemp()= if(temp == null) 0F else temp.avg

    /**
     * For example, min and max are formatted and joined as "min~max". A null temp gives an empty
     * string.
     */
    fun getTempScope():String{
        if(temp == null) return ""
        return "${TemperatureFormat.formatTemp(temp.min)}~${TemperatureFormat.formatTemp(temp.max)}"
    }

    /**
     * The Long is wrapped in java.util.Date, so it is taken as milliseconds since the epoch.
     */
    fun getDateDesc() = DateUtils2.instance.formatDate(Date(date))
    fun getWeatherDesc() = getSkyStatusDesc(skycon)

    /** The day's weather as text (Kotlin callers' property form of getWeatherDesc()). */
    val weatherDesc: String @JvmName("weatherDescValue") get() = getWeatherDesc()
    /**
     * Joins the day date, the skycon text and the temperature range with single spaces.
     */
    fun getTemperatureDesc():String{
        return "${DateUtils2.instance.formatDayDate(Date(date))} ${skycon?.getWeatherDesc()} ${getTempScope()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeParcelable(skycon, flags)
        parcel.writeParcelable(temp, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<D45RainDayInfo> {
        override fun createFromParcel(parcel: Parcel): D45RainDayInfo {
            return D45RainDayInfo(parcel)
        }

        override fun newArray(size: Int): Array<D45RainDayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
