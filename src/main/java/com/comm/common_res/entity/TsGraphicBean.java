/*
 * Gson model holding four Double coordinate values and four lists, each entry pairing an integer
 * time with a url string. The four nested entry classes have the same two fields and differ only
 * in which list they fill.
 */
package com.comm.common_res.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TsGraphicBean {

    /**
     * Boxed Double, so a key missing from the JSON leaves the field null rather than zero.
     */
    @SerializedName("lat1")
    public Double lat1;
    @SerializedName("lng2")
    public Double lng2;
    @SerializedName("")
    public List<Rh2mDTO> rh2mList;
    @SerializedName("t2m")
    public List<T2mDTO> t2mList;
    @SerializedName("wind")
    public List<WindDTO> windList;
    @SerializedName("forcast")
    public List<ForcastDTO> forcastList;
    @SerializedName("lng1")
    public Double lng1;
    @SerializedName("lat2")
    public Double lat2;

    public static class Rh2mDTO {
        @SerializedName("time")
        public Integer time;
        @SerializedName("url")
        public String url;
    }

    public static class T2mDTO {
        @SerializedName("time")
        public Integer time;
        @SerializedName("url")
        public String url;
    }

    public static class WindDTO {
        @SerializedName("time")
        public Integer time;
        @SerializedName("url")
        public String url;
    }

    public static class ForcastDTO {
        @SerializedName("time")
        public Integer time;
        @SerializedName("url")
        public String url;
    }
}
