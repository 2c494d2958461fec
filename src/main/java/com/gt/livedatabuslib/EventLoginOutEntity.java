package com.gt.livedatabuslib;

/**
 * Posted on "LOGIN_OUT" when the session ends; resCode tells why (a server code, "0", or
 * "mx_net_exit").
 */
public class EventLoginOutEntity {
    public String resCode;

    public EventLoginOutEntity(String resCode) {
        this.resCode = resCode;
    }
}
