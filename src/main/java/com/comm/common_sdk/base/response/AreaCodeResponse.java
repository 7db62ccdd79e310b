/*
 * Area code lookup result: the code of the area and of its parent, exposed through read-only
 * getters and null until filled.
 */
package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * 按经纬度或名称查询行政区划的返回: 区划码和上级区划码
 */
public class AreaCodeResponse implements Serializable {
    public String areaCode;
    public String parentAreaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }
}
