/*
 * Static helpers that log out through MXKit. In the completion callback they clear the app's MX
 * components and start ClientTabActivity with action "finish" and FLAG_ACTIVITY_CLEAR_TOP, which
 * removes the activities above it. logoutWithChangePassword also passes the error's message under
 * "error_message".
 */
package com.welbefen.client.login;

import android.content.Context;
import android.content.Intent;

import com.welbefen.client.AppClientApplication;
import com.welbefen.client.ClientTabActivity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;

/**
 * 客户端登录使用帮助类
 */
public class LoginHelper {

    public static void logout(final Context context) {
        MXKit.getInstance().logout(context, () -> {
            AppClientApplication.clearMXComponents(context);

            // 进入登陆流程
            Intent intent = new Intent(context, ClientTabActivity.class);
            intent.setAction("finish");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        });
    }

    public static void logoutWithChangePassword(final Context context, MXError error) {
        MXKit.getInstance().logout(context, () -> {
            AppClientApplication.clearMXComponents(context);

            // 进入登陆流程
            Intent intent = new Intent(context, ClientTabActivity.class);
            intent.setAction("finish");
            // The error is only read inside the logout callback, and a null error would throw
            // there rather than at the call site.
            intent.putExtra("error_message", error.getMessage());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        });
    }
}
