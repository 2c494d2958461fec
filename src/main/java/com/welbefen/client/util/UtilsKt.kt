/*
 * Shows the current user a dialog that prompts them to set a security code, but only when
 * PreferenceUtils allows it for that login name. Both buttons record the choice with
 * saveSetSecurityPswDialog, and the positive button also opens MXAccountSafeActivity.
 */
@file:JvmName("UtilsKt")
package com.welbefen.client.util

import android.content.Context
import com.gt.base.utils.UiUtil
import com.welbefen.client.R
import com.welbefen.kit.api.MXAPI
import com.welbefen.kit.internal.settings.MXAccountSafeActivity
import com.welbefen.kit.ui.widget.MXDialog

fun showSaftyDialog(context: Context){
    val currentUser = MXAPI.getInstance(context).currentUser()
    // Without a current user, nothing is shown.
    if (currentUser != null) {
        val loginName = currentUser.loginName
        val showSetSecurityPswDialog = PreferenceUtils.isShowSetSecurityPswDialog(context, loginName)
        if (showSetSecurityPswDialog){
            val mxDialog = MXDialog.Builder(context).setTitle(context.getString(R.string.set_the_security_code)).setMessage(context.getString(R.string.security_message)).setNegativeButton(context.getString(R.string.security_skip)) { dialog, which ->
                if (UiUtil.isValidActivity(context)) {
                    dialog.dismiss()
                }
                PreferenceUtils.saveSetSecurityPswDialog(context, loginName)
            }.setPositiveButton(context.getString(R.string.security_set), { dialog, which ->
                dialog.dismiss()
                // The preference is saved before the account safety screen starts.
                PreferenceUtils.saveSetSecurityPswDialog(context, loginName)
                MXAccountSafeActivity.start(context)
            }).create()
            mxDialog.show()
        }
    }
}
