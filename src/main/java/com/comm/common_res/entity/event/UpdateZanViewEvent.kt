package com.comm.common_res.entity.event

/**
 * 更新内容点赞事件
 */
class UpdateZanViewEvent(hashCode: String?) {
    var hashCode: String? = null

    init {
        this.hashCode = hashCode
    }
}
