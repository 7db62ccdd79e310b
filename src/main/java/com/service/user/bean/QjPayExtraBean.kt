/*
 * Carries six payment extras (phone number, coupon number, purchase amount, gift name, business
 * type and red packet amount) so they can pass between Android components as a Parcelable.
 * writeToParcel and the CREATOR's createFromParcel must handle the fields in the same order and
 * with the same types. equals and hashCode both cover all six fields.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

data class QjPayExtraBean(var phoneNumber: String? = null,
                          var couponNo: String? = null,
                          var purchaseAmount: Int = 1,
                          var giftName: String? = null,
                          var bussType: String? = null,
                          var redPacket: Float = 0f): Parcelable {
    /**
     * Rebuilds a bean by reading string, string, int, string, string, float, which is exactly the
     * order writeToParcel writes them; a reordered read would shift every later field.
     */
    companion object CREATOR : Parcelable.Creator<QjPayExtraBean> {
        override fun createFromParcel(parcel: Parcel): QjPayExtraBean {
            return QjPayExtraBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat())
        }

        /**
         * Supplies an empty, null-filled array of the requested size when the platform unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<QjPayExtraBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(couponNo)
        // The value written here is what is read back, not the constructor default of 1.
        parcel.writeInt(purchaseAmount)
        parcel.writeString(giftName)
        parcel.writeString(bussType)
        parcel.writeFloat(redPacket)
    }

    /**
     * No file descriptors are among the fields, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjPayExtraBean) return false

        if (phoneNumber != other.phoneNumber) return false
        if (couponNo != other.couponNo) return false
        if (purchaseAmount != other.purchaseAmount) return false
        if (giftName != other.giftName) return false
        if (bussType != other.bussType) return false
        if (redPacket != other.redPacket) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in equals order with the multiplier 31; a null string contributes 0 and
        // purchaseAmount is added as is.
        var result = phoneNumber?.hashCode() ?: 0
        result = 31 * result + (couponNo?.hashCode() ?: 0)
        result = 31 * result + purchaseAmount
        result = 31 * result + (giftName?.hashCode() ?: 0)
        result = 31 * result + (bussType?.hashCode() ?: 0)
        result = 31 * result + redPacket.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins a decoded label before each field value and ends with a closing parenthesis;
        // Kotlin string concatenation renders null fields as "null".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + phoneNumber +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponNo +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + purchaseAmount +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + giftName +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bussType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + redPacket + ")"
    }

}
