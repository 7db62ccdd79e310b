/*
 * Implementers must expose a mutable ad position string and refresh flag.
 */
package com.comm.common_res.entity

interface ADInterface {
    var adPosition: String

    var refresh: Boolean
}
