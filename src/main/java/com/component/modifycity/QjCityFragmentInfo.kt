/*
 * Holds a Fragment and its title together; both are fixed in the constructor.
 */
package com.component.modifycity

import androidx.fragment.app.Fragment

class QjCityFragmentInfo(fragment: Fragment, title: String) {
    /**
     * 界面
     */
    val fragment: Fragment

    /**
     * 标题
     */
    val title: String

    init {
        this.title = title
        this.fragment = fragment
    }
}
