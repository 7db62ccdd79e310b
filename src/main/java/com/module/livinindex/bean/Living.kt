/*
 * Pairs a list of QjLifeAdapterItemBean entries with one livingType string.
 */
package com.module.livinindex.bean

data class Living(
    val livingList: List<QjLifeAdapterItemBean>,
    val livingType: String
)
