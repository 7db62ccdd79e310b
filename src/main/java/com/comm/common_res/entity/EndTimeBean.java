package com.comm.common_res.entity;

/**
 * 定时结束时间实体类
 */
public class EndTimeBean {
    public String day; // 天
    public String hour; // 小时
    public String minutes; // 分钟
    public String second; // 秒
    public String millisecond; // 毫秒
}
