/*
 * Reports view type 4 so a list can tell weather-list rows apart.
 */
package com.component.modifycity.bean

import com.comm.common_res.entity.CommItemBean

class QjWeatherListItemBean : CommItemBean() {

    override fun getViewType(): Int {
        return 4
    }

}
