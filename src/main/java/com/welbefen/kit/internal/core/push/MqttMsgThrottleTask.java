/*
 * A ThrottleTask subclass that adds no behaviour and passes the token and context straight to the
 * parent constructor.
 */
package com.welbefen.kit.internal.core.push;

import android.content.Context;

import com.welbefen.kit.utils.ThrottleTask;

public class MqttMsgThrottleTask extends ThrottleTask {

    public MqttMsgThrottleTask(final String token, final Context context) {
        super(token, context);
    }
}
