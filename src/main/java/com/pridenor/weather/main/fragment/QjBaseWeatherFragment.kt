package com.pridenor.weather.main.fragment

import androidx.databinding.ViewDataBinding
import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment

/**
 * Base of the home page's per-city weather page: binding inflated by the business base, lazy loading once shown,
 * and the two calls the home page makes on every city page when the network comes back or a refresh is forced.
 */
abstract class QjBaseWeatherFragment<Binding : ViewDataBinding> : BaseBusinessFragment<Binding>() {

    /** The network state changed; a page may reload (from cache when [isTryCacheForNetError]). */
    open fun updateNetwork(isTryCacheForNetError: Boolean, hasNetwork: Boolean) {}

    /** Reload the page's weather now. */
    open fun forceUpdate() {}
}
