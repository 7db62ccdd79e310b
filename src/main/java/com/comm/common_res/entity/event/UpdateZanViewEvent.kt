package com.comm.common_res.entity.event

/**
 * 更新内容点赞事件
 */
class UpdateZanViewEvent(hashCode: String?) {
    var hashCode: String? = null

    init {
        this.hashCode = hashCode
    }

    /** The sender's hash as the home cards read it. */
    @JvmName("senderHashCode")
    fun getHashCode(): String? = hashCode
}
