/*
 * Holds one award record's date and its win and purchase flags; hasBuy treats only 1 as purchased.
 */
package com.module.luckdraw.entity;

public class QjAwardInfoBean {

    public String date;
    public int isWin; // 是否中将
    public int isBuy; // 是否购买

    public boolean hasBuy() {
        return isBuy == 1 ;
    }
}
