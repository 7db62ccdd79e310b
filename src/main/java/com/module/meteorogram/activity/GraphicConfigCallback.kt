/*
 * Config callback whose success and failure handlers both do nothing.
 */
package com.module.meteorogram.activity

import unnamed.ConfigCallback

class GraphicConfigCallback: ConfigCallback {
    override fun onConfigSuccess() {

    }

    override fun onConfigFailed(errorCode: Int) {

    }

}
