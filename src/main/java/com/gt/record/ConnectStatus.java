/*
 * Connection states that GTWebSocketClient stores and reports to its listener.
 */
package com.gt.record;

public enum ConnectStatus {

    Connecting,
    Open,
    Closing,
    Closed,
    Canceled,
    Error,
    SUCCESS,
    NORMAL,
}
