/*
 * Holds a zone id with surplus bounds and picks a random surplus within them.
 */
package com.service.user.bean

import unnamed.StringDecoder

/**
 * surplusMax 余量最大值
 * surplusMin 余量最小值
 */
data class QjZonePojo(var id: Int = 0,
                      var surplusMax: Int = 100,
                      var surplusMin: Int = 10) {

    /**
     * Picks uniformly from surplusMin to surplusMax inclusive; if max is below min the range
     * collapses to min, so min 10 and max 5 always yield 10.
     */
    fun random() = IntRange(surplusMin,if(surplusMax<surplusMin) surplusMin else surplusMax).random()

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + surplusMax +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + surplusMin + ")"
    }

}
