/*
 * Plain public-field record; qiya is a boxed Integer and may be null.
 */
package com.module.fishing.bean;

public class QjAnglingSiteZxBean {

    public Integer qiya;
    public String skycons;
    public long date;
    public String windLeve;
    public String type;
}
