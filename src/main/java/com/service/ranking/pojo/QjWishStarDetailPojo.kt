/*
 * Carries one wish-star change entry: a type icon, a type name, a creation timestamp and the
 * changed amount, with a custom toString.
 */
package com.service.ranking.pojo

import unnamed.StringDecoder

data class QjWishStarDetailPojo(
    // 类型ICON
    var typeIcon: String? = null,
    // 类型名
    var content: String? = null,
    // 时间戳
    var createTime: Long = 0,
    // 更改的数额
    var changeQuantity: Int = 0
) {
    override fun toString(): String {
        // Appends each field after a StringDecoder.decode piece and closes the text with a
        // parenthesis.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + typeIcon +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + createTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + changeQuantity + ")"
    }
}
