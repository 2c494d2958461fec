/*
 * Drives a password-reset screen whose three buttons each call a fresh RetrievePasswordService
 * with the stored token's third_return_params. The three steps are send a security code, verify
 * the typed code, and set a new password. The buttons do not enforce that order or disable each
 * other. Every callback only defers to WBViewCallBack built on this Activity.
 */
package com.welbefen.kit.internal.person.password

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.welbefen.kit.R
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.BaseActivity
import com.welbefen.kit.internal.common.bean.UserToken
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine
import com.welbefen.kit.internal.common.util.MD5Util
import com.welbefen.kit.internal.core.service.WBViewCallBack

class Demo : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demo)

        this.findViewById<Button>(R.id.mSendSms).onClick {
            RetrievePasswordService().sendSecurityCode(mUserToken.third_return_params, object : WBViewCallBack(this@Demo) {
                override fun success(obj: Any?) {
                    super.success(obj)
                }

                override fun failure(error: MXError?) {
                    super.failure(error)
                }
            })
        }
        this.findViewById<Button>(R.id.checkSms).onClick {
            // Text is read at click time; an empty field is sent as an empty string with no check.
            var caseSms = findViewById<EditText>(R.id.mSms).text.toString()
            RetrievePasswordService().verifyCode(mUserToken.third_return_params, caseSms, object : WBViewCallBack(this@Demo) {
                override fun success(obj: Any?) {
                    super.success(obj)
                }

                override fun failure(error: MXError?) {
                    super.failure(error)
                }
            })
        }
        this.findViewById<Button>(R.id.mResetPass).onClick {
            var pass = findViewById<EditText>(R.id.mNewPass).text.toString()
            // Both the typed password and its MD5Util digest are passed, so the service receives
            // the raw text too.
            var MD5Pass = MD5Util.getMD5String(pass)
            RetrievePasswordService().setNewPassword(pass, MD5Pass, mUserToken.third_return_params, object : WBViewCallBack(this@Demo) {
                override fun success(obj: Any?) {
                    super.success(obj)
                }

                override fun failure(error: MXError?) {
                    super.failure(error)
                }
            })
        }


    }

    /**
     * Loaded from preferences on the first click and then cached, so all three calls share one
     * token for the Activity's lifetime.
     */
    private val mUserToken: UserToken by lazy {
        MXPreferenceEngine.getInstance(this).getUserToken()
    }

}
