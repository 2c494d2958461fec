/*
 * Implements Dispatcher with a dispatch method that discards every message.
 */
package com.dalvidor.sdklib.model;

/**
 *   Message dispatcher
 * */
public class AVMsgDispatcher implements Dispatcher {

    @Override
    public void dispatch(int msgType, String group, String type, String data) {
    }
}
