/*
 * Holds a list of D45RainDayInfo with heat and cool tip strings, plus mutable body fields for
 * cool, heat and diff dates, day counts and temperatures. Parcelling writes the three constructor
 * values first and then the body fields in a fixed order. The Parcel constructor reads them back
 * in that same order. The date getters format the Long fields as epoch milliseconds through
 * DateUtils2.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import unnamed.DateUtils2

data class D45RainTrend(val dayInfos: MutableList<D45RainDayInfo>?, val heatTip:String?,val coolTip:String?):Parcelable {
    /**
     * createTypedArrayList pairs with writeTypedList, so a null dayInfos comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(D45RainDayInfo.CREATOR),
        parcel.readString(),
        parcel.readString()
    ) {
        // These reads must follow the exact order of the writes in writeToParcel, so any new field
        // needs both places changed together.
        coolDate = parcel.readLong()
        coolDays = parcel.readInt()
        coolTemp = parcel.readInt()
        diffDay = parcel.readLong()
        diffTemp = parcel.readInt()
        headTemp = parcel.readInt()
        heatDate = parcel.readLong()
        heatDays = parcel.readInt()
    }

    /**
     * Body properties default to 0 and are not part of the data class equals, hashCode, copy or
     * toString.
     */
    var coolDate:Long = 0
    var coolDays:Int = 0
    var coolTemp:Int = 0

    var diffDay:Long = 0
    var diffTemp:Int = 0

    var headTemp:Int = 0
    var heatDate:Long = 0
    var heatDays:Int = 0

    fun getCoolDateDesc() = DateUtils2.instance.formatDate(Date(coolDate))
    fun getHeatDateDesc() = DateUtils2.instance.formatDate(Date(heatDate))
    fun getDiffDateDesc() = DateUtils2.instance.formatDate(Date(diffDay))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dayInfos)
        parcel.writeString(heatTip)
        parcel.writeString(coolTip)
        parcel.writeLong(coolDate)
        parcel.writeInt(coolDays)
        parcel.writeInt(coolTemp)
        parcel.writeLong(diffDay)
        parcel.writeInt(diffTemp)
        parcel.writeInt(headTemp)
        parcel.writeLong(heatDate)
        parcel.writeInt(heatDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<D45RainTrend> {
        override fun createFromParcel(parcel: Parcel): D45RainTrend {
            return D45RainTrend(parcel)
        }

        override fun newArray(size: Int): Array<D45RainTrend?> {
            return arrayOfNulls(size)
        }
    }
}
