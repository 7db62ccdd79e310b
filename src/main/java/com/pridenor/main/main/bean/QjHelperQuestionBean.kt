/*
 * Holds one help-question entry as an immutable data class, so equality, hashing and copy cover
 * all twelve constructor properties.
 */
package com.pridenor.main.main.bean

data class QjHelperQuestionBean(
    val appId: Int,
    val createTime: Long,
    val createUser: String,
    val deviceType: Int,
    val iconUrl: String,
    val id: Int,
    val modifyTime: Long,
    val modifyUser: String,
    val questionTitle: String,
    val questionUrl: String,
    val sort: Int,
    val status: Int
)
