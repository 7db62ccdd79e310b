/*
 * Plain holder of the text and dialog type shown in an upgrade prompt.
 */
package com.service.upgrade.bean

class OsUpgradeShowInfoEntity(
    var newVersionName: String,
    var upgradeRate: String,
    var changeDesc: String,
    var dialogType: Int
)
