/*
 * Holds one order as Gson reads it: each private field is filled from the JSON key named in its
 * @SerializedName. Keys absent from the reply leave Java defaults: null strings, 0 for payType and
 * 0.0 for redPacket. The getters only read; the two helper methods turn payType into a flag and a
 * display string.
 */
package com.module.core.pay.bean;

import com.google.gson.annotations.SerializedName;

import unnamed.StringDecoder;

/** An order of the signed-in user as the pay server lists it. */
public class QjOrderBean {

    /** Order states (field orderFlag); their labels are hidden strings like the rest of the app's texts. */
    public enum OrderFlag {
        /**
         * code is the text the server puts in orderFlag, compared as a String; each label comes
         * from StringDecoder once, when the enum class is initialised.
         */
        FLAG0("0", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG1("1", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG2("2", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG3("3", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG4("4", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG5("5", StringDecoder.decode(new byte[]{}, new byte[]{}));

        public final String code;
        public final String label;

        OrderFlag(String code, String label) {
            this.code = code;
            this.label = label;
        }
    }

    /** Pay channels (field payType). */
    public static final int PAY_TYPE_WECHAT = 1;
    /**
     * These are the int values payType holds; nothing here checks the parsed field against them.
     */
    public static final int PAY_TYPE_ALIPAY = 2;
    public static final int PAY_TYPE_H5 = 3;

    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("orderFlag")
    private String orderFlag;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("commodityName")
    private String commodityName;
    @SerializedName("commodityCoverUrl")
    private String commodityCoverUrl;
    @SerializedName("commodityPriceId")
    private String commodityPriceId;
    @SerializedName("commodityInfoId")
    private String commodityInfoId;
    @SerializedName("payPrice")
    private String payPrice;
    /**
     * A missing payType key leaves 0, which is none of the channel values.
     */
    @SerializedName("payType")
    private int payType;
    @SerializedName("payTime")
    private String payTime;
    @SerializedName("address")
    private String address;
    @SerializedName("couponNo")
    private String couponNo;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("giftName")
    private String giftName;
    @SerializedName("bussType")
    private String bussType;
    @SerializedName("redPacket")
    private float redPacket;

    public String getOrderNo() { return orderNo; }
    public String getOrderFlag() { return orderFlag; }
    public String getOrderType() { return orderType; }
    public String getCommodityName() { return commodityName; }
    public String getCommodityCoverUrl() { return commodityCoverUrl; }
    public String getCommodityPriceId() { return commodityPriceId; }
    public String getCommodityInfoId() { return commodityInfoId; }
    public String getPayPrice() { return payPrice; }
    public int getPayType() { return payType; }
    public String getPayTime() { return payTime; }
    public String getAddress() { return address; }
    public String getCouponNo() { return couponNo; }
    public String getMobile() { return mobile; }
    public String getGiftName() { return giftName; }
    public String getBussType() { return bussType; }
    public float getRedPacket() { return redPacket; }

    public boolean checkPayTypeIsH5() {
        // Example: payType 3 gives true; 1, 2 or the default 0 give false.
        return payType == PAY_TYPE_H5;
    }

    public String getPayTypeString() {
        // Values 1 to 3 share the decode branch; anything else, such as 0 from a missing key,
        // gives an empty string rather than null.
        switch (payType) {
            case PAY_TYPE_WECHAT:
            case PAY_TYPE_ALIPAY:
            case PAY_TYPE_H5: return StringDecoder.decode(new byte[]{}, new byte[]{});
            default: return "";
        }
    }
}
