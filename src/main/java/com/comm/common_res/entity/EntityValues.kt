package com.comm.common_res.entity

/** 湿度的显示值 (同 getHumidityValue), 给按属性取值的调用方 */
val Humidity.humidityValue: String
    get() = getHumidityValue()

/** 气压的显示值 (同 getPressure), 给按属性取值的调用方 */
val Pressure.pressure: String
    get() = getPressure()
