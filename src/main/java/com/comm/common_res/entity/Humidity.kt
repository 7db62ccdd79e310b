/*
 * Humidity readings (average, maximum, minimum and an optional target string) that can be passed
 * as Java-serialized objects or as Android Parcels. The CREATOR companion rebuilds an instance
 * through the Parcel constructor, which reads the fields in exactly the order writeToParcel writes
 * them. The display text is built from the average alone.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder
import unnamed.TemperatureFormat

data class Humidity(
    val avg: Float,
    val max: Float,
    val min: Float,
    val target: String?
) : Serializable, Parcelable {
    /**
     * Only avg feeds the text; max, min and target never change the result.
     */
    fun getHumidityValue(): String {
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
     * The order avg, max, min, target must stay in step with the reads in the Parcel constructor,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to unparcel Humidity values and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<Humidity> {
        override fun createFromParcel(parcel: Parcel): Humidity {
            return Humidity(parcel)
        }

        override fun newArray(size: Int): Array<Humidity?> {
            return arrayOfNulls(size)
        }
    }
}
