/*
 * Supplies a reusable ObservableTransformer that moves an Observable's subscription work onto the
 * io scheduler and delivers its items on the Android main thread, so a caller applies it with
 * compose().
 */
package com.component.modifycity.utils

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("UNCHECKED_CAST")
class QjRxHelper {
    companion object {
        /**
         * Subscribes on the io scheduler and observes on the main thread.
         */
        @JvmStatic
        fun <T> rxSchedulerHelper(): ObservableTransformer<T, T> {
            return ObservableTransformer { observable ->
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
