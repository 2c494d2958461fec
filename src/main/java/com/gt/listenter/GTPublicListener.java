/*
 * Two no-argument callbacks that report only whether an operation succeeded or failed.
 */
package com.gt.listenter;

/**
 * @Description: 公共回调事件
 */
public interface GTPublicListener {
    public void onSuccess();

    public void onFail();
}
