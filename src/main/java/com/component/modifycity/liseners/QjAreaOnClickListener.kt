/*
 * Callback that passes on the entity of an area the user tapped.
 */
package com.component.modifycity.liseners

import com.component.modifycity.entitys.QjAreaInfoResponseEntity

interface QjAreaOnClickListener {
    fun onClickArea(areaInfoResponseEntity: QjAreaInfoResponseEntity)
}
