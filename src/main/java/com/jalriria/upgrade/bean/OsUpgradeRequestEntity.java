/*
 * Immutable body of an upgrade check: all six values are fixed at construction, and every field,
 * including the version code, is carried as a string.
 */
package com.jalriria.upgrade.bean;

/**
 * 检查升级的请求: 应用类型、应用标识、渠道、当前版本号和版本名、城市
 */
public class OsUpgradeRequestEntity {
    public final String appType;
    public final String appKey;
    public final String channel;
    /**
     * A string, so a numeric version code must be converted by the caller.
     */
    public final String versionCode;
    public final String versionName;
    public final String cityCode;

    public OsUpgradeRequestEntity(String appType, String appKey, String channel, String versionCode,
                                  String versionName, String cityCode) {
        this.appType = appType;
        this.appKey = appKey;
        this.channel = channel;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.cityCode = cityCode;
    }
}
