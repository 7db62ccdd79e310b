/*
 * A multi-item entity with no data whose itemType is always 0.
 */
package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class TsCalendarItemEmptyEntity : MultiItemEntity, Serializable {
    override val itemType: Int get() {
        return 0
    }
}
