/*
 * Wraps an optional list of PanoramaPojo items so the whole list can be passed through a Parcel.
 * Writing emits a presence flag (0 for null, 1 otherwise), then the count, then each item through
 * its own writeToParcel. CREATOR reads back in the same order, so both sides must stay in step.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable

import unnamed.StringDecoder

data class PackPanoramaPojo(
    var content: ArrayList<PanoramaPojo>? = null
):Parcelable {

    companion object CREATOR : Parcelable.Creator<PackPanoramaPojo> {
        override fun createFromParcel(parcel: Parcel): PackPanoramaPojo {
            val pojo = PackPanoramaPojo()
            // A null list round-trips as null rather than as an empty list; an empty list writes 1
            // then 0 and reads back as an empty list.
            if (parcel.readInt() != 0) {
                pojo.content = ArrayList()
                val listSize = parcel.readInt()
                for (i in 0 until listSize) {
                    pojo.content?.add(PanoramaPojo.createFromParcel(parcel))
                }
            }

            return pojo
        }

        override fun newArray(size: Int): Array<PackPanoramaPojo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            for (i in content!!) {
                i.writeToParcel(parcel,flags)
            }
        }
    }

    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + content + ")"
    }

}
