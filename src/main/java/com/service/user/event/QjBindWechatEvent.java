/*
 * All four fields are public and set only by the one constructor, which takes them in declaration
 * order.
 */
package com.service.user.event;

/** Posted when binding WeChat to a visitor account ends. */
public class QjBindWechatEvent {
    public String userId;
    public String msg;
    public String fromSource;
    public boolean flag;

    public QjBindWechatEvent(String userId, String msg, String fromSource, boolean flag) {
        this.userId = userId;
        this.msg = msg;
        this.fromSource = fromSource;
        this.flag = flag;
    }
}
