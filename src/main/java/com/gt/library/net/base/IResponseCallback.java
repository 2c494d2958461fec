/*
 * Generic response callback that receives the raw text with a typed Result.
 */
package com.gt.library.net.base;

public abstract class IResponseCallback<B> {

	public abstract void onSuccess(String content,Result<B> event);
	public abstract void onFail(String msg,Result<B> event);
}
