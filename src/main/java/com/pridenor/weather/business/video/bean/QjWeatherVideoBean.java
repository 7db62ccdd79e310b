/*
 * Serializable holder for one video entry's display and playback data, with its like, view and
 * share counts; toString joins all the field values into one text.
 */
package com.pridenor.weather.business.video.bean;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjWeatherVideoBean implements Serializable {

    /**
     * Keeping this fixed gives serialized instances a stable class version; changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2998963376961155828L;


    public String videoId;//视频ID
    public String videoCover;//视频封面
    public int duration;//时长
    public String subTitle;//标题
    public String videoUrl;//视频播放地址
    public String mediaName;
    public int likeNum;
    public int pageView;
    public int shareNum;
    /**
     * These two start as empty strings, while the other String fields start as null.
     */
    public String publishDate = "";
    public String publishTime = "";

    /**
     * Every new instance starts flagged as new; nothing in this class clears it.
     */
    public boolean isNewData = true;
    @Override
    public String toString() {
        // Joins decoded label pieces and field values in order; each text field is followed by a
        // single quote, numeric fields and the flag are not, and a closing brace ends the result.
        return StringDecoder.decode(new byte[]{},new byte[]{}) +
                videoId + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) +
                videoCover + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                duration +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                subTitle + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                videoUrl + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                mediaName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                publishDate + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                publishTime + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                likeNum +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                pageView + StringDecoder.decode(new byte[]{}, new byte[]{})+
                shareNum + StringDecoder.decode(new byte[]{}, new byte[]{})+isNewData+
                '}';
    }
}
