/*
 * Parcelable data class for a coupon, with every field nullable so a partly filled coupon can be
 * built, parcelled and restored. writeToParcel and the CREATOR companion write and read the same
 * eleven fields in the same order. They use a presence flag for the one Long field. toString is
 * overridden to build its text from decoded labels.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

data class QjCouponBean(
    var id: String? = null,             // 优惠券Id
    var couponName: String? = null,     // 券名称
    var couponDesc: String? = null,     // 券描述
    var couponType: String? = null,     // 是否支持酒店
    var price: String? = null,          // 优惠券面值
    var usePrice: String? = null,       // 满预订金额
    var maxPrice: String? = null,       // 最高可抵用惠金额
    var type: String? = null,           // 优惠券类型
    var endTime: Long? = null,          // 优惠券有效期
    var couponNum: String? = null,      // 可使用数量
    var couponNo: String? = null        // 优惠券编号

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the generated data-class text. A decoded label comes before each field in
     * declaration order, and a closing parenthesis ends the string. A null field is concatenated
     * as the text null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponDesc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + price +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + usePrice +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxPrice +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + endTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + couponNo +
                ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(couponName)
        dest.writeString(couponDesc)
        dest.writeString(couponType)
        dest.writeString(price)
        dest.writeString(usePrice)
        dest.writeString(maxPrice)
        dest.writeString(type)
        // writeLong takes a primitive, so a flag comes first: 0 means null, and 1 is followed by
        // the value. For endTime = 5000 the parcel holds 1, then 5000.
        if (endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTime!!)
        }
        dest.writeString(couponNum)
        dest.writeString(couponNo)
    }

    companion object CREATOR : Parcelable.Creator<QjCouponBean> {
        override fun createFromParcel(parcel: Parcel): QjCouponBean {
            // The arguments follow writeToParcel's order, and the flag read decides whether a long
            // follows. Reading out of order would shift every later field.
            return QjCouponBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QjCouponBean?> {
            return arrayOfNulls(size)
        }
    }
}
