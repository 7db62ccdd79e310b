/*
 * Receives the ad SDK setup result: success is ignored, and a failure's code and message are
 * passed on to ErrorMessageHelper.
 */
package com.pridenor.weather.webview.fragment

import unnamed.ErrorMessageHelper
import unnamed.ResultCallback3

class ResultCallback : ResultCallback3{
    override fun onSuccess() {
    }

    override fun onFailed(code: Int, msg: String) {
        ErrorMessageHelper.onFailed(this, code, msg)
    }
}
