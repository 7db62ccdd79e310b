/*
 * Plain holder for what an upgrade prompt shows; upgradeRate is kept as text, and the meaning of
 * the dialogType number is left to the code that reads it.
 */
package com.jalriria.upgrade.bean;

/**
 * 升级服务返回的弹窗内容: 新版本名、升级比例、更新说明、弹窗类型
 */
public class OsShowInfoEntity {
    public String newVersionName;
    public String upgradeRate;
    public String changeDesc;
    public int dialogType;

    public OsShowInfoEntity() {
    }

    public OsShowInfoEntity(String newVersionName, String upgradeRate, String changeDesc, int dialogType) {
        this.newVersionName = newVersionName;
        this.upgradeRate = upgradeRate;
        this.changeDesc = changeDesc;
        this.dialogType = dialogType;
    }
}
