package com.welbefen.kit.internal.core.socket;

import com.welbefen.kit.internal.core.BaseCallBack;

/**
 * Callback of a request sent over the push connection by MXSocketClient; SocketCallBackHost keeps
 * it under the request's rid until the reply or the timeout.
 */
public abstract class MXSocketCallBack extends BaseCallBack {
}
