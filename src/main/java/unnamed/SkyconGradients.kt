/*
 * Builds two-colour linear GradientDrawable backgrounds from a condition string in skycon.
 * createSkyconDrawable picks a top-to-bottom pair, with isNight switching the colours in two
 * branches, while createHorizontalSkyconDrawable picks a right-to-left pair whose end colour is
 * shared and whose start colour first passes through normalizeHexColor. Both public mappers send
 * each chosen pair to one of the two builder methods, which return a new drawable per call. Every
 * colour string ends in Color.parseColor, so it must be a format that call accepts or an
 * IllegalArgumentException is thrown. The object keeps no state, so the methods can be called in
 * any order.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils

import kotlin.jvm.JvmStatic

object SkyconGradients {

    /**
     * A null or empty skycon returns the default gradient at once. Otherwise the when tests its
     * labels top to bottom with equals and returns from the first match, so a label repeated
     * further down would never be reached. Any value matching no label falls through to the final
     * return.
     */
    @JvmStatic
    fun createSkyconDrawable(skycon: String?, isNight: Boolean): GradientDrawable {
        // The default is built before the empty check, so its two colours are parsed on every
        // call, and a bad default colour throws even when a later branch would have matched.
        val defaultGradient = createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // TextUtils.isEmpty is true for null as well as for an empty string, so neither reaches
        // the when.
        if (TextUtils.isEmpty(skycon)) return defaultGradient
        when (skycon) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // Several labels share one branch, so each of these conditions yields the same colour
            // pair.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // This branch and the next are the only places isNight is read. For every other
            // condition the flag has no effect.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return if (isNight) {
                    createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return if (isNight) {
                    createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // Reached only by a non-empty skycon that equals none of the labels above.
        return createTopBottomGradient(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * Works like createSkyconDrawable, but the orientation is RIGHT_LEFT, so the start colour sits
     * at the right edge. A null or empty skycon gets the default, and an unmatched value gets the
     * final return. Only the start colour differs between branches.
     */
    @JvmStatic
    fun createHorizontalSkyconDrawable(skycon: String?): GradientDrawable {
        // Decoded once and reused as the end colour of every gradient here. Unlike the start
        // colours, it is not passed through normalizeHexColor.
        val color2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Each start colour goes through normalizeHexColor before parsing, so it only needs to
        // parse after that rewrite.
        val defaultGradient = createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
        if (TextUtils.isEmpty(skycon)) return defaultGradient
        when (skycon) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
            }
        }
        // Fallback for a non-empty skycon that equals no label above.
        return createOrientedGradient(normalizeHexColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())), color2, GradientDrawable.Orientation.RIGHT_LEFT)
    }


    /**
     * Parses both colours first, so an unparsable string throws before any drawable exists. On SDK
     * 16 and later, an empty GradientDrawable is filled through its orientation and colors
     * setters. On older versions, the constructor taking both values is used instead. Either way
     * the result is a fresh linear drawable, so callers can change one without affecting another.
     */
    fun createOrientedGradient(startColor: String, endColor: String, orientation: GradientDrawable.Orientation): GradientDrawable {
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        val drawable = if (Build.VERSION.SDK_INT >= 16) GradientDrawable().apply { this.orientation = orientation; this.colors = colors } else GradientDrawable(orientation, colors)
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return drawable
    }

    /**
     * Same as createOrientedGradient with the orientation fixed at TOP_BOTTOM, so the start colour
     * is at the top edge and the end colour at the bottom.
     */
    fun createTopBottomGradient(startColor: String, endColor: String): GradientDrawable {
        val colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        val drawable = if (Build.VERSION.SDK_INT >= 16) GradientDrawable().apply { orientation = GradientDrawable.Orientation.TOP_BOTTOM; this.colors = colors } else GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return drawable
    }

    /**
     * If the input is non-empty and starts with one decoded string, it replaces every occurrence
     * of another decoded string with a third, not just a leading one. The match is case-sensitive
     * because ignoreCase is false. Empty input and input without that prefix come back unchanged.
     */
    fun normalizeHexColor(defaultColor: String): String {
        return if (!TextUtils.isEmpty(defaultColor) && defaultColor.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            defaultColor.replace(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        else defaultColor
    }
}
