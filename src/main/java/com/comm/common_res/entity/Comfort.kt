/*
 * Holds a comfort level, a numeric index and a description, and can be passed through Serializable
 * or a Parcel.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Comfort(
        val level: String?,
        val index: Int,
        val desc: String?
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()) {
    }

    /**
     * Fields are written as level, index, desc, and the Parcel constructor reads the same
     * sequence, so adding a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeInt(index)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comfort> {
        override fun createFromParcel(parcel: Parcel): Comfort {
            return Comfort(parcel)
        }

        override fun newArray(size: Int): Array<Comfort?> {
            return arrayOfNulls(size)
        }
    }
}
