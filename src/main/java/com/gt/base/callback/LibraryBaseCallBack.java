package com.gt.base.callback;

/**
 * The result of a library's background job (e.g. speech to text): onSuccess with the result,
 * mxError with a JSON text describing the failure.
 */
public interface LibraryBaseCallBack {
    void onSuccess(Object result);

    void mxError(Object error);
}
