package com.pridenor.main.modules.flash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.InteractionAdLoader

/** Closes the start page's interaction ad dialog when the page goes away. */
class LoadAdLifecycleObserver(private val result: InteractionAdLoader.LoadResult) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            result.dialog?.let { if (it.isShowing) it.dismiss() }
            source.lifecycle.removeObserver(this)
        }
    }
}
