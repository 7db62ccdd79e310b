/*
 * Two public string fields, entId and groupNum, kept Serializable.
 */
package com.pridenor.main.modules.feedback.bean;

import java.io.Serializable;

/** 反馈页展示的用户群：群名与群号 */
public class QjQQGroupEntity implements Serializable {

    public String entId;
    public String groupNum;
}
