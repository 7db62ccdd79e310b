/*
 * Both lifecycle hooks, onStart and onDestroy, have empty bodies and do nothing.
 */
package com.component.modifycity.widget

import unnamed.Destroyable

class QjSettingTabPresenter : Destroyable {

    fun onStart() {}

    override fun onDestroy() {}
}
