/*
 * Carries one pay-server commodity between the network, pages and lists. Gson fills the annotated
 * fields from JSON. Parcelable lets a whole commodity, with its QjPriceBean list, travel in an
 * Intent or a Bundle. SelectableItem lets a goods list mark one commodity as chosen. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order. luckDrawZone and
 * selected are not parcelled, so a copy rebuilt from a Parcel holds 0 and false there.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectableItem;

/** A commodity of the pay server (VIP, ad-free, phone-bill ticket ...) with its price list. */
public class QjCommodityBean implements SelectableItem, Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("uuid")
    public String uuid;
    /** The luck-draw zone (QjZonePojo.id) the commodity belongs to. */
    public int luckDrawZone;
    @SerializedName("commodityType")
    public String commodityType;
    @SerializedName("subType")
    public String subType;
    @SerializedName("commodityName")
    public String commodityName;
    @SerializedName("commodityCoverUrl")
    public String commodityCoverUrl;
    @SerializedName("commodityHelpUrl")
    public String commodityHelpUrl;
    @SerializedName("commodityDetail")
    public String commodityDetail;
    @SerializedName("isBuy")
    public int isBuy;
    @SerializedName("commodityTitle")
    public String commodityTitle;
    @SerializedName("commodityDetailUrl")
    public String commodityDetailUrl;
    /** 1: more than one may be bought at once. */
    @SerializedName("byMore")
    public int byMore;
    /**
     * The list starts empty, so a reply without this key leaves an empty list; an explicit JSON
     * null still sets the field to null.
     */
    @SerializedName("commodityPriceList")
    public List<QjPriceBean> commodityPriceList = new ArrayList<>();
    /** Which request of the pay centre brought it (not from the server). */
    public String requestType;
    /** Whether it is the chosen one of a goods list (not from the server). */
    public boolean selected;

    public QjCommodityBean() {
    }

    /**
     * Reads in exactly writeToParcel's order, from id through commodityPriceList to requestType. A
     * field moved in only one of the two shifts every later read.
     */
    protected QjCommodityBean(Parcel in) {
        id = in.readInt();
        uuid = in.readString();
        commodityType = in.readString();
        subType = in.readString();
        commodityName = in.readString();
        commodityCoverUrl = in.readString();
        commodityHelpUrl = in.readString();
        commodityDetail = in.readString();
        isBuy = in.readInt();
        commodityTitle = in.readString();
        commodityDetailUrl = in.readString();
        byMore = in.readInt();
        // Pairs with writeTypedList, and QjPriceBean.CREATOR rebuilds each price.
        commodityPriceList = in.createTypedArrayList(QjPriceBean.CREATOR);
        requestType = in.readString();
    }

    /**
     * Android looks up CREATOR by this name to rebuild single commodities and arrays of them.
     */
    public static final Creator<QjCommodityBean> CREATOR = new Creator<QjCommodityBean>() {
        @Override
        public QjCommodityBean createFromParcel(Parcel in) {
            return new QjCommodityBean(in);
        }

        @Override
        public QjCommodityBean[] newArray(int size) {
            return new QjCommodityBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uuid);
        dest.writeString(commodityType);
        dest.writeString(subType);
        dest.writeString(commodityName);
        dest.writeString(commodityCoverUrl);
        dest.writeString(commodityHelpUrl);
        dest.writeString(commodityDetail);
        dest.writeInt(isBuy);
        dest.writeString(commodityTitle);
        dest.writeString(commodityDetailUrl);
        dest.writeInt(byMore);
        dest.writeTypedList(commodityPriceList);
        dest.writeString(requestType);
    }

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
