package com.welbefen.kit.api.callback;

/**
 * Supplies the device's location to the kit (attendance): the host app implements it and hands it in.
 */
public interface MXLocationProvider {

    void getLocationContent(MXCommonCallBack callBack, boolean isPostCompletion);
}
