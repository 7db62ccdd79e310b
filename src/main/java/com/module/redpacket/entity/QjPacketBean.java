/*
 * Plain data for one red packet: claim flags, amount and VIP multiplier, which the packet view
 * reads to pick its visible layer.
 */
package com.module.redpacket.entity;

public class QjPacketBean {

    // 是否可以领取
    public boolean canReceive;

    // 是否已经领取
    public boolean receive;

    // 是否是下一个
    public boolean isNext;

    // 红包金额
    public int money;

    // vip多倍
    public int multi;

    /**
     * 是否已经领取
     */
    public boolean hasReceived(){
        return  receive;
    }

}
