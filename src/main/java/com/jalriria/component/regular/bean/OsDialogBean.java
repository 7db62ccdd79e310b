/*
 * Plain serializable holder that a dialog reads its texts, permission list, colours and resources
 * from; the fields are public and set directly.
 */
package com.jalriria.component.regular.bean;

import java.io.Serializable;

/**
 * 规范化的确认/权限弹窗的内容和样式: 标题、内容 (高亮文字)、按钮文字和颜色、权限列表与设置提示、图标、背景、是否模糊
 */
public class OsDialogBean implements Serializable {
    /**
     * Strings and arrays start empty rather than null, so a fresh bean holds no nulls.
     */
    public String title = "";
    public String content = "";
    public String ok = "";
    public String cancel = "";
    public String[] highLightText = new String[]{};
    public String[] permissions = new String[]{};
    public String permissionTips = "";
    public boolean isSetting;
    public boolean isShowTitleIcon;
    public boolean isThemeHighLight;
    public boolean isOpenSuspend;
    /**
     * Blur is on unless turned off; every other flag starts false and every int at 0.
     */
    public boolean isBlur = true;
    public int icon;
    public int bigBackground;
    public int smallBackground;
    public int titleColor;
    public int contentColor;
    public int tipsColor;
    public int okColor;
    public int cancelColor;
    public int cancelNormalColor;
    public int cancelPressColor;
}
