/*
 * Serves the surroundings card and its data to other modules through the routed
 * QjSurroundingService. getSurroundingView keeps one view per key and reuses it for the same
 * Context. requestSurroundingData checks the area code, delegates to loadSurrounding and posts the
 * result to the main thread. getCacheSurroundingData parses stored JSON and makes no network call.
 */
package com.module.surrounding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.surrounding.widget.QjSurroundingView
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity
import unnamed.AreaDataLoader
import unnamed.MmkvStore6
import unnamed.SurroundingCallback

/**
 * The surroundings module's provider: the nearby places' card (one per key, refreshed when asked again), their
 * loading from the server (AreaDataLoader caches the decoded list under the area code in MmkvStore6) and the cache.
 */
@Route(path = "/surrounding/service")
class QjSurroundingServiceImpl : QjSurroundingService {
    /**
     * Views stay in this map after use. An entry is replaced only when the same key is requested
     * with a different Context.
     */
    private val views = HashMap<String, QjSurroundingView>()
    private val main = Handler(Looper.getMainLooper())

    override fun init(context: Context?) {}

    override fun getSurroundingView(context: Context, key: String, data: List<QjSurroundingEntity>?): ViewGroup? {
        // Null or empty data returns null and leaves the map and any stored view untouched.
        if (data.isNullOrEmpty()) return null
        val old = views[key]
        // An identity check on the Context, since a View keeps the Context it was created with. A
        // reused view is detached from its old parent first, because adding a View that still has
        // a parent throws IllegalStateException.
        if (old != null && old.context === context) {
            (old.parent as? ViewGroup)?.removeView(old)
            old.refreshData(data)
            return old
        }
        return QjSurroundingView(context, data).also { views[key] = it }
    }

    override fun requestSurroundingData(areaCode: String?, callback: (MutableList<QjSurroundingEntity>?) -> Unit) {
        if (areaCode.isNullOrEmpty()) {
            // Answered at once on the caller's thread, unlike the loaded result below.
            callback(null)
            return
        }
        loadSurrounding(areaCode, object : SurroundingCallback {
            override fun onFinish(list: List<QjSurroundingEntity>?) {
                // Posted to the main looper so callback can touch views whatever thread the loader
                // finishes on. The list is copied into a new MutableList, and null stays null.
                main.post { callback(list?.toMutableList()) }
            }
        })
    }

    override fun loadSurrounding(areaCode: String, callback: SurroundingCallback) {
        AreaDataLoader.loadArea(areaCode, callback)
    }

    override fun getCacheSurroundingData(areaCode: String?): MutableList<QjSurroundingEntity>? {
        if (areaCode.isNullOrEmpty()) return null
        val json = MmkvStore6.getString5(areaCode)
        // Also catches a missing entry, since TextUtils.isEmpty is true for null.
        if (TextUtils.isEmpty(json)) return null
        return try {
            // Any parse failure, such as malformed JSON, yields null instead of an exception.
            Gson().fromJson(json, object : TypeToken<MutableList<QjSurroundingEntity>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
