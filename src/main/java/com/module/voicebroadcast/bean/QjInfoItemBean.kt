/*
 * Holds a titled entry whose icons field is a space-separated string, picks its first image URL,
 * and derives a variant URL by substring replacement.
 */
package com.module.voicebroadcast.bean

import android.text.TextUtils
import unnamed.StringDecoder

data class QjInfoItemBean(
    var title: String? = null,
    val url: String? = null,
    var icons: String? = null
) {
    fun getImageUrl(): String {
        if (icons == null) {
            return ""
        }
        // With "a b", split yields two parts and "a" is returned, while a string without spaces
        // comes back whole.
        val mIcons = icons!!.split(" ");
        if (mIcons.size > 1) {
            return mIcons[0];
        }
        return icons!!
    }

    fun getBigImageUrl(): String {
        var imageUrl = getImageUrl();
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ) {
            imageUrl = imageUrl.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return imageUrl;
    }
}
