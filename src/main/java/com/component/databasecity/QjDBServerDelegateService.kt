/*
 * Provides one lazily created shared instance that looks up a QjDBServerDelegate through
 * ServiceLocator on first need and forwards calls to it, returning null or doing nothing while no
 * delegate is registered.
 */
package com.component.databasecity

import android.content.Context
import com.service.dbcitys.QjDBServerDelegate
import unnamed.ServiceLocator

/**
 * <p>描述：公开接口mananger类
 * <p>
 */
class QjDBServerDelegateService {
    companion object {
        private var delegateService: QjDBServerDelegateService? = null
        val instance: QjDBServerDelegateService?
            @JvmStatic get() {
                // Double-checked locking: the outer check skips the lock once the instance exists,
                // and the inner check stops two racing threads from each creating one.
                if (delegateService == null) {
                    synchronized(QjDBServerDelegateService::class.java) {
                        if (delegateService == null) {
                            delegateService = QjDBServerDelegateService()
                        }
                    }
                }
                return delegateService
            }
    }

    private var dbServerDelegate: QjDBServerDelegate? = null
        get() {
            if (field == null) {
                field = ServiceLocator.instance().lookup(QjDBServerDelegate::class.java)
            }
            return field
        }

    fun getContext(): Context? {
        return if (dbServerDelegate == null) {
            null
        } else dbServerDelegate!!.appContext
    }

    /**
     * 上报推送标签
     */
    fun reportPushTag() {
        // Without a registered delegate the request is silently dropped; otherwise it calls
        // prepareCityDatabase.
        if (dbServerDelegate == null) {
            return
        }
        dbServerDelegate!!.prepareCityDatabase()
    }
}
