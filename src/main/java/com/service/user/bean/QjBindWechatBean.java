/*
 * wechatHasBound tests only code 1001, so code 0 and every other code give false.
 */
package com.service.user.bean;

/** Result of binding WeChat: code 0 is bound, 1001 the WeChat account is bound elsewhere, other codes are the server's refusal. */
public class QjBindWechatBean {
    public int code;
    public QjUserBean userBean;

    /** The server's code 1001: this WeChat account is already bound to another user. */
    public boolean wechatHasBound() {
        return code == 1001;
    }
}
