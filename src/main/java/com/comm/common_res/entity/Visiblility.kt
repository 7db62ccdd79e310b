/*
 * Visibility for day and night plus a target text, as a Serializable and Parcelable data class.
 * The Parcel constructor reads two floats and then a nullable string, matching writeToParcel.
 * Reordering either side alone would swap day and night, or misread the string.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** 能见度 (公里): 白天、夜间, 指标 */
data class Visiblility(
    val day: Float,
    val night: Float,
    val target: String?
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(parcel.readFloat(), parcel.readFloat(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(day)
        parcel.writeFloat(night)
        parcel.writeString(target)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Visiblility> {
        override fun createFromParcel(parcel: Parcel): Visiblility = Visiblility(parcel)
        override fun newArray(size: Int): Array<Visiblility?> = arrayOfNulls(size)
    }
}
