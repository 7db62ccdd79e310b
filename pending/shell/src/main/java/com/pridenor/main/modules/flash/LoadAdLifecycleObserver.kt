package com.pridenor.main.modules.flash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.InteractionAdLoader

/** 热启动页关闭时收起插屏广告的弹窗 */
class LoadAdLifecycleObserver(private val result: InteractionAdLoader.LoadResult) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            result.dialog?.dismiss()
            source.lifecycle.removeObserver(this)
        }
    }
}
