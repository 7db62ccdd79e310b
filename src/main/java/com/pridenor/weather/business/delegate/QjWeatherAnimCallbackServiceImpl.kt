/*
 * Supplies the weather-background animation module with its host-side callbacks: whether the
 * animation resource and the weather service are ready, where the resource lives, and how weather
 * condition codes map to normalized names and icon drawables. Readiness combines a boolean
 * preference with a file-existence check on the path from PathProvider, and getAnimResourcePath
 * reads the same provider. Code conversion and drawable lookup are separate string switches whose
 * keys all come from StringDecoder at call time. The drawable methods pass a name built from a
 * lowercased base to DefaultDrawableProvider and fall back to its default drawable for unknown
 * codes. The class keeps no fields, so each call reads the shared singletons afresh and the
 * methods can be called in any order.
 */
package com.pridenor.weather.business.delegate

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.functions.weatheranim.service.WeatherAnimCallbackService
import java.io.File
import unnamed.DefaultDrawableProvider
import unnamed.LogUtils2
import unnamed.PathProvider
import unnamed.PreferenceManager
import unnamed.StringDecoder
import unnamed.WeatherServiceProxy

/**
 * ARouter registers this implementation under the given path so it can be looked up by that path;
 * the second argument is only a descriptive label.
 */
@Route(path = "/weatheranimcallback/callback", name = "天气背景动画回调")
class QjWeatherAnimCallbackServiceImpl : WeatherAnimCallbackService {
    /**
     * Adds nothing to the inherited init, because there is no per-instance state to prepare.
     */
    override fun init(context: Context?) {
        super.init(context)
    }

    /**
     * Returns false instead of throwing when a path cannot be checked: a null path makes the File
     * constructor throw NullPointerException, which the catch turns into false after printing the
     * stack trace. A file that is simply absent also gives false, so callers cannot tell the two
     * cases apart.
     */
    fun fileExists(filePath: String?) = try {
        val file = File(filePath)
        file.exists()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * Ready only when a boolean preference, which reads as true when it was never stored, is set
     * and the resource file exists. Both values are computed before the &&, so the disk check runs
     * even when the preference is false. Example: preference unset and file present gives true;
     * preference stored as false gives false whatever is on disk.
     */
    override fun isAnimResourceReady(): Boolean {
        val useCloudAnim =
            PreferenceManager.instance.getPreference(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            true
        )
        // Uses the same PathProvider call that getAnimResourcePath makes, so both methods look at
        // the location the provider currently reports.
        val fileExists = fileExists(PathProvider.instance.getPath())
        return useCloudAnim && fileExists
    }

    /**
     * Logs and returns the path as is, possibly null; existence is only checked by
     * isAnimResourceReady, so callers should consult that first.
     */
    override fun getAnimResourcePath(): String? {
        val path = PathProvider.instance.getPath()
        LogUtils2.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + path)
        return path
    }

    /**
     * Weather-service readiness is taken straight from WeatherServiceProxy on every call; nothing
     * is cached here.
     */
    override fun isWeatherServiceReady(): Boolean = WeatherServiceProxy.instance.isReady()

    /**
     * Turns a condition string into a background key by choosing between two rewrite branches. The
     * input is lowercased first, so every contains check can only match lowercase tokens. In each
     * branch, one token is swapped with replace if present, otherwise a suffix is appended when
     * another token is absent. useSuffix gates the append only in the first branch; the night
     * branch appends without looking at it.
     */
    override fun formatSkycon(skycon: String, isNight: Boolean, useSuffix: Boolean): String {
        var bg = skycon.toLowerCase()
        // && binds tighter than ||, so this reads (neither of the first two tokens present) ||
        // !isNight. Example: isNight=false always enters this branch whatever the text;
        // isNight=true enters it only when both contains checks fail.
        if (!bg.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            && !bg.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            || !isNight
        ) {
            // replace rewrites every occurrence of the token, not only the first.
            if (bg.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                bg = bg.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else if (!bg.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && useSuffix) {
                // Appends only when useSuffix is true and the token checked just above is absent;
                // with useSuffix false and nothing to replace, the result is just the lowercased
                // input.
                bg += StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Only this branch logs, at warn level through android.util.Log rather than LogUtils2;
            // the night branch returns without logging.
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bg)
        } else if (bg.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            //夜间
            bg = bg.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (!bg.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // In the night branch the suffix is added whenever the token checked just above is
            // absent, whatever useSuffix says.
            bg += StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return bg
    }


    /**
     * Maps an exact, case-sensitive code onto one of six lowercased canonical names, with two to
     * four codes sharing each name. Empty input, as judged by TextUtils.isEmpty, comes back
     * unchanged, and so does any unmatched code, keeping its original case.
     */
    override fun convertSkyCodeExtended(skyCode: String): String {
        if (TextUtils.isEmpty(skyCode)) {
            return skyCode
        }
        // when tests the conditions top to bottom with equals and stops at the first match,
        // decoding each candidate as it reaches it; a code listed in two groups would take the
        // earlier group's name.
        return when (skyCode) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // Only the result is lowercased, never the input, so a code converts only when its
                // case matches a key exactly.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            // Four codes collapse into one name here; a new code that belongs with them goes into
            // this list rather than a new branch.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            else -> skyCode
        }
    }

    /**
     * Same shape as convertSkyCodeExtended: empty or unmatched input returns unchanged, and
     * matched codes become one of six lowercased names. Its groups hold 2, 4, 3, 2, 2 and 2 codes,
     * against 2, 4, 3, 3, 2 and 2 in the extended table, so the two tables differ in size and have
     * to be edited separately.
     */
    override fun convertSkyCode(skyCode: String): String {
        if (TextUtils.isEmpty(skyCode)) {
            return skyCode
        }
        // Matching is exact and case-sensitive, since the input is not normalized before
        // comparison.
        return when (skyCode) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
            }
            else -> skyCode
        }
    }

