// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: runs a Request, at once (execute())
// or in the background with the callback answered on the main thread (execute(Callback)).
package com.lzy.okgo.adapter;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;


public class Call<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request<T, ? extends Request> request;
    private volatile boolean canceled;
    private okhttp3.Call rawCall;

    public Call(Request<T, ? extends Request> request) {
        this.request = request;
    }

    /** Sends the request on this thread and converts the answer with the request's converter. */
    public Response<T> execute() throws Exception {
        rawCall = request.getRawCall();
        int retries = OkGo.getInstance().getRetryCount();
        while (true) {
            okhttp3.Response raw;
            try {
                raw = rawCall.execute();
            } catch (IOException e) {
                if (retries-- > 0 && !rawCall.isCanceled()) {
                    rawCall = rawCall.clone();
                    continue;
                }
                return Response.error(rawCall, null, e);
            }
            return convert(request.getConverter(), raw);
        }
    }

    private Response<T> convert(Converter<T> converter, okhttp3.Response raw) {
        if (!raw.isSuccessful()) {
            raw.close();
            return Response.error(rawCall, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
        }
        try {
            T body = converter == null ? null : converter.convertResponse(raw);
            return Response.success(body, rawCall, raw);
        } catch (Throwable t) {
            return Response.error(rawCall, raw, t);
        }
    }

    /** Sends the request in the background; onStart, then onSuccess or onError, then onFinish. */
    public void execute(final Callback<T> callback) {
        callback.onStart(request);
        try {
            rawCall = request.getRawCall();
        } catch (RuntimeException e) {
            deliver(callback, Response.<T>error(null, null, e));
            return;
        }
        enqueue(callback, OkGo.getInstance().getRetryCount());
    }

    private void enqueue(final Callback<T> callback, final int retries) {
        rawCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                if (retries > 0 && !call.isCanceled() && !canceled) {
                    rawCall = call.clone();
                    enqueue(callback, retries - 1);
                } else {
                    deliver(callback, Response.<T>error(call, null, e));
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                deliver(callback, convert(callback, response));
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        });
    }

    public void cancel() {
        canceled = true;
        if (rawCall != null) rawCall.cancel();
    }

    public boolean isCanceled() {
        return canceled || (rawCall != null && rawCall.isCanceled());
    }
}
