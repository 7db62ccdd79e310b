package unnamed

/** The app's Retrofit holder (the name the real-time loader uses). */
object RetrofitInstance {
    @JvmStatic
    fun getInstance(): RetrofitManager = RetrofitManager.getInstance()
}
