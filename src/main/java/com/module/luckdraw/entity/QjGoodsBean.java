/*
 * Holds a goods item's id, name, cover image, and old and current prices, all as strings.
 */
package com.module.luckdraw.entity;

public class QjGoodsBean {

    public String goodsId;
    public String name;
    public String coverImage;
    public String oldPrice;
    public String price;
}
