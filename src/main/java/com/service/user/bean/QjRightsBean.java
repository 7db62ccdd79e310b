/*
 * Gson maps the user's rights into one RightDTO per kind of right, plus two skin fields kept as
 * strings.
 */
package com.service.user.bean;

import com.google.gson.annotations.SerializedName;

public class QjRightsBean {

    @SerializedName(value = "allSkin")
    public String allSkin;
    @SerializedName(value = "currentSkin")
    public String currentSkin;
    @SerializedName(value = "maps")
    public RightDTO maps;
    @SerializedName(value = "nonAd")
    public RightDTO nonAd;
    @SerializedName(value = "vipDiamond")
    public RightDTO vipDiamond;
    @SerializedName(value = "vipGold")
    public RightDTO vipGold;
    @SerializedName(value = "vipWhite")
    public RightDTO vipWhite;

    /**
     * One right's state: status is a boolean flag and expireDate a JSON number mapped to long.
     * rightType has no SerializedName.
     */
    public static class RightDTO {

        @SerializedName(value = "status")
        public boolean status;
        @SerializedName(value = "expireDate")
        public long expireDate;

        //这个是自己设置的
        public String rightType;
    }
}
