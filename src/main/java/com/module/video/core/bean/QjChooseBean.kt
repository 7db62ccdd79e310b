/*
 * List item for a selectable time entry, with view type 0, a checked flag and its list position.
 */
package com.module.video.core.bean

import com.comm.common_res.entity.CommItemBean

class QjChooseBean(var time: String?) : CommItemBean() {
    override fun getViewType(): Int = 0

    var checked: Boolean = false
    var isChecked: Boolean
        get() = checked
        /**
         * Renamed for Java because the default setter name setChecked would clash with the setter
         * of checked.
         */
        @JvmName("setIsChecked") set(value) {
            checked = value
        }
    var position: Int = 0
}
