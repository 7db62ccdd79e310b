/*
 * Pressure readings with the same shape and Parcel handling as Humidity, but declared and parceled
 * in the order avg, min, max. getPressure treats a non-positive average as having no number to
 * show, while getPressureValue always formats the average and adds a suffix.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder
import unnamed.TemperatureFormat

data class Pressure(
    val avg: Float,
    val min: Float,
    val max: Float,
    val target: String?
) : Serializable, Parcelable {
    /**
     * An avg of 0f or any negative takes the decoded-string branch, and 1013f is formatted. NaN
     * compares false, so it is formatted too.
     */
    fun getPressure(): String {
        return if (avg <= 0) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            TemperatureFormat.format(avg)
        }
    }

    /**
     * There is no sign check here, so 0f or a negative is still formatted.
     */
    fun getPressureValue(): String {
        return TemperatureFormat.format(avg) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    ) {
    }

    /**
     * The min-then-max order differs from Humidity and must match this class's constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(min)
        parcel.writeFloat(max)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pressure> {
        override fun createFromParcel(parcel: Parcel): Pressure {
            return Pressure(parcel)
        }

        override fun newArray(size: Int): Array<Pressure?> {
            return arrayOfNulls(size)
        }
    }
}
