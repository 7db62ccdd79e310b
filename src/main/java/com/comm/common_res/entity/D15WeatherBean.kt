/*
 * Holds a date value with a nullable Temp and nullable precipitation figure.
 */
package com.comm.common_res.entity

data class D15WeatherBean(val date:Long,val temp:Temp?,val precipitation:Double?) {
}
