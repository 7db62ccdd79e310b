/*
 * Carries one feedback submission as ten fields with plain getters and setters, and implements
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * must walk the fields in the same order, because a parcel holds only values, not names.
 */
package com.pridenor.main.modules.feedback.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 提交给反馈接口的内容（以 JSON 发送） */
public class QjFeedBackBean implements Parcelable {

    /**
     * Any String may be null, and parentId reads 0 until it is set.
     */
    private String content;
    private String phoneNumber;
    private String machineVersion;
    private String machineType;
    private String resolvingPower;
    private String manufacture;
    private String positionInfo;
    private String networkType;
    private String imgUrl;
    private int parentId;

    /**
     * Empty constructor for filling the fields through the setters.
     */
    public QjFeedBackBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, so adding, removing or moving a field means
     * changing both.
     */
    protected QjFeedBackBean(Parcel in) {
        content = in.readString();
        phoneNumber = in.readString();
        machineVersion = in.readString();
        machineType = in.readString();
        resolvingPower = in.readString();
        manufacture = in.readString();
        positionInfo = in.readString();
        networkType = in.readString();
        imgUrl = in.readString();
        parentId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and read back as null.
        dest.writeString(content);
        dest.writeString(phoneNumber);
        dest.writeString(machineVersion);
        dest.writeString(machineType);
        dest.writeString(resolvingPower);
        dest.writeString(manufacture);
        dest.writeString(positionInfo);
        dest.writeString(networkType);
        dest.writeString(imgUrl);
        dest.writeInt(parentId);
    }

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs a public static field with this exact name to rebuild instances.
     */
    public static final Creator<QjFeedBackBean> CREATOR = new Creator<QjFeedBackBean>() {
        @Override
        public QjFeedBackBean createFromParcel(Parcel in) {
            return new QjFeedBackBean(in);
        }

        @Override
        public QjFeedBackBean[] newArray(int size) {
            // Returns an array of nulls of the asked size, as the framework expects.
            return new QjFeedBackBean[size];
        }
    };

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getMachineVersion() { return machineVersion; }
    public void setMachineVersion(String machineVersion) { this.machineVersion = machineVersion; }
    public String getMachineType() { return machineType; }
    public void setMachineType(String machineType) { this.machineType = machineType; }
    public String getResolvingPower() { return resolvingPower; }
    public void setResolvingPower(String resolvingPower) { this.resolvingPower = resolvingPower; }
    public String getManufacture() { return manufacture; }
    public void setManufacture(String manufacture) { this.manufacture = manufacture; }
    public String getPositionInfo() { return positionInfo; }
    public void setPositionInfo(String positionInfo) { this.positionInfo = positionInfo; }
    public String getNetworkType() { return networkType; }
    public void setNetworkType(String networkType) { this.networkType = networkType; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public int getParentId() { return parentId; }
    public void setParentId(int parentId) { this.parentId = parentId; }
}
