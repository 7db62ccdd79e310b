/*
 * Result callback that ignores success and leaves failure handling to the interface's default
 * onFailed.
 */
package com.module.meteorogram.activity

import unnamed.ResultCallback3

class ResultCallback: ResultCallback3 {
    override fun onSuccess() {

    }

    override fun onFailed(errorCode: Int, message: String?) {
        super.onFailed(errorCode, message)
    }

}
