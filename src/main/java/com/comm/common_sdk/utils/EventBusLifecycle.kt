package com.comm.common_sdk.utils

import androidx.lifecycle.LifecycleOwner
import org.simple.eventbus.EventBus

/**
 * 注册EventBus，同时确保在生命周期结束时取消注册
 */
fun LifecycleOwner.registerEventBus() {
    lifecycle.addObserver(EventBusUtil(this)) // 在lifecycle中添加EventBusUtil作为观察者
}

/**
 * 注册EventBus，同时确保在生命周期结束时取消注册
 */
fun LifecycleOwner.registerEventBus(subscriber: Any) {
    lifecycle.addObserver(EventBusUtil(subscriber)) // 在lifecycle中添加EventBusUtil作为观察者
}

/**
 * 取消注册EventBus
 */
fun LifecycleOwner.unregisterEventBus(subscriber: Any) {
    EventBus.getDefault().unregister(subscriber) // 取消注册subscriber
}

/**
 * The same, called as a plain function: registerEventBus(owner, subscriber)
 */
@JvmName("registerEventBusOf")
fun registerEventBus(owner: LifecycleOwner, subscriber: Any) = owner.registerEventBus(subscriber)

/**
 * The same, called as a plain function: unregisterEventBus(owner, subscriber)
 */
@JvmName("unregisterEventBusOf")
fun unregisterEventBus(owner: LifecycleOwner, subscriber: Any) = owner.unregisterEventBus(subscriber)
