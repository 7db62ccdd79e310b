/*
 * Static bridge to the UpgradeManager2 singleton. @JvmStatic lets Java call
 * UpgradeActions.getInstance() without naming the companion.
 */
package unnamed

/** The upgrade actions (download path, service, uploads) under the dialog's name: [UpgradeManager2]. */
class UpgradeActions {
    companion object {
        @JvmStatic
        fun getInstance(): UpgradeManager2 = UpgradeManager2.getInstance()

        /** Java callers that name the companion in lower case. */
        @JvmField
        val companion: Companion = this
    }
}
