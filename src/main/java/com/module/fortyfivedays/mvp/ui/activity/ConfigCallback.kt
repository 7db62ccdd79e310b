/*
 * Implements ConfigListener with empty handlers, so config fetch results cause no action.
 */
package com.module.fortyfivedays.mvp.ui.activity

import unnamed.ConfigListener

class ConfigCallback : ConfigListener {

    override fun onConfigSuccess() {

    }

    override fun onConfigFailed(code: Int) {

    }

}
