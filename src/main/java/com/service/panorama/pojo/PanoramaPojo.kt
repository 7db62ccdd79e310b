/*
 * Holds one panorama entry (a direction, a text label and a pid) that can be parcelled and
 * converted into a QjBaiduPoiPojo.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable

import unnamed.StringDecoder

data class PanoramaPojo(
    var Dir: Double = 0.0,
    var Info: String? = null,
    var PID: String? = null // 百度的pid
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PanoramaPojo> {
        /**
         * Reads the three fields in the exact order writeToParcel writes them (double, then two
         * strings); reordering either side would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): PanoramaPojo {
            val pojo = PanoramaPojo()
            pojo.Dir = parcel.readDouble()
            pojo.Info = parcel.readString()
            pojo.PID = parcel.readString()

            return pojo
        }

        override fun newArray(size: Int): Array<PanoramaPojo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies Dir to heading, Info to scenicName and PID to pid, builds img by placing PID between
     * two decoded strings, and marks the result as album data. A null PID is concatenated as the
     * text "null".
     */
    fun panoramaPojoToBaiduPoiPojo(): QjBaiduPoiPojo {
        val aPoi = QjBaiduPoiPojo()
        aPoi.heading = Dir
        aPoi.scenicName = Info
        aPoi.pid = PID
        aPoi.img = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + PID+ StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        aPoi.albumData = true
        return aPoi
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(Dir)
        parcel.writeString(Info)
        parcel.writeString(PID)
    }

    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+Dir+StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+Info+StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+PID+")"
    }
}
