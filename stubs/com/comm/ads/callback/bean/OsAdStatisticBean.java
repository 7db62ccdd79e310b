// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.callback.bean;

/**
 * 一次广告事件 (请求、展示、点击、关闭、失败) 的统计字段
 */
public class OsAdStatisticBean {
    public String pageId;
    public String pageTitle;
    public String adId;
    public String adName;
    public String adSessionId;
    public String adType;
    public String adContentType;
    public String adRequestType;
    public int adRank;
    public String adTitle;
    public String adAgency;
    public String requestResult;
    public String url;
    public String adClickType;
    public String adMotivating;

    public String getPageId() {
        return pageId;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdContentType() {
        return adContentType;
    }

    public String getAdRequestType() {
        return adRequestType;
    }

    public int getAdRank() {
        return adRank;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdAgency() {
        return adAgency;
    }

    public String getRequestResult() {
        return requestResult;
    }

    public String getUrl() {
        return url;
    }

    public String getAdClickType() {
        return adClickType;
    }

    public String getAdMotivating() {
        return adMotivating;
    }
}
