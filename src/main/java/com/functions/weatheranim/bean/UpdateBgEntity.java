/*
 * Fields start empty or false; isCache lets an unchanged skycon and day/night pair be skipped.
 */
package com.functions.weatheranim.bean;

/**
 * 更新天气背景的请求: 城市、天气现象、白天/夜间, 是否用缓存 (图标未变), 动画状态码
 */
public class UpdateBgEntity {
    public String areaCode = "";
    public String skycon = "";
    public boolean isNight;
    public boolean isCache;
    public int animStatus;
}