    /**
     * Resolves a condition code to a drawable through DefaultDrawableProvider by exact,
     * case-sensitive match against decoded keys. Most branches load a resource named by a
     * lowercased base plus a suffix; three branches use isNight to choose between two names. Empty
     * input and unknown codes give the provider's default drawable, and so does any Error thrown
     * in the block; exceptions are not caught and reach the caller.
     */
    override fun getSkyconDrawable(
        context: Context,
        skycon: String,
        isNight: Boolean
    ): Drawable {
        return try {
            // Fetched before matching so the empty-input case can return it directly; the
            // unknown-code and Error paths call getDefaultDrawable again rather than reusing this
            // value.
            var defaultDrawable =
                DefaultDrawableProvider.instance().getDefaultDrawable(context)
            // TextUtils.isEmpty is true for a zero-length string, so no lookup is attempted and
            // the default is returned.
            if (TextUtils.isEmpty(skycon)) {
                defaultDrawable
            } else {
                when (skycon) {
                    // The name is a lowercased base followed by a suffix that is not lowercased,
                    // so the suffix must already be in the form the provider expects.
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // Three codes share one drawable here, the same grouping idea as the
                    // conversion tables.
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // For these two codes isNight picks one of two names, and no suffix is
                    // appended, so each name must be complete on its own.
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        if (isNight) {
                            DefaultDrawableProvider.instance().loadDrawable(
                                context,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
                            )
                        } else {
                            DefaultDrawableProvider.instance().loadDrawable(
                                context,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
                            )
                        }
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // A second day/night pair built the same way, also without a suffix.
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        if (isNight) {
                            DefaultDrawableProvider.instance().loadDrawable(
                                context,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
                            )
                        } else {
                            DefaultDrawableProvider.instance().loadDrawable(
                                context,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase()
                            )
                        }
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        DefaultDrawableProvider.instance().loadDrawable(
                            context,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // The only isNight-dependent branch that still appends a suffix, on both the
                    // night and the day name.
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                        if (isNight) {
                            DefaultDrawableProvider.instance().loadDrawable(
                                context,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        } else {
                            DefaultDrawableProvider.instance().loadDrawable(
                                context,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                    }
                    else -> DefaultDrawableProvider.instance().getDefaultDrawable(context)
                }
            }
        } catch (e: Error) {
            // Reached only for Error subclasses, such as OutOfMemoryError raised while loading;
            // the fallback is the same default drawable that empty input gets.
            DefaultDrawableProvider.instance().getDefaultDrawable(context)
        }
    }

    /**
     * Like getSkyconDrawable, but it uppercases skycon before matching and calls the
     * three-argument loadDrawable. Only keys written in upper case can match, and any casing of
     * the input then matches them. There is no empty check and no try/catch: every input goes
     * straight into the when, anything the provider throws reaches the caller, and unknown codes
     * return the default drawable.
     */
    override fun getSkyconDrawableByCode(context: Context, skycon: String, isNight: Boolean): Drawable {
        return when (skycon.toUpperCase()) {
            // The name is built from the caller's own code, lowercased, plus a suffix: the input
            // is uppercased for the match but lowercased again for the name, so every casing that
            // matches this key yields the same resource name.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                DefaultDrawableProvider.instance().loadDrawable(
                    context,
                    skycon.toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                DefaultDrawableProvider.instance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
            // Four codes share one drawable, mirroring the four-code group in the conversion
            // methods.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                DefaultDrawableProvider.instance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                DefaultDrawableProvider.instance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
            // Again names the resource after the input itself rather than a fixed decoded base.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                DefaultDrawableProvider.instance().loadDrawable(
                    context,
                    skycon.toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                DefaultDrawableProvider.instance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // Both the night name and the day name are used without a suffix.
                if (isNight) {
                    DefaultDrawableProvider.instance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase(),
                        ""
                    )
                } else {
                    DefaultDrawableProvider.instance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase(),
                        ""
                    )
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // A second day/night pair, also without a suffix.
                if (isNight) {
                    DefaultDrawableProvider.instance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase(),
                        ""
                    )
                } else {
                    DefaultDrawableProvider.instance().loadDrawable(
                        context,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase(),
                        ""
                    )
                }
            }
            // Two codes share one suffixed name here, as in the following branch.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                DefaultDrawableProvider.instance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                DefaultDrawableProvider.instance().loadDrawable(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
            // The third branch that derives the resource name from the input, lowercased, with a
            // suffix added.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                DefaultDrawableProvider.instance().loadDrawable(
                    context,
                    skycon.toLowerCase() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }
            else -> DefaultDrawableProvider.instance().getDefaultDrawable(context)
        }
    }


}
