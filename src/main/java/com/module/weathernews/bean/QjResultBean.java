/*
 * Holds the list of view-monitor URLs for a news item, behind a getter and setter that store and
 * return the list exactly as given. The field stays null until it is set.
 */
package com.module.weathernews.bean;

import java.util.List;

/** An item of a news list whose showing is reported to its monitor addresses. */
public class QjResultBean {
    private List<String> viewMonitorUrls;

    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }

    public void setViewMonitorUrls(List<String> viewMonitorUrls) {
        this.viewMonitorUrls = viewMonitorUrls;
    }
}
