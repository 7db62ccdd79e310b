// Stand-in for the Getui push SDK (com.igexin.sdk, not served): the result of a command such as setTag.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    public int getAction() { return action; }

    public void setAction(int action) { this.action = action; }
}
