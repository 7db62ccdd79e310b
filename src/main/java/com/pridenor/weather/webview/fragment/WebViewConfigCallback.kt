/*
 * Config fetch callback whose success and failure handlers both do nothing.
 */
package com.pridenor.weather.webview.fragment

import unnamed.ConfigCallback

class WebViewConfigCallback : ConfigCallback {
    override fun onConfigSuccess() {
    }

    override fun onConfigFailed(errorCode: Int) {
    }
}
