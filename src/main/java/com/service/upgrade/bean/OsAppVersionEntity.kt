/*
 * Parcelable holder for app-version and upgrade settings. The secondary constructor rebuilds an
 * instance from a Parcel and writeToParcel flattens one, both walking the twelve fields in the
 * same fixed order. The CREATOR companion passes incoming parcels to that constructor.
 */
package com.service.upgrade.bean

import android.os.Parcel
import android.os.Parcelable

class OsAppVersionEntity(
    // 应用类型
    val appType: Int = 0,

    // 渠道ID
    val channelId: String? = null,

    // 设备类型
    val deviceType: Int = 0,

    // 是否强制升级
    val forcedUpdate: Int = 0,

    // 版本名称
    val versionNo: String? = null,

    // 版本号
    val versionSerialNo: Int = 0,

    // apk包更新地址
    private val downloadUrl: String? = null,

    // 升级变更描述
    val changeDesc: String? = null,

    // 是否启用app版本广告
    val tag: Int = 0,

    // 版本升级弹窗展示内容
    val popup: String? = null,

    // 天数
    val notifyDay: Int = 0,

    //　是否在wifi下自动下载
    val isOnlyWifi: Int = 0
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel carries no field names.
     * Adding or reordering a field means changing both places, or later values shift into the
     * wrong slots. readString may return null, which the nullable String fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appType)
        parcel.writeString(channelId)
        parcel.writeInt(deviceType)
        parcel.writeInt(forcedUpdate)
        parcel.writeString(versionNo)
        parcel.writeInt(versionSerialNo)
        parcel.writeString(downloadUrl)
        parcel.writeString(changeDesc)
        parcel.writeInt(tag)
        parcel.writeString(popup)
        parcel.writeInt(notifyDay)
        parcel.writeInt(isOnlyWifi)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OsAppVersionEntity> {
        override fun createFromParcel(parcel: Parcel): OsAppVersionEntity {
            return OsAppVersionEntity(parcel)
        }

        override fun newArray(size: Int): Array<OsAppVersionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
