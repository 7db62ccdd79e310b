package unnamed

/** The data store the MVP models reach the servers through (the app's names for the MVP base's repository). */
interface IRepositoryManager : com.jess.arms.integration.IRepositoryManager

/** Gives the models the Retrofit services of the app's servers (RetrofitManager's server). */
class RepositoryManager : IRepositoryManager {
    override fun <T> createService(service: Class<T>): T = RetrofitManager.getInstance().retrofit.create(service)

    companion object {
        @JvmStatic
        val instance = RepositoryManager()
    }
}
