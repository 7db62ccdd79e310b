/*
 * Describes one app entry by name, package and target page, with its icon as a Bitmap or Drawable.
 */
package com.component.modifycity.entitys

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.io.Serializable
import kotlin.jvm.JvmField

class QjMarketItemBean : Serializable {

    @JvmField
    var name: String? = null

    @JvmField
    var packageName: String? = null

    @JvmField
    var turnPage: String? = null

    var imageIcon: Bitmap? = null

    @JvmField
    var iconDrawable: Drawable? = null

}
