/*
 * Message channel from the background animation to its page; both arguments are nullable.
 */
package com.functions.weatheranim.bean

/**
 * 天气背景动画发给页面的消息 (动作和附带的值)
 */
interface AnimCallback {
    fun onMessage(action: String?, value: Any?)
}
