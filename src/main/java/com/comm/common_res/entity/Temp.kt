/*
 * Daily temperature as a data class that is both Serializable and Parcelable, with max and min
 * mutable and avg fixed. The companion named CREATOR supplies the static creator field that
 * Android looks up.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** 日温度: 平均、最高、最低 */
data class Temp(
    val avg: Float,
    var max: Float,
    var min: Float
) : Serializable, Parcelable {
    /**
     * Reads three floats in the order writeToParcel writes them: avg, max, min. Changing either
     * order alone silently swaps the values.
     */
    constructor(parcel: Parcel) : this(parcel.readFloat(), parcel.readFloat(), parcel.readFloat())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Temp> {
        override fun createFromParcel(parcel: Parcel): Temp = Temp(parcel)
        override fun newArray(size: Int): Array<Temp?> = arrayOfNulls(size)
    }
}
