/*
 * Kotlin object usable as a function value: each invoke asks ServiceLocator again and returns null
 * when no user service is registered.
 */
package unnamed

import com.service.user.QjUserService

/** Finds the user module's service in the service registry (for a lazy holder). */
object UserServiceInitializer : () -> QjUserService? {
    override fun invoke(): QjUserService? = ServiceLocator.getInstance().getService<QjUserService>(QjUserService::class.java)
}
