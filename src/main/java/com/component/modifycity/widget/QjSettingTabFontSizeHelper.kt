/*
 * Returns the shared BigFontManager instance each time this object is invoked as a function.
 */
package com.component.modifycity.widget

import unnamed.BigFontManager

/**
 * @desc   : 设置->大字体效果的管理器
 */
internal object QjSettingTabFontSizeHelper : Function0<BigFontManager> {
    override operator fun invoke(): BigFontManager {
        return BigFontManager.getInstance()
    }
}
