/*
 * Builds a launchApp URL from an app id and optional query string, records that app's info, then
 * passes the URL and optional loading dialog to the app center manager.
 */
package com.welbefen.kit.ui.appcenter

import android.content.Context
import android.text.TextUtils
import com.android.tu.loadingdialog.LoadingDailog
import com.gt.base.utils.context.APP
import com.gt.utils.app.AppInfoUtils
import com.welbefen.kit.MXUIEngine
import com.welbefen.kit.internal.common.bean.appstore.AppInfo
import com.welbefen.kit.internal.common.cache.MXCacheManager
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper

fun launchApp(context: Context, appid: String, params: String, loadingDailog: LoadingDailog?) {
    var path = "launchApp://$appid"
    if (params.length > 0) {
        path += "?$params"
    }

    // 写入APP info到AppInfoUtils
    if (!TextUtils.isEmpty(appid)) {
        val userAccount = MXCacheManager.getInstance().getCurrentUser()
        // With a current identity, the stored record for that identity is used; otherwise only the
        // id is stored.
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            val identityId = userAccount.getCurrentIdentity().id
            val appInfo = DBStoreHelper.getInstance(APP).queryAppById(identityId, appid)
            AppInfoUtils.storeAppInfo(appInfo)
        } else {
            val appInfo = AppInfo()
            appInfo.app_id = appid
            AppInfoUtils.storeAppInfo(appInfo)
        }
    }

    // An empty appid skips storing but still launches.
    MXUIEngine.getInstance().appCenterManager.launchAppByUrl(context, path, loadingDailog, null)
}
