/*
 * Result callback whose onSuccess is empty, so success triggers no action.
 */
package com.component.modifycity.widget

import unnamed.ResultCallback3

/**
 * @Description:结果回调类的实现类
 */
class QjSettingTabResultCallback : ResultCallback3 {
    override fun onSuccess() {}
}
