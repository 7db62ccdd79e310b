/*
 * Serializable holder with public fields set directly; its three strings start empty rather than
 * null, its colours at 0.
 */
package com.jalriria.component.regular.bean;

import java.io.Serializable;

/**
 * 规范化弹窗的全局配置: 权限说明文字、主题色、高亮/普通/按下颜色 (0 表示用默认)
 */
public class OsRegularBean implements Serializable {
    public String permissionInfo = "";
    public String permissionName = "";
    public String permissionShort = "";
    public int themeColor;
    public int highLightColor;
    public int normalColor;
    public int pressColor;
}
