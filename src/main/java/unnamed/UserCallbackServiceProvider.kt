/*
 * Looks up the user callback service from ServiceLocator's shared instance each time it is
 * invoked.
 */
package unnamed

import com.service.user.QjUserCallbackService

object UserCallbackServiceProvider : () -> QjUserCallbackService {
    override fun invoke(): QjUserCallbackService {
        return ServiceLocator.getInstance().getService(QjUserCallbackService::class.java)
    }
}
