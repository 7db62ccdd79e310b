/*
 * Public mutable holder for a code, a result and a flag; the constructor takes result second and
 * flag last.
 */
package com.module.core.user.event;

public class QjAuthEvent {

    public String code;
    public boolean flag;
    public String result;

    public QjAuthEvent(String code, String result, boolean flag) {
        this.code = code;
        this.result = result;
        this.flag = flag;
    }
}
