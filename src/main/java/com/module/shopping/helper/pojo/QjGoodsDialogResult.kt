/*
 * Holds the outcome of a goods dialog, with cancel defaulting to false and the position defaulting
 * to -1.
 */
package com.module.shopping.helper.pojo

import unnamed.StringDecoder

data class QjGoodsDialogResult(
    var success: Boolean,
    var cancel: Boolean = false,
    var lastShowPosition: Int = -1,
) {

    /**
     * True only when both flags are set; for example, success=true with cancel=false gives false.
     */
    fun needShowRetainDialog(): Boolean {
        return success && cancel
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + success +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cancel +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastShowPosition + ")"
    }
}
