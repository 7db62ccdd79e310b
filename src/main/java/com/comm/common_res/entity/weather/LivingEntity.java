/*
 * List item for a living index entry that reports view type 5 to adapters and can be passed
 * between Android components as a Parcelable. getDescContent joins name and brief, dropping either
 * one when it is empty. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor, so both must change
 * together.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;

import unnamed.StringDecoder;

/**
 * 生活指数
 */
public class LivingEntity extends CommItemBean implements Parcelable {

    private static final long serialVersionUID = -7141728990738903820L;
    public String name;
    public String brief;
    public String note;
    public String code;
    public String backgroundImg;
    public String livingTypeName;
    public String livingType;
    public Integer orderNum;
    public String details;


    @Override
    public int getViewType() {
        // CommAdapter picks the holder from this value, so it must not equal any CommItemADBean ad
        // type, or the row would get an ad holder.
        return 5;
    }

    public String getDescContent() {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(brief)) {
            // Example: name "A" with an empty brief returns "A"; when both are set, the result is
            // the name, a decoded separator, then the brief.
            return "";
        }

        if (TextUtils.isEmpty(name)) {
            return brief;
        }

        if (TextUtils.isEmpty(brief)) {
            return name;
        }

        return name + StringDecoder.decode(new byte[]{}, new byte[]{}) + brief;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public LivingEntity(Parcel in) {
        brief = in.readString();
        note = in.readString();
        code = in.readString();
        livingTypeName = in.readString();
        backgroundImg = in.readString();
        this.name = in.readString();
        // A flag byte says whether orderNum follows, so a null orderNum survives the round trip
        // instead of becoming zero.
        if (in.readByte() == 0) {
            this.orderNum = null;
        } else {
            this.orderNum = in.readInt();
        }
        details = in.readString();
        livingType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brief);
        dest.writeString(note);
        dest.writeString(code);
        dest.writeString(livingTypeName);
        dest.writeString(backgroundImg);
        dest.writeString(this.name);
        if (this.orderNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.orderNum);
        }
        dest.writeString(details);
        dest.writeString(livingType);
    }

    /**
     * Required by Parcelable; newArray only allocates an array of nulls for the framework to fill.
     */
    public static final Creator<LivingEntity> CREATOR = new Creator<LivingEntity>() {
        @Override
        public LivingEntity createFromParcel(Parcel in) {
            return new LivingEntity(in);
        }

        @Override
        public LivingEntity[] newArray(int size) {
            return new LivingEntity[size];
        }
    };
}
