// Stand-in for the XPush library's CustomMessage (com.xuexiang.xpush.entity), written from this project's calls; not the maker's code.
package com.xuexiang.xpush.entity;

/**
 * A pass-through message: text for the app, not shown in the status bar.
 */
public class CustomMessage {

    private final String msg;

    public CustomMessage(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "CustomMessage{msg='" + msg + "'}";
    }
}
