/*
 * Holds one route path string, decoded once when the object is first used.
 */
package com.component.searchengines

import unnamed.StringDecoder

object QjGaoDeSearchRoute {
    @JvmField
    val PATH: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
