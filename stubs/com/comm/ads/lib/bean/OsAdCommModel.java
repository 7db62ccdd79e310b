// Stand-in for the ad layer (com.comm.ads), an ad service that is not rebuilt: it loads no ads and answers "no ad".
package com.comm.ads.lib.bean;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdDurationItem;
import unnamed.CloseListener;

/**
 * 一条广告的结果: 广告位、来源、广告视图和展示配置。本构建不带广告 SDK, 只有失败回调里会带上它 (没有视图)。
 */
public class OsAdCommModel<T> {
    private String adPosition = "";
    private String adId = "";
    private String nextAdId = "";
    private String adSource = "";
    private String adTitle = "";
    private String adDesc = "";
    private String adRequestType = "";
    private String giftName = "";
    private String adStyle;
    private int yywOrAd;
    private int yywType;
    private int closeClickWay;
    private int delaySeconds;
    private boolean closeShowAgain;
    private View adView;
    private T ad;
    private OsAdRequestParams adRequestParams;
    private CloseListener existCloseListener;

    public OsAdCommModel() {
    }

    public OsAdCommModel(OsAdRequestParams params) {
        this.adRequestParams = params;
        if (params != null && params.getAdPosition() != null) {
            this.adPosition = params.getAdPosition();
        }
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdId() {
        return adId;
    }

    public String getNextAdId() {
        return nextAdId;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public String getAdRequestType() {
        return adRequestType;
    }

    public void setAdRequestType(String adRequestType) {
        this.adRequestType = adRequestType;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getAdStyle() {
        return adStyle;
    }

    /**
     * 1 表示运营位, 其它为广告
     */
    public int getYywOrAd() {
        return yywOrAd;
    }

    public boolean isYywType() {
        return yywOrAd == 1;
    }

    public int getYywType() {
        return yywType;
    }

    public int getCloseClickWay() {
        return closeClickWay;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }

    /**
     * 关闭后是否还能再次展示
     */
    public boolean getCloseShowAgain() {
        return closeShowAgain;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public T getAd() {
        return ad;
    }

    public OsAdRequestParams getAdRequestParams() {
        return adRequestParams;
    }

    /**
     * 用户关闭广告时的通知
     */
    public void setExistCloseListener(CloseListener listener) {
        this.existCloseListener = listener;
    }

    public void notifyClosed() {
        if (existCloseListener != null) {
            existCloseListener.exc();
        }
    }

    /** The operating slot's entries (ads load nothing here: none). */
    public List<AdDurationItem> getYywList() {
        return new ArrayList<>();
    }
}
