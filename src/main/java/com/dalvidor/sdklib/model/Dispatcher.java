/*
 * A single callback that routes a message id, group, type and JSON payload.
 */
package com.dalvidor.sdklib.model;

public interface Dispatcher
{
    void dispatch(int msgID, final String msgSourceGroup, final String msgNotifyType,
            final String jsonValue);
}
