/*
 * A config fetch callback whose success and failure handlers both do nothing.
 */
package com.module.livinindex.activity

import unnamed.ConfigCallback

class ConfigStatusListener : ConfigCallback {
    override fun onConfigSuccess() {
    }

    override fun onConfigFailed(errorCode: Int) {
    }
}
