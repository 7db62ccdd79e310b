/*
 * Holds a sign-in calendar (icon URLs, a prop count, the current day and a list of day entries)
 * and derives summaries by scanning detailList in order. Most queries stop at the first entry
 * whose current is 1, treating it as today and the entry before it as yesterday. getSignCount
 * instead counts status 1 across the whole list.
 */
package com.service.ranking.pojo

import unnamed.StringDecoder

data class QjCountersignPojo(
    var clockIconUrl: String? = null,
    var noClockIconUrl: String? = null,
    var propNum: Int = 0,
    var currentDay: Int = 0,
    var detailList: ArrayList<QjCountersignDayPojo> = ArrayList()
){

    /**
     * 可签到能量
     */
    fun getEnableCountersignEnergy():Int{
        var countersignEnergy=0
        //遍历数据。获取可签到的能量数据。直到当天为止
        for (item in detailList){
            // Today and later days are excluded; for example, energies 5 and 10 on two signable
            // days followed by today at index 2 sum to 15.
            if(item.current==1){
                //今天停止
                break
            }
            if(item.enableCountersign()){
                countersignEnergy += item.energy
            }
        }
        //返回计算到的奖励能量
        return countersignEnergy
    }

    /**
     * 查询是否签到了
     */
    fun getYesterdaySignState():Boolean{
        // Stays true when no entry is current or today is the first entry, since there is then no
        // previous day to check.
        var signState: Boolean =true
        for ((countnum,item) in detailList.withIndex())
        {
            if (item.current==1)
            {
                //找到了当前日期   签到状态显示为前一天的状态
                if (countnum!=0)
                {
                    // True only if yesterday's status is exactly 1; any other status gives false.
                    signState=detailList[countnum-1].status==1
                }
                //返回了结果  退出循环
                break
            }
        }

        return  signState
    }

    /**
     * 查询昨日的签到数据
     */
    fun getYesterdaySignData():QjCountersignDayPojo?
    {
        //默认数据
        var signData:QjCountersignDayPojo? =  null
        for ((countnum,item) in detailList.withIndex())
        {
            if (item.current==1)
            {
                //找到了昨日数据
                if (countnum!=0)
                {
                    // Stays null when no entry is current or today is at index 0.
                    signData=detailList[countnum-1]
                }
                //返回了结果  退出循环
                break
            }
        }

        return signData
    }

    /**
     * 未签到的次数
     */
    fun getUnSignCount():Int{
        var unSignCount=0
        for (item in detailList){
            if(item.current==1){
                //今天停止
                break
            }
            //可签到的，未签到数量+1
            if(item.enableCountersign()){
                unSignCount++
            }
        }
        //返回计算到的未签到数量
        return unSignCount
    }

    /**
     * 已签到次数
     */
    fun getSignCount():Int{
        //默认0
        var signCount=0
        for (item in detailList){
            //已签到
            if(item.status==1){
                signCount ++
            }
        }
        //返回已经签到的次数
        return signCount
    }

    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+clockIconUrl+ StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+noClockIconUrl+ StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+propNum+StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+currentDay+StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+detailList+ ")"
    }
}
