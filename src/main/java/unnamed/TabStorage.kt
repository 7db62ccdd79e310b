/*
 * Saves and reads the navigation tab in PreferenceManager's store. Each method builds its key at
 * call time from the current page id plus a decoded suffix, so the stored value follows whichever
 * page id is current.
 */
package unnamed

import com.component.statistic.QjPageId
import kotlin.jvm.JvmStatic

/**
 *   Description: <P> 导航 Tab Storage
</P> *
 */
 object TabStorage {

     @JvmStatic
     fun getStoredTab(): String? {
            // Returns "" when nothing has been saved under the key.
            return PreferenceManager.prefs.getStore().getString(
                QjPageId.getInstance().pageId + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                ""
            )
        }

     @JvmStatic
     fun getStoredTabDefault(): String? {
            // Same kind of lookup as getStoredTab, but the fallback is a decoded default value
            // instead of "".
            return PreferenceManager.prefs.getStore().getString(
                QjPageId.getInstance().pageId + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }

       @JvmStatic
       fun saveTab(tabName: String) {
            PreferenceManager.prefs.getStore().putString(
                QjPageId.getInstance().pageId + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                tabName
            )
        }

       @JvmStatic
       fun saveTabIndex(index: Int) {
            // The index is stored as text, so 2 is saved as "2" and reads back as a String.
            PreferenceManager.prefs.getStore().putString(
                QjPageId.getInstance().pageId + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                "" + index
            )
        }
    }
