/*
 * Callback given cache flag, OkHttp response and OkGo response, or a failure message.
 */
package com.gt.library.net.base;

import okhttp3.Response;

public interface ResponseCallBack {
	void callBack(String isFromCache, Response okHttpResponse, com.lzy.okgo.model.Response data);

	/**
	 * 失败回调
	 */
	void callBackFail(String msg, Exception exception);
}
