/*
 * Forwards one login event to a callback for as long as a lifecycle owner lives. The constructor
 * attaches the observer to the lifecycle, ON_CREATE registers it on the default EventBus, and
 * ON_DESTROY unregisters it. The first QjLoginEvent delivered on the main thread is passed on if
 * loginSource is null or equals the event's fromSource.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.service.user.event.QjLoginEvent

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.LoginEventListener

class QjLoginEventObserver(val lifecycleOwner: LifecycleOwner, val callback: LoginEventListener, val loginSource: String?) : LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    @Suppress
    private fun onLoginEvent(qjLoginEvent: QjLoginEvent) {
        // When the source does not match, the event is dropped, but the observer still detaches
        // below, so any login event ends listening.
        loginSource?.let {
            if (qjLoginEvent.fromSource == it) {
                callback.onEvent(qjLoginEvent)
            }
        } ?: kotlin.run {
            callback.onEvent(qjLoginEvent)
        }
        this.lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Suppress
    fun onCreate() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Suppress
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

}
