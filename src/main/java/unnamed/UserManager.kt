/*
 * Singleton that passes a fragment to the weather service from WeatherServiceHolder. A null
 * fragment or a missing service makes the call do nothing.
 */
package unnamed

import androidx.fragment.app.Fragment

/** Hands the main page's second tab page to the weather module, which forwards the page's calls to it. */
class UserManager private constructor() {
    companion object {
        private val instance = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = instance
    }

    fun registerFragment(fragment: Fragment?) {
        if (fragment != null) WeatherServiceHolder.getWeatherService()?.registerFragment(fragment)
    }
}
