/*
 * Carries one push message's display data (a style, title, description, icon, open and download
 * links, a download flag and a picture link), and Android can pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must stay in step. CREATOR calls the
 * constructor, which reads the fields back in exactly the order they were written, so adding or
 * reordering a field means changing both methods.
 */
package com.pridenor.main.jpush.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringDecoder;

public class QjPushEntity implements Parcelable {

    public static final String STYLE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STYLE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STYLE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The fields start as empty strings, but a string set to null before parcelling comes back as
     * null, not as this default.
     */
    public String style = "";
    public String title = "";
    public String desc = "";
    public String icon_url = "";
    public String open_url = "";
    public String download_url = "";
    public boolean is_download = false;
    public String pic_url = "";

    public QjPushEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icon_url);
        dest.writeString(this.open_url);
        dest.writeString(this.download_url);
        // The boolean travels as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.is_download ? (byte) 1 : (byte) 0);
        // style is written after is_download rather than first, so the reads below must follow
        // this sequence, not the order in which the fields are declared.
        dest.writeString(this.style);
        dest.writeString(this.pic_url);
    }

    public QjPushEntity(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.icon_url = in.readString();
        this.open_url = in.readString();
        this.download_url = in.readString();
        this.is_download = in.readByte() != 0;
        this.style = in.readString();
        this.pic_url = in.readString();
    }

    public static final Creator<QjPushEntity> CREATOR = new Creator<QjPushEntity>() {
        @Override
        public QjPushEntity createFromParcel(Parcel source) {
            return new QjPushEntity(source);
        }

        @Override
        public QjPushEntity[] newArray(int size) {
            return new QjPushEntity[size];
        }
    };
}
