/*
 * Holds a list of barrage names, read by Gson from the JSON field nameList.
 */
package com.module.luckdraw.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QjBarrageEntity {
    @SerializedName("nameList")
    public List<String> barrage;

}
