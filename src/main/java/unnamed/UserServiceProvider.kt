/*
 * Returns the user service from ServiceLocator each time it is invoked.
 */
package unnamed

import com.service.user.QjUserService

object UserServiceProvider : () -> QjUserService {
    override fun invoke(): QjUserService {
        return ServiceLocator.getInstance().getService(QjUserService::class.java)
    }
}
