/*
 * As a function object it can be passed where a lambda is expected. Each invoke asks
 * ServiceLocator for the provider again.
 */
package unnamed

import com.service.surrounding.QjSurroundingService

/** Finds the surroundings module's provider (for SurroundingServiceHolder's lazy). */
object SurroundingServiceInitializer : () -> QjSurroundingService? {
    override fun invoke(): QjSurroundingService? =
        ServiceLocator.getInstance().getService(QjSurroundingService::class.java)
}
