/*
 * Configuration from the server: a global entity, a switch entity and a list of attribute-map
 * entries. Each entry has a name, icon, URL and description, read through getters. All fields
 * default to null, so callers must check them before use.
 */
package com.comm.common_sdk.config.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器下发的应用配置: 全局项、开关项和运营位列表
 */
public class ConfigEntity implements Serializable {
    public GlobalEntity global;
    public SwitchEntity switches;
    public List<AttributeMapBean> attributeMap;

    /**
     * 一个运营位: 名称、图标、跳转地址
     */
    public static class AttributeMapBean implements Serializable {
        public String name;
        public String icon;
        public String url;
        public String desc;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public String getDesc() {
            return desc;
        }
    }
}
