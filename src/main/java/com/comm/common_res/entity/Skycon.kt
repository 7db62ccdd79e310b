/*
 * Sky-condition codes for the whole day, daytime and nighttime, each nullable, parceled in the
 * order all, day, night. Text labels and background drawables both come from WeatherResUtils, fed
 * with whichever code a method picks. The weatherDesc property carries @JvmName so that its JVM
 * getter does not clash with getWeatherDesc().
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.WeatherResUtils

data class Skycon(
    val all: String?,
    val day: String?,
    val night: String?
) : Serializable, Parcelable {
    /**
     * Labels only the daytime code, so all and night are ignored.
     */
    fun getWeatherDesc(): String {
        return WeatherResUtils.label(day)
    }

    /** The day's weather as text (Kotlin callers' property form of getWeatherDesc()). */
    val weatherDesc: String @JvmName("weatherDescValue") get() = getWeatherDesc()

    /**
     * Labels any status the caller passes, independent of this instance's fields.
     */
    fun getWeatherDesc(status: String?): String {
        return WeatherResUtils.label(status)
    }

    /**
     * Draws from the daytime code. isNight defaults to false, but a caller can pass true to get a
     * night-style drawable for that same code.
     */
    fun getSkycon(context: Context, isNight: Boolean = false): Drawable? {
        return WeatherResUtils.bgRes(context, day, isNight)
    }

    /**
     * Draws from the night code. isNight defaults to true, unlike the other two drawable methods.
     */
    fun getNightSkycon(context: Context, isNight: Boolean = true): Drawable? {
        return WeatherResUtils.bgRes(context, night, isNight)
    }

    /**
     * Draws from the all code, with the day style by default.
     */
    fun getSkyconAll(context: Context, isNight: Boolean = false): Drawable? {
        return WeatherResUtils.bgRes(context, all, isNight)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order must match the three reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(all)
        parcel.writeString(day)
        parcel.writeString(night)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Skycon> {
        override fun createFromParcel(parcel: Parcel): Skycon {
            return Skycon(parcel)
        }

        override fun newArray(size: Int): Array<Skycon?> {
            return arrayOfNulls(size)
        }
    }
}
