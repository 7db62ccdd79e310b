/*
 * Holds wind direction, level and target as nullable strings, and can be passed as Java
 * Serializable or as an Android Parcel.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder
import java.io.Serializable

data class Wind(var direction: String?, var level: String?, val target: String?) : Serializable,
    Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them, so changing either
     * order swaps fields.
     */
    constructor(parcel: Parcel) : this( parcel.readString(), parcel.readString(), parcel.readString()) {
    }

    /**
     * Appends the decoded suffix to level; a null level becomes the text null.
     */
    val windValue: String
        get() = level + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeString(level)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wind> {
        override fun createFromParcel(parcel: Parcel): Wind {
            return Wind(parcel)
        }

        override fun newArray(size: Int): Array<Wind?> {
            return arrayOfNulls(size)
        }
    }
}
