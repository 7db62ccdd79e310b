@file:JvmName("ContextExtKt")

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** A colour of the app's resources (0 without a context). */
fun Context?.getContextColor(@ColorRes id: Int): Int = if (this == null) 0 else ContextCompat.getColor(this, id)

@JvmName("getContextColorOf")
fun getContextColor(context: Context?, @ColorRes id: Int): Int = context.getContextColor(id)

fun getColor(context: Context?, @ColorRes id: Int): Int = context.getContextColor(id)

fun Context?.getContextDrawable(@DrawableRes id: Int): Drawable? = if (this == null) null else ContextCompat.getDrawable(this, id)

@JvmName("getContextDrawableOf")
fun getContextDrawable(context: Context?, @DrawableRes id: Int): Drawable? = context.getContextDrawable(id)

/** A dimension in whole pixels (0 without a context). */
fun Context?.getContextDimenPixelOffset(@DimenRes id: Int): Int = this?.resources?.getDimensionPixelOffset(id) ?: 0

@JvmName("getContextDimenPixelOffsetOf")
fun getContextDimenPixelOffset(context: Context?, @DimenRes id: Int): Int = context.getContextDimenPixelOffset(id)

/** A dimension in pixels. */
fun Context?.getContextDimen(@DimenRes id: Int): Float = this?.resources?.getDimension(id) ?: 0f
