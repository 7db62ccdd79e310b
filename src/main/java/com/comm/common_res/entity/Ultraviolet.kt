/*
 * Ultraviolet level, target and description as a Serializable and Parcelable data class. All three
 * strings are nullable; writeString and readString carry null through a parcel round trip. The
 * Parcel constructor must read level, target and desc in the same order writeToParcel writes them,
 * or the values come back swapped.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** 紫外线: 等级、指标、说明 */
data class Ultraviolet(
    val level: String?,
    val target: String?,
    val desc: String?
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(target)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Ultraviolet> {
        override fun createFromParcel(parcel: Parcel): Ultraviolet = Ultraviolet(parcel)
        override fun newArray(size: Int): Array<Ultraviolet?> = arrayOfNulls(size)
    }
}
