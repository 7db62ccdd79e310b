/*
 * Holds sunset and sunrise times as Long values and makes them Parcelable and Serializable.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Astro(
        val sunset: Long, //日落
        val rise: Long //日出
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong()) {
    }

    /**
     * Sunset is written before rise, matching the Parcel constructor, which reads them back in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sunset)
        parcel.writeLong(rise)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Astro> {
        override fun createFromParcel(parcel: Parcel): Astro {
            return Astro(parcel)
        }

        override fun newArray(size: Int): Array<Astro?> {
            return arrayOfNulls(size)
        }
    }
}
