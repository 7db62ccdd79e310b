/*
 * Invoking this object fetches the OsAdConfigService from ServiceLocator anew on every call.
 */
package unnamed

import com.comm.ads.config.OsAdConfigService

object AdConfigServiceProvider : () -> OsAdConfigService {
    override fun invoke(): OsAdConfigService {
        return ServiceLocator.instance().getService(OsAdConfigService::class.java)
    }
}
