/*
 * Holds one scenic spot's vote-ranking data in a mutable data class whose hand-written toString
 * builds its text form.
 */
package com.service.ranking.pojo

import unnamed.StringDecoder

/**
 * Every field has a default, so an instance can be built with no arguments; score and ranking are
 * stored as nullable strings.
 */
data class QjScenicVotePojo(
    // 景点id
    var scenicId: String? = null,
    // 景点名字
    var scenicName: String? = null,
    // 分数
    var score: String? = null,
    // 排名
    var ranking: String? = null,
    // 用户愿望值
    var userEnergy: Int = 0,
    // 景区头图
    var headerImg: String? = null,
    // 景区介绍内容内容图集合
    var contentImgList: ArrayList<String> = arrayListOf()
) {
    override fun toString(): String {
        // Each field value follows a StringDecoder.decode piece; null fields print as null and the
        // image list prints as a list, such as [a, b].
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scenicId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scenicName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + score +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ranking +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userEnergy +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + headerImg +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + contentImgList + ")"
    }
}
