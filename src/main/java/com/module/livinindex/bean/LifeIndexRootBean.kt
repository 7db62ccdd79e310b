/*
 * Wraps the list of Living entries. Its toString adds that list's own string form before a closing
 * parenthesis.
 */
package com.module.livinindex.bean

import unnamed.StringDecoder

data class LifeIndexRootBean(val living: List<Living>) {
    override fun toString(): String {
        val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + living + ")"
        return text
    }
}
