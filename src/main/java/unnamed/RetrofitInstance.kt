/*
 * Kotlin-side access to the shared RetrofitManager; both members return the same singleton.
 */
package unnamed

/** The app's Retrofit holder (the name the real-time loader uses). */
object RetrofitInstance {
    @JvmStatic
    fun getInstance(): RetrofitManager = RetrofitManager.getInstance()

    /** Kotlin callers: `RetrofitInstance.instance.retrofit` (the typhoon list loader). */
    val instance: RetrofitManager
        /**
         * JvmName keeps this getter off the JVM name getInstance, which the function above already
         * takes.
         */
        @JvmName("instance") get() = RetrofitManager.getInstance()
}
