/*
 * Holds two mutable nullable texts, yesterday and tomorrow, both defaulting to null.
 */
package com.comm.common_res.entity

data class Day3Compare(var yesterday:String? = null, var tomorrow:String? = null) {
}
