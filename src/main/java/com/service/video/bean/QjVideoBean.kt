/*
 * Holds one video item parsed from JSON with Gson, with each annotated field filled from the JSON
 * key of the same name, plus local flags for preview, next, selection and waiting. Derived
 * properties and the three is...Video checks all branch on the property field compared with
 * decoded constants. Fields stay null when their keys are absent.
 */
package com.service.video.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

class QjVideoBean {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("duration")
    var duration: String? = null
    @SerializedName("pageView")
    var pageView: String? = null
    @SerializedName("publishTime")
    var publishTime: String? = null
    @SerializedName("property")
    var property: String? = null
    @SerializedName("videoUrl")
    var videoUrl: VideoUrlEntity? = null
    @SerializedName("videoCover")
    var videoCover: String? = null
    var videoCoverId: Int = 0
    @SerializedName("videoIcon")
    var videoIcon: String? = null
    @SerializedName("mediaName")
    var mediaName: String? = null
    @SerializedName("subTitle")
    var subTitle: String? = null

    var hasPreview = true

    var hasNext = true

    var selected: Boolean = false

    var isAwait: Boolean = false

    /**
     * When property matches the decoded constant, joins publishTime, subTitle and title (for
     * example "08:00", "A", "B" gives "08:00AB"); otherwise joins only publishTime and title. A
     * null part becomes the text "null".
     */
    val adDesc: String?
        get() = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property)
            "$publishTime$subTitle" + "$title"
        else
            publishTime + title

    val ctlDesc: String?
        get() = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property)
            subTitle
        else
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Null when pageView is null; otherwise pageView followed by a decoded suffix.
     */
    val playCount: String?
        get() = if (pageView == null)
            null else
            pageView + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * TextUtils.equals treats two nulls as equal and otherwise compares content, as in the two
     * checks below.
     */
    fun isMiddayVideo(): Boolean {
        return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isNightVideo(): Boolean {
        return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isMorningVideo(): Boolean {
        return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Two stream URLs for one video, each null when its key is absent.
     */
    class VideoUrlEntity {
        @SerializedName("perfectPictureHD")
        var perfectPictureHD: String? = null

        @SerializedName("smooth")
        var smooth: String? = null
    }
}
