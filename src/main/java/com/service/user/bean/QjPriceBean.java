/*
 * Describes one purchasable price option: Gson fills it from the server's JSON, and Android passes
 * it between components as a Parcelable. The Parcel constructor and readFromParcel, which refills
 * an existing instance, must read fields in exactly the order and types writeToParcel writes them,
 * because a Parcel is read back by position. Selection state is exposed through SelectableItem's
 * getSelected and setSelected.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.SelectableItem;

public class QjPriceBean implements SelectableItem, Parcelable {

    @SerializedName(value = "salesType")
    public String salesType;
    @SerializedName(value = "tag")
    public String tag;

    @SerializedName(value = "limitedTimeTips")
    public String limitedTimeTips;
    @SerializedName(value = "saveMoneyTips")
    public String saveMoneyTips;
    /**
     * Starts as false; JSON can set it and setSelected can toggle it later.
     */
    @SerializedName(value = "selected")
    public boolean selected = false;
    @SerializedName(value = "commodityPrice")
    public String commodityPrice;
    @SerializedName(value = "commodityInfoId")
    public String commodityInfoId;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "price")
    public String price;
    @SerializedName(value = "sellOut")
    public String sellOut;
    /**
     * An int flag from the server, carried through the Parcel with writeInt and readInt.
     */
    @SerializedName(value = "isDefault")
    public int isDefault;

    @SerializedName(value = "appleId")
    public String appleId;

    @SerializedName(value = "buyOnce")
    public String buyOnce;

    @SerializedName(value = "continuousPrice")
    public String continuousPrice;

    @SerializedName(value = "effectiveTime")
    public String effectiveTime;

    @SerializedName(value = "effectiveTimeType")
    public String effectiveTimeType;

    @SerializedName(value = "extraEffectiveTime")
    public String extraEffectiveTime;

    @SerializedName(value = "hasBuyAuth")
    public String hasBuyAuth;

    /**
     * These four fields have no SerializedName, so Gson matches them only to JSON keys spelled
     * like the field names. They still travel through the Parcel like the others.
     */
    public boolean isTicket;
    public String ticketTitle;
    public String ticketName;
    public int goodsId;

    /**
     * Written with writeParcelable, so QjCouponBean must itself be Parcelable. A null coupon is
     * written and read back as null.
     */
    public QjCouponBean coupon;

    @SerializedName(value = "vipPrice")
    public String vipPrice;
    /**
     * Reads strings with readString, ints with readInt and booleans as one byte where nonzero
     * means true. The order mirrors writeToParcel. A new field must go in at the same position
     * here, in readFromParcel and in writeToParcel, or every later field is misread.
     */
    public QjPriceBean(Parcel in) {
        limitedTimeTips = in.readString();
        saveMoneyTips = in.readString();
        selected = in.readByte() != 0;
        commodityPrice = in.readString();
        commodityInfoId = in.readString();
        description = in.readString();
        id = in.readString();
        name = in.readString();
        price = in.readString();
        sellOut = in.readString();
        isTicket = in.readByte() != 0;
        ticketTitle = in.readString();
        ticketName = in.readString();
        goodsId = in.readInt();
        appleId = in.readString();
        buyOnce = in.readString();
        continuousPrice = in.readString();
        effectiveTime = in.readString();
        effectiveTimeType = in.readString();
        extraEffectiveTime = in.readString();
        hasBuyAuth = in.readString();
        salesType = in.readString();
        tag = in.readString();
        isDefault = in.readInt();
        // The class loader of QjCouponBean is passed so the nested Parcelable's class can be found
        // while unparceling.
        coupon = in.readParcelable(QjCouponBean.class.getClassLoader());
        vipPrice = in.readString();
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<QjPriceBean> CREATOR = new Creator<QjPriceBean>() {
        @Override
        public QjPriceBean createFromParcel(Parcel in) {
            return new QjPriceBean(in);
        }

        @Override
        public QjPriceBean[] newArray(int size) {
            return new QjPriceBean[size];
        }
    };

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Same read sequence as the Parcel constructor, but it overwrites this existing instance. It
     * has to stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        limitedTimeTips = in.readString();
        saveMoneyTips = in.readString();
        selected = in.readByte() != 0;
        commodityPrice = in.readString();
        commodityInfoId = in.readString();
        description = in.readString();
        id = in.readString();
        name = in.readString();
        price = in.readString();
        sellOut = in.readString();
        isTicket = in.readByte() != 0;
        ticketTitle = in.readString();
        ticketName = in.readString();
        goodsId = in.readInt();
        appleId = in.readString();
        buyOnce = in.readString();
        continuousPrice = in.readString();
        effectiveTime = in.readString();
        effectiveTimeType = in.readString();
        extraEffectiveTime = in.readString();
        hasBuyAuth = in.readString();
        salesType = in.readString();
        tag = in.readString();
        isDefault = in.readInt();
        coupon = in.readParcelable(QjCouponBean.class.getClassLoader());
        vipPrice = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order sets the layout, from limitedTimeTips first to vipPrice last. salesType and
        // tag are declared first but written near the end, and both readers expect that same
        // order.
        dest.writeString(limitedTimeTips);
        dest.writeString(saveMoneyTips);
        // Booleans go out as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(commodityPrice);
        dest.writeString(commodityInfoId);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(sellOut);
        dest.writeByte((byte) (isTicket ? 1 : 0));
        dest.writeString(ticketTitle);
        dest.writeString(ticketName);
        dest.writeInt(goodsId);
        dest.writeString(appleId);
        dest.writeString(buyOnce);
        dest.writeString(continuousPrice);
        dest.writeString(effectiveTime);
        dest.writeString(effectiveTimeType);
        dest.writeString(extraEffectiveTime);
        dest.writeString(hasBuyAuth);
        dest.writeString(salesType);
        dest.writeString(tag);
        dest.writeInt(isDefault);
        // The incoming flags are passed on so the nested coupon is written with the same
        // parcelable flags.
        dest.writeParcelable(coupon, flags);
        dest.writeString(vipPrice);
    }

    /**
     * No-argument constructor for creating instances without a Parcel, for example by Gson or
     * directly in code.
     */
    public QjPriceBean(){

    }
}
