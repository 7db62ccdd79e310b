package com.service.user.bean;

/** Result of binding WeChat: code 0 is bound, other codes are the server's refusal. */
public class QjBindWechatBean {
    public int code;
    public QjUserBean userBean;
}
