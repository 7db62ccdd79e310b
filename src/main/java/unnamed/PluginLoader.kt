/*
 * Scans the app's manifest metadata and builds an AppConfigModule for each entry whose value
 * equals metaValue, using the entry key as a class name. loadFromMetaData reads the metadata
 * through PackageManager, then instantiatePlugin loads that class, calls its no-argument
 * constructor and checks the type. Any failure along the way ends in an exception, not a skipped
 * entry.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

class PluginLoader(@JvmField val context: Context) {
    fun loadFromMetaData(): List<AppConfigModule> {
        val modules = ArrayList<AppConfigModule>()
        try {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // A manifest without metadata gives an empty list.
            ai.metaData?.let {
                for (key in it.keySet()) {
                    // Entries whose value differs from metaValue are ignored; the key itself, not
                    // the value, names the class to load.
                    if (metaValue == ai.metaData[key]) {
                        modules.add(instantiatePlugin(key))
                    }
                }
            }
            return modules
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), e
            )
        }
    }

    companion object {
        @JvmField
        val metaValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private fun instantiatePlugin(className: String): AppConfigModule {
            val pluginClazz = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), e
                )
            }
            val module: Any = try {
                pluginClazz.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pluginClazz, e
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pluginClazz, e
                )
            }
            // A class that loads and constructs but is not an AppConfigModule is rejected here.
            if (module !is AppConfigModule) {
                throw RuntimeException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + module
                )
            }
            return module
        }
    }
}
