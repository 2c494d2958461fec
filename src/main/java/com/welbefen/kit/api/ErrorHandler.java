/*
 * Turns request failures into MXError objects with a numeric code and a localized message. One
 * overload maps an exception to a negative code through an ordered instanceof chain. The other
 * offsets an HTTP status code by 100000. A private helper picks the request URL, logs it with the
 * error message and starts a network-state check whose callbacks do nothing.
 */
package com.welbefen.kit.api;

import android.content.Context;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.person.upgrade.DownloadException;
import com.welbefen.kit.internal.core.service.WBNetworkService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

/**
 * ERROR错误处理Handler
 */
public class ErrorHandler {

    private static ErrorHandler instance;

    private static Object lock = new Object();

    /**
     * SDK错误处理,提供统一ERROR的处理输出
     */

    public static MXError handleException(Context context, RequestParams params, Exception exception) {
        MXError error = new MXError();
        // The first matching branch wins, so order matters. A SocketTimeoutException is also an
        // InterruptedIOException, but it gets -1002 because it is tested first. A null exception
        // matches nothing and gets -1000.
        if (exception instanceof HttpHostConnectException) {
            //连接主机失败是由于服务器没启动，或者WLC禁用掉了端口
            error.setErrorCode(-1004);
        } else if (exception instanceof UnknownHostException) {
            //不能够识别该主机，一般来说，主机地址拼写出错或者DNS故障
            error.setErrorCode(-1006);
        } else if (exception instanceof ConnectTimeoutException) {
            //取连接时超时
            error.setErrorCode(-1001);
        } else if (exception instanceof java.net.SocketTimeoutException) {
            //连接上一个远程主机时的超时
            error.setErrorCode(-1002);
        } else if (exception instanceof java.net.NoRouteToHostException) {
            //路由无效
            error.setErrorCode(-1005);
        } else if (exception instanceof SSLHandshakeException) {
            //SSL证书验证, 自签名证书, 证书验证失败, 证书正在失效的证书
            error.setErrorCode(-1021);
        } else if (exception instanceof SSLProtocolException) {
            //SSL_Protocol, WLC屏蔽端口
            error.setErrorCode(-1018);
        } else if (exception instanceof SSLException) {
            //SSL异常
            error.setErrorCode(-1020);
        } else if (exception instanceof NoHttpResponseException) {
            //服务器拒绝响应
            error.setErrorCode(-1011);
        } else if (exception instanceof InterruptedIOException) {
            //请求被线程中断
            error.setErrorCode(-1012);
        } else if (exception instanceof IOException) {
            //传输错误
            error.setErrorCode(-1013);
        } else if (exception instanceof SocketException) {
            //Socket链接异常
            error.setErrorCode(-1014);
        } else if (exception instanceof ConnectException) {
            //连接异常：ECONNREFUSED, The connection was refused
            error.setErrorCode(-1015);
        } else if (exception instanceof ClientProtocolException) {
            //协议错误: The response analytic failure, Cookie error
            error.setErrorCode(-1016);
        } else if (exception instanceof DownloadException) {
            //下载错误
            error.setErrorCode(-1022);
        } else {
            //其他未知错误
            error.setErrorCode(-1000);
        }

        // Only -1022 can come from a non-null DownloadException, so its own message is kept. Every
        // other code is put into mx_error_network, for example "-1006".
        if (error.getErrorCode() == -1022) {
            error.setMessage(exception.getMessage());
        } else {
            error.setMessage(String.format(context.getString(R.string.mx_error_network), String.valueOf(error.getErrorCode())));
        }

        return error;
    }

    private static void detectNetworkState(final Context context, RequestParams params, MXError error) {

        // URL choice: the explicit HTTP URL when one is set, otherwise the formatted interface
        // when one exists, otherwise null.
        String requestUrl = null;

        if (params != null) {
            if (params.getHttpUrl() == null) {
                if (params.getWbinterface() != null) {
                    requestUrl = params.getFormatFace();
                }
            } else {
                requestUrl = params.getHttpUrl();
            }

            // Requests marked to skip the check return before the log and the network check.
            if (params.isIgnoreCheck()) {
                return;
            }
        }

        MXLog.log("exception", "[ErrorHandler][handleException] request url is {} and error Message {} ",
                requestUrl, error.getMessage());

        // The check runs with empty callbacks, so its outcome is discarded.
        new WBNetworkService().checkNetWorkState(System.currentTimeMillis(), requestUrl, new WBViewCallBack(context) {
            @Override
            public void success(final Object obj) {
            }

            @Override
            public void failure(final MXError error) {
            }

        });
    }

    /**
     * SDK错误处理,提供统一ERROR的处理输出
     *
     * @param statusCode HTTP Status Code
     */
    public static MXError handleException(Context context, int statusCode) {
        MXError error = new MXError();
        //状态码错误
        error.setErrorCode(100000 + statusCode);
        // The code is inserted as text into the mx_error_server string.
        error.setMessage(String.format(context.getString(R.string.mx_error_server), String.valueOf(error.getErrorCode())));
        return error;
    }

}
