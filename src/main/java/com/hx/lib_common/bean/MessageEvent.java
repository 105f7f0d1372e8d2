package com.hx.lib_common.bean;

/**
 * An EventBus event; code is one of EventConstant's codes.
 */
public class MessageEvent {
    private int code;
    private String msg;

    public MessageEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }
}
