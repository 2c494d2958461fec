/*
 * Static helpers for the cloud-video module: a shared sourceType record and a token check that
 * asks WBUserService for an access token for a login name, logging any failure.
 */
package com.gt.module_cloud_video.utils

import android.text.TextUtils

import com.gt.base.utils.APP
import com.gt.base.utils.KLog
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.core.service.WBUserService
import com.welbefen.kit.internal.core.service.WBViewCallBack

/**
 * 云视频工具类
 */
class CloudVideoUtils {

    companion object {
        /**
         * 跳转到该界面的来源
         */
        @JvmStatic
        var sourceType: Int = 0

        /**
         * 设置进入类型
         */
        @JvmStatic
        fun SourceType(type:Int){
            // Writes the same companion property that sourceType exposes directly; the value
            // (default 0) stays until overwritten.
            this.sourceType = type
        }

        /**
         * 校验token
         */
        @JvmStatic
        fun checkToken(loginName: String?) {
            // A null or empty login name returns before any service call.
            if (TextUtils.isEmpty(loginName)) {
                return
            }
            val wbSer = WBUserService()
            wbSer.getAccessToken(object : WBViewCallBack(APP.INSTANCE) {
                override fun success(obj: Any?) {
                    super.success(obj)
                }

                override fun failure(error: MXError?) {
                    super.failure(error)
                    // Failures are only logged; the caller of checkToken gets no result either
                    // way.
                    error?.let { KLog.e(error.message) }
                }

            }, loginName)
        }
    }
}
