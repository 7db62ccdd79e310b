/*
 * Carries the video page's three sections side by side in public fields; each getter returns its
 * field unchanged, and nothing here links or checks the sections.
 */
package com.service.video.bean;

/** The video page's data: forecast videos, agriculture videos and the home page's guide banner. */
public class QjVideoData {
    public QjVideoWeatherBean weatherVideo;
    public QjVideoAgBean agriculture;
    public QjBannerBean banner;

    public QjVideoWeatherBean getWeatherVideo() { return weatherVideo; }
    public QjVideoAgBean getAgriculture() { return agriculture; }
    public QjBannerBean getBanner() { return banner; }
}
