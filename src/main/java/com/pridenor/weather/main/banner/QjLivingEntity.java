/*
 * Holds one living-index entry (name, brief, note, icon, background, order and details) as a list
 * item that can be passed between Android components through a Parcel. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, and getDescContent builds one
 * display line from name and brief.
 */
package com.pridenor.weather.main.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;

import unnamed.StringDecoder;

public class QjLivingEntity extends CommItemBean implements Parcelable {
    private static final long serialVersionUID = -7141728990738903820L;
    public String brief; // 简介
    public String note; // 备注
    public String code;
    public String livingTypeName;
    public String backgroundImg;
    public String iconUrl;
    public String name;
    public Integer orderNum;
    public  String details; //详情
    public String getDetails(){
        return details;
    }
    public void setDetails(String details){
        this.details = details;
    }
    public String livingType;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side shifts every later read onto the wrong value.
     */
    public QjLivingEntity(Parcel parcel) {
        this.brief = parcel.readString();
        this.note = parcel.readString();
        this.code = parcel.readString();
        this.livingTypeName = parcel.readString();
        this.backgroundImg = parcel.readString();
        this.iconUrl = parcel.readString();
        this.name = parcel.readString();
        // A presence byte comes before orderNum: 0 means null and no int follows, anything else
        // means an int follows. For example, orderNum 7 is written as byte 1 and then 7.
        if (parcel.readByte() == 0) {
            this.orderNum = null;
        } else {
            this.orderNum = parcel.readInt();
        }
        this.details = parcel.readString();
        this.livingType = parcel.readString();
    }

    public static final Creator<QjLivingEntity> CREATOR = new Creator<QjLivingEntity>() {
        @Override
        public QjLivingEntity createFromParcel(Parcel in) {
            return new QjLivingEntity(in);
        }

        @Override
        public QjLivingEntity[] newArray(int size) {
            return new QjLivingEntity[size];
        }
    };

    @Override
    public int getViewType() {
        return 5;
    }

    /**
     * Joins name and brief with a decoded separator when both are non-empty. If only one is set it
     * is returned alone, and if neither is set the result is an empty string rather than null.
     */
    public String getDescContent() {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(brief)) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.brief);
        parcel.writeString(this.note);
        parcel.writeString(this.code);
        parcel.writeString(this.livingTypeName);
        parcel.writeString(this.backgroundImg);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.name);
        // An Integer can be null, so it cannot go straight to writeInt; the flag byte tells the
        // reader whether an int follows.
        if (this.orderNum == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.orderNum);
        }
        parcel.writeString(this.details);
        parcel.writeString(this.livingType);
    }
}
