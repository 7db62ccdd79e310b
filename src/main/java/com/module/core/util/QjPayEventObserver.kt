/*
 * Mirrors the login observer for payments. It forwards one QjPayEvent to the callback only when
 * its payRequestCode equals the one given, then detaches from the lifecycle and EventBus after the
 * first event, whatever its code.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.service.user.event.QjPayEvent

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.PayEventListener

class QjPayEventObserver(val lifecycleOwner: LifecycleOwner,val callback:PayEventListener,val payRequestCode:Int):LifecycleObserver {

    init {
        // A lifecycle brings a newly added observer up to its current state, so ON_CREATE still
        // fires and registers when the owner is already created.
        lifecycleOwner.lifecycle.addObserver(this)
    }
    @Subscriber(mode = ThreadMode.MAIN)
    @Suppress
    private fun onPayEvent(qjPayEvent: QjPayEvent) {
        if(qjPayEvent.payRequestCode == payRequestCode){
            callback.onEvent(qjPayEvent)
        }
        this.lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }
}
