/*
 * Plain event with public fields; both constructors set all five, isCache included.
 */
package com.service.user.event;

/** Posted when a sign-in ends: flag tells success, fromSource the page that asked for it. */
public class QjLoginEvent {
    public String token;
    public String msg;
    public String fromSource;
    public boolean flag;
    public boolean isCache;

    public QjLoginEvent(String token, String msg, String fromSource, boolean flag) {
        // The four-argument form sets isCache to false, so only the five-argument one can make it
        // true.
        this(token, msg, fromSource, flag, false);
    }

    public QjLoginEvent(String token, String msg, String fromSource, boolean flag, boolean isCache) {
        this.token = token;
        this.msg = msg;
        this.fromSource = fromSource;
        this.flag = flag;
        this.isCache = isCache;
    }
}
