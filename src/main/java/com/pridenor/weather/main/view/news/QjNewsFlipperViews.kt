/*
 * Wraps a bare Observable whose subscription stores its subscriber in the observer field for later
 * Int emissions.
 */
package com.pridenor.weather.main.view.news

import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.Observer

class QjNewsFlipperViews protected constructor() :
    FrameLayout(null) {

    private var observer: Observer<in Int>? = null

    private fun getObservable(): Observable<Int> {
        return object : Observable<Int>() {
            protected override fun subscribeActual(observer: Observer<in Int>) {
                // Each new subscription replaces the previously stored observer.
                this@QjNewsFlipperViews.observer = observer
            }
        }
    }
}
