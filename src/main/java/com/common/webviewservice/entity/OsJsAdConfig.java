/*
 * A plain key-value pair for one ad-slot setting. Both fields are public and unchecked, so either
 * getter may return null.
 */
package com.common.webviewservice.entity;

/**
 * 网页里广告位的配置项 (键和值, 如广告位置与偏移)
 */
public class OsJsAdConfig {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
