/*
 * Keeps a version number and a tag set in one private preferences file. Writes use apply, which
 * saves in the background.
 */
package unnamed

import android.content.Context
import com.service.getui.GetuiSeverDelegate

/** Keeps the push tags of this user (own settings, followed city) and hands them to the push service. */
object CityTagStore {
    private const val FILE = "city_tags"

    /** The tag set's version last sent up ([CityTagManager.tagVersion]). */
    fun saveCount(context: Context, version: Int) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt("version", version).apply()
    }

    fun getCount(context: Context): Int = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt("version", 0)

    fun saveTags(context: Context?, tags: Set<String>?) {
        val list = ArrayList(tags ?: emptySet())
        // A new HashSet is stored, never the caller's set. A null context skips the write, but the
        // tags still go to the push delegate when ServiceLocator has one.
        context?.getSharedPreferences(FILE, Context.MODE_PRIVATE)?.edit()?.putStringSet("tags", HashSet(list))?.apply()
        ServiceLocator.instance().lookup(GetuiSeverDelegate::class.java)?.setTag(list, "")
    }

    fun getTags(context: Context): Set<String> =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getStringSet("tags", null) ?: emptySet()
}
