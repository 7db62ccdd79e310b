/*
 * Creates a Retrofit service for a class, or returns null when the class is null.
 */
package unnamed

class ServiceFactory {
    companion object {
        @JvmStatic
        fun <T> createService(clazz: Class<T>?): T? {
            if (clazz == null) {
                return null
            }
           // Configures the shared HTTP client with the current environment's base URL and an
           // AuthInterceptor before the Retrofit instance is read.
           HttpClientHolder.HttpClientSingleton.get()!!
                .setBaseUrl(ApiConfig.environment.getConfig().getBaseUrl())
                .addInterceptor(AuthInterceptor())
                .build()
            val retrofit = RetrofitManager.RetrofitInstance.get().getRetrofit()!!
            return retrofit.create(clazz)
        }

    }
}
