/*
 * Runs the SMS verification step for a password change: it takes a phone number and a token from
 * the starting Intent, sends a code, and moves to SetNewPasswordActivity once the typed code is
 * verified. In onCreate, the send time and cooldown saved per loginName decide whether to request
 * a new code or resume the remaining countdown. A successful send saves its duration and time,
 * then starts a one-second timer. The timer drives the resend text until it is clickable again.
 * Finishing the code input calls verifyCaptcha, whose success hands the same token on and closes
 * this screen.
 */
package com.welbefen.kit.internal.person.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.gt.base.utils.SkinUtils
import com.welbefen.kit.R
import com.welbefen.kit.api.MXAPI
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.BaseActivity
import com.welbefen.kit.internal.common.bean.UserToken
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine
import com.welbefen.kit.internal.common.util.WBSysUtils
import com.welbefen.kit.internal.core.service.WBViewCallBack
import com.welbefen.kit.utils.logutils.MXLog
import com.gt.xutil.tip.ToastUtils
import com.wynsbin.vciv.VerificationCodeInputView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * These properties call findViewById on every read, so they work only after setContentView has run
 * in onCreate.
 */
private val SmsCodeActivity.title_bar: com.gt.library.widget.view.AppTitleBar get() = findViewById(R.id.title_bar)
private val SmsCodeActivity.mPhoneText: android.widget.TextView get() = findViewById(R.id.mPhoneText)
private val SmsCodeActivity.mTimerText: android.widget.TextView get() = findViewById(R.id.mTimerText)
private val SmsCodeActivity.mAuthCodeView: VerificationCodeInputView get() = findViewById(R.id.mAuthCodeView)

/**
 * 手机验证码
 *
 */
class SmsCodeActivity : BaseActivity() {

    companion object {

        const val INTENT_KEY_PHONE_NUMBER = "key_phone_number"
        const val INTENT_KEY_TOKEN = "intent_key_token"

        /**
         * Both extras are read lazily by the started activity, through mPhoneNumber and mToken.
         */
        fun start(act: Activity, phoneNumber: String, token: String) {
            val intent = Intent(act, SmsCodeActivity::class.java)
            intent.putExtra(INTENT_KEY_PHONE_NUMBER, phoneNumber)
            intent.putExtra(INTENT_KEY_TOKEN, token)
            act.startActivity(intent)
        }
    }

    // Holds the countdown subscription so it can be stopped when it reaches the end, and again in
    // onDestroy.
    private var mTimerDisposable: Disposable? = null

    /**
     * 手机号码
     */
    private val mPhoneNumber: String? by lazy { intent.getStringExtra(INTENT_KEY_PHONE_NUMBER) }

    /**
     * 口令
     */
    val mToken: String? by lazy { intent.getStringExtra(INTENT_KEY_TOKEN) }

    /**
     * 计数器开始数字
     */
    var mTimerBeginMs: Long = 60

    // Performs both network calls of this screen, sending a code and verifying one, each keyed by
    // mToken.
    private val mRetrievePasswordService: RetrievePasswordService = RetrievePasswordService()

    // 当前用户 token
    private val mUserToken: UserToken? by lazy {
        MXPreferenceEngine.getInstance(this).userToken
    }

    /**
     * 用户登录名称
     */
    val loginName: String by lazy { MXAPI.getInstance(this).currentUser()?.loginName ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mx_activity_check_phone_number)

        initView()

