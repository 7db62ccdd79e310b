package unnamed

/** The data store the MVP models reach the servers through (the app's names for the MVP base's repository). */
interface IRepositoryManager : com.jess.arms.integration.IRepositoryManager

/** Gives the models the Retrofit services of the app's servers (RetrofitManager's server). */
class RepositoryManager : IRepositoryManager, ServiceFactory3 {
    override fun <T> createService(service: Class<T>): T = RetrofitManager.getInstance().retrofit.create(service)

    override fun getContext(): android.content.Context? = AppContextProvider.getContext()

    companion object {
        @JvmStatic
        val instance = RepositoryManager()
    }
}
