/*
 * Exposes the list property isShoppingVip as functions. Both compile to a static method taking the
 * list, so @JvmName keeps their JVM names apart.
 */
package com.service.user.bean

/** Whether the rights make the user a shopping member (see the property [isShoppingVip]). */
@JvmName("isShoppingVipOf")
fun List<QjRightsBean.RightDTO>.isShoppingVip(): Boolean = isShoppingVip

@JvmName("isShoppingVipIn")
fun isShoppingVip(rights: List<QjRightsBean.RightDTO>): Boolean = rights.isShoppingVip