        // Both values are stored per loginName, so the cooldown is kept per user when the screen
        // is reopened.
        val smsSendDurationTime = MXSharePreferenceEngine.getSmsSendDurationTime(this, loginName)
        val saveTime = MXSharePreferenceEngine.getSmsSendTime(this, loginName)
        // Elapsed time is converted from milliseconds to seconds to match the stored duration; for
        // example, with a 60-second duration and a send 20 s ago, spendTime is 20 and the
        // countdown resumes at 40, while after 70 s a new code is sent.
        val spendTime = (System.currentTimeMillis() - saveTime) / 1000
        if (spendTime >= smsSendDurationTime) {
            sendSecurityCode()
        } else {
            mTimerBeginMs = smsSendDurationTime - spendTime
            beginTimer()
        }
    }

    /**
     * 发送安全码
     */
    private fun sendSecurityCode() {
        // Only a Long result is acted on; it is taken as the cooldown length in seconds and saved
        // with the current time, so onCreate can resume the countdown later.
        mRetrievePasswordService.sendSecurityCode(mToken, object : WBViewCallBack(this) {
            override fun success(obj: Any?) {
                if (obj is Long) {
                    mTimerBeginMs = obj
                    sendCaptchaSuccess()
                    MXSharePreferenceEngine.saveSmsSendTime(this@SmsCodeActivity, loginName, System.currentTimeMillis())
                    MXSharePreferenceEngine.saveSmsSendDurationTime(this@SmsCodeActivity, loginName, mTimerBeginMs)
                }
            }

            override fun failure(error: MXError?) {
                ToastUtils.toast(getString(R.string.mx_operation_failure), ToastUtils.ToastType.ERROR)
                MXLog.log("error", "MXChangePasswordActivity sendSecurityCode failure ${error?.toString() ?: ""}")
                // Re-enables the resend text so the user can retry at once after a failed send.
                sendCaptchaFailed(error?.message)
            }
        })
        // The send time and the duration are saved only on success.
    }

    private fun initView() {

        title_bar.tvTitle.setTextColor(SkinUtils.getSkinTitleBarColor(this))
        title_bar.tvTitle.text = "验证手机号"

        mPhoneText.text = "正在发送验证码至 $mPhoneNumber"
    }

    private fun beginTimer() {
        disableTimerBtn()
        // Ticks 0, 1, 2… start immediately and are handled on the main thread; with mTimerBeginMs
        // 40, tick 0 shows 40, tick 39 shows 1, and tick 40 re-enables resend and disposes the
        // subscription.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null && it == mTimerBeginMs) {
                        enableTimerBtn()
                        mTimerDisposable?.dispose()
                    } else {
                        mTimerText.text = "${mTimerBeginMs - it}秒后重新获取"
                    }
                }, {
                    it.printStackTrace()
                }, {
                    // succ
                }, {
                    // The disposable is stored at subscription time, before the first tick, so the
                    // dispose call on the final tick can reach it.
                    mTimerDisposable = it
                })
    }

    private fun enableTimerBtn() {
        mTimerText.text = "重新获取"
        mTimerText.isEnabled = true
    }

    private fun disableTimerBtn() {
        mTimerText.isEnabled = false
    }

    override fun onStart() {
        super.onStart()
        // The input and click listeners are set again on each onStart.
        bindEvent()
    }

    override fun onDestroy() {
        // Disposing before super stops pending ticks from writing to views of a destroyed
        // activity.
        mTimerDisposable?.dispose()
        super.onDestroy()
    }

    private fun bindEvent() {
        mAuthCodeView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String) {
                verifyCaptcha(code)
            }

            override fun onInput() {
            }
        })
        mTimerText.onClick {
            sendSecurityCode()
        }
    }

    private fun verifyCaptcha(code: String) {
        // On success the same token goes to the next screen, and finish removes this one from the
        // back stack.
        mRetrievePasswordService.verifyCode(mToken, code, object : WBViewCallBack(this) {
            override fun success(obj: Any?) {
                SetNewPasswordActivity.start(this@SmsCodeActivity, mToken)
                finish()
            }

            override fun failure(error: MXError?) {
                ToastUtils.toast(error?.message, ToastUtils.ToastType.ERROR)
                MXLog.log("error", "MXChangePasswordActivity verifyCaptcha failure ${error?.toString() ?: ""}")
            }
        })
    }

    fun sendCaptchaSuccess() {
        // The phone number is shown through WBSysUtils formatting rather than as received, and a
        // new countdown starts.
        mPhoneText.text = "验证码已发送至 ${WBSysUtils.getEncryptCellPhoneNew(mPhoneNumber)}"
        beginTimer()
    }

    fun sendCaptchaFailed(msg: String?) {
        // The msg argument does not reach the screen; only a fixed failure text is shown before
        // resend is enabled.
        mPhoneText.text = "验证码发送失败"
        enableTimerBtn()
    }
}
