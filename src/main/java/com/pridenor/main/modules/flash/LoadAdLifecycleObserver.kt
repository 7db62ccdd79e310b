/*
 * Acts only after it is added to a lifecycle, and then dismisses the dialog on every pause.
 */
package com.pridenor.main.modules.flash

import unnamed.InteractionAdLoader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/** Closes the interaction ad's dialog of [result] when the splash page pauses (the page goes on without it). */
class LoadAdLifecycleObserver(private val result: InteractionAdLoader.LoadResult) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // A null dialog is skipped.
        result.dialog?.dismiss()
    }
}
