/*
 * ARouter provider contract exposing statistics values, each returned as a String.
 */
package com.service.statistic

import com.alibaba.android.arouter.facade.template.IProvider

interface QjStatisticService : IProvider {

	// 获取激活类型
	fun getActivationType() : String

	// 获取设备唯一标识
	fun getBddid() : String

	// 获取启动次数
	fun getStartTimes() : String
}
