/*
 * Opens the mobile login screen when the saved login type is login_type_mobile, and the username
 * login screen for any other value, including null.
 */
@file:JvmName("UtilsKt")
package com.welbefen.client.newlogin

import android.content.Context
import com.welbefen.client.util.PreferenceUtils

fun openLogin(context:Context){
    val loginType = PreferenceUtils.getLoginType(context)
    if (loginType == "login_type_mobile") {
        MobileLoginActivity.start(context)
    } else if (loginType == "login_type_username") {
        NewLoginActivity.start(context)
    } else {
        NewLoginActivity.start(context)
    }
}
