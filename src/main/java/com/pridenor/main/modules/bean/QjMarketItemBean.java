/*
 * One list item holding an icon as a Drawable or Bitmap, a display name, a route string and a
 * package name.
 */
package com.pridenor.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class QjMarketItemBean implements Serializable {
    public Drawable iconDrawable;
    public Bitmap imageIcon;
    public String name;
    public String turnPage; //跳转路由
    public String packageName; //包名
}
