/*
 * Supplies weather icons and an activity hook for the share module. getWeatherIcon sends a
 * non-empty weather code to getWeatherDrawable, which matches it to a resource key.
 * getDrawableByKey adds a prefix to that key, and getDrawableByName resolves the resulting name
 * through Resources.getIdentifier and Context.getDrawable. The class holds no fields, so calls
 * share no state and can come in any order. Every string compared against or used to build a name
 * comes from StringDecoder.decode at call time. Lookup failures are caught and turned into null or
 * the default drawable instead of being thrown.
 */
package com.pridenor.weather.plugs

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.functions.share.service.QjShareCallbackServer
import com.functions.weatheranim.service.WeatherAnimCallbackService

import java.util.Locale

import unnamed.ActivityListener
import unnamed.DefaultDrawableProvider
import unnamed.RankingServiceHolder
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * The ARouter path lets callers obtain this implementation by route lookup rather than by
 * constructing it.
 */
@Route(path = "/shareCallbackServer/share")
class QjOsShareCallbackServerImpl : QjShareCallbackServer {
    /**
     * No setup is done, and every other method resolves what it needs on each call, so nothing
     * depends on init running first.
     */
    override fun init(context: Context) {

    }

    /**
     * Returns null if anything in the lookup throws an Exception, so callers must handle a missing
     * icon.
     */
    override fun getWeatherIcon(context: Context, skycon: String?, isNight: Boolean): Drawable? {
        var mWeatherAnimCallbackService: WeatherAnimCallbackService? = ServiceLocator.instance().getService(com.functions.weatheranim.service.WeatherAnimCallbackService::class.java)
        try {
           // TextUtils.isEmpty is true for both null and "". A real code goes through
           // getWeatherDrawable, using let to get a non-null String. Null or empty codes get the
           // icon from DefaultDrawableProvider, not from this class's getDefaultDrawable.
           return if (!TextUtils.isEmpty(skycon)) {
                skycon?.let { getWeatherDrawable(context, it, isNight) }
            } else {
                DefaultDrawableProvider.instance().getDrawable(context)
            }
        } catch (e: Exception) {
            // An exception thrown while decoding strings inside getWeatherDrawable is not caught
            // there, since that method only catches Error, so it ends up here and the result is
            // null.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Registers the given activity with RankingServiceHolder, passing a decoded string as the
     * third argument.
     */
    override fun attachActivity(activity: ComponentActivity) {
        // The anonymous listener captures the activity parameter and returns that same instance on
        // every getActivity call.
        RankingServiceHolder.attach(activity, object : ActivityListener{
            override fun getActivity(): ComponentActivity? {
                return activity
            }

        },StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }



    /**
     * Resolves a drawable resource by its name within the app's own package and returns null on
     * any failure.
     */
    fun getDrawableByName(context: Context?, resourceName: String?): Drawable? {
        var drawable: Drawable? = null
        try {
            val resources = context?.resources
            // The resource type passed to getIdentifier is a decoded string. getIdentifier returns
            // 0 when no resource matches that name and type.
            val drawableId = resources?.getIdentifier(
                resourceName,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                context?.packageName
            )
            // When context is null, resources and drawableId are also null. This guard keeps
            // drawableId!! from running, so the method returns null without throwing.
            if (context != null) {
                // An id of 0 from a failed lookup makes getDrawable throw
                // Resources.NotFoundException, which the catch below turns into null.
                drawable = context.getDrawable(drawableId!!)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
        return drawable
    }
    /**
     * Looks up a fixed, decoded resource name. It can still return null if that name does not
     * resolve.
     */
    fun getDefaultDrawable(context: Context?): Drawable? {
        return getDrawableByName(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    /**
     * Maps a weather code to its icon, using the default drawable for empty or unrecognised codes.
     * isNight is only consulted by the three branches that offer a day and a night variant.
     */
    fun getWeatherDrawable(context: Context, skycon: String, isNight: Boolean): Drawable? {
        try {
            // The default is fetched first so that any path that does not reassign drawable still
            // returns it.
            var drawable = getDefaultDrawable(context)
            // getWeatherIcon already filters out empty codes, but this check covers direct callers
            // of this public method.
            if (TextUtils.isEmpty(skycon)) {
                return drawable
            }
            //天气类型
            when (skycon) {
                // Kotlin compares a String subject to each branch value with equals and takes the
                // first match. If two decoded values were ever equal, only the earlier branch
                // would run. Most branches build a key as lowercase(A) + B from two decoded
                // strings, where A is the base name and B a suffix.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // Listing several values before one arrow sends every one of those codes to the
                // same icon.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // Both codes in this group pick one of two keys depending on isNight. Neither key
                // has a suffix appended, unlike most other branches.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = when {
                        isNight -> {
                            getDrawableByKey(
                                context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            )
                        }
                        else -> {
                            getDrawableByKey(
                                context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                            )
                        }
                    }
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // Same day/night choice as the group above, but with a different pair of decoded
                // names.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = when {
                        isNight -> {
                            getDrawableByKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()))
                        }
                        else -> {
                            getDrawableByKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()))
                        }
                    }
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = getDrawableByKey(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // The only day/night branch whose keys also get a decoded suffix after the
                // lowercased base name.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    drawable = when {
                        isNight -> {
                            getDrawableByKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        else -> {
                            getDrawableByKey(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
                else -> {

                    // The value returned here is not assigned to drawable. Unmatched codes
                    // therefore return the default that was already stored before the when.
                    getDefaultDrawable(context);
                }
            }
            // This can be null if the chosen key names no resource, because getDrawableByName
            // swallows the failure.
            return drawable
        } catch (e: Error) {
            // Only Error subclasses, such as running out of memory while loading, reach this
            // branch. Ordinary exceptions from resource lookup are already handled inside
            // getDrawableByName.
            return getDefaultDrawable(context)
        }
    }
    /**
     * Turns a key into a full resource name by placing a decoded prefix in front of it. With
     * prefix P and key K, the name looked up is P followed by K. A null key is concatenated as the
     * text "null", which would not normally match a resource.
     */
    fun getDrawableByKey(context: Context?, key: String?): Drawable? {
        return getDrawableByName(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
    }
}
