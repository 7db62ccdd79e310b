/*
 * Eager singleton with one flag that anyone can read but that changes only through setActive.
 */
package unnamed

/** The live weather wallpaper: it animates only while the app is in the background (active). */
class WallpaperHelper private constructor() {
    companion object {
        private val instance = WallpaperHelper()

        @JvmStatic
        fun getInstance(): WallpaperHelper = instance
    }

    var isActive: Boolean = false
        private set

    fun setActive(active: Boolean) {
        isActive = active
    }
}
