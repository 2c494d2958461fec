/*
 * Selects between the two command kinds that BizSDKManager.sendCommand accepts.
 */
package com.dalvidor.SdkInterface;

public enum CommandType {
    CTRL_CMD,
    TRANS_CMD
}
