package com.gt.library.net.request;

import com.gt.library.net.callback.Callback;
import com.gt.library.net.utils.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request, sent by execute(callback) on OkHttpUtils' client; cancel() stops it.
 */
public class RequestCall {
    private final OkHttpRequest okHttpRequest;
    private Call call;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public Call getCall() {
        return call;
    }

    public void execute(final Callback callback) {
        final int id = okHttpRequest.getId();
        final Request request = okHttpRequest.generateRequest();
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(request, id);
            }
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                fail(callback, call, null, e, id);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(final Call call, final Response response) {
                try {
                    if (call.isCanceled()) {
                        fail(callback, call, response, new IOException("Canceled!"), id);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        fail(callback, call, response, new IOException("request failed , reponse's code is : " + response.code()), id);
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                            callback.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    fail(callback, call, response, e, id);
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }

    private void fail(final Callback callback, final Call call, final Response response, final Exception e, final int id) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e, id);
                callback.onAfter(id);
            }
        });
    }

    private static void post(Runnable runnable) {
        OkHttpUtils.getInstance().getDelivery().post(runnable);
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
