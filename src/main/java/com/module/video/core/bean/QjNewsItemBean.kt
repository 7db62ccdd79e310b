/*
 * A list row that carries no data of its own and always reports view type 3.
 */
package com.module.video.core.bean

import com.comm.common_res.entity.CommItemBean

/** The news list at the end of the video page. */
class QjNewsItemBean : CommItemBean() {
    override fun getViewType(): Int = 3
}
