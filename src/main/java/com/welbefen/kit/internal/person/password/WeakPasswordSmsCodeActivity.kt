/*
 * Verifies a phone number by SMS code and, once the code is accepted, passes the token to
 * SetNewPasswordActivity. Requesting a code takes two steps: beginTimer(phone) looks up a token
 * for the number through getUserInfo, then sendSecurityCode asks for the SMS. On a Long reply, the
 * no-argument beginTimer starts a one-second countdown that keeps the request button disabled.
 * mToken, progressDialog, mTimerBeginMs and mTimerDisposable are shared across these callbacks. So
 * the login button verifies only after a token is stored, and editing the number cancels a running
 * countdown.
 */
package com.welbefen.kit.internal.person.password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView

import com.android.tu.loadingdialog.LoadingDailog
import com.alibaba.fastjson.JSONObject
import com.gt.base.utils.SkinUtils
import com.gt.library.widget.view.AppTitleBar
import com.gt.xutil.tip.ToastUtils
import com.welbefen.kit.R
import com.welbefen.kit.api.MXAPI
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.internal.BaseActivity
import com.welbefen.kit.internal.common.bean.UserToken
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine
import com.welbefen.kit.internal.core.service.WBViewCallBack
import com.welbefen.kit.ui.widget.MXVariableEditText
import com.welbefen.kit.ui.widget.MXVariableTextView
import com.welbefen.kit.utils.OnMultiClickListener
import com.welbefen.kit.utils.RegularUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Each of these properties calls findViewById on every access, so the views are looked up again
 * each time; they work only after setContentView in onCreate.
 */
private val WeakPasswordSmsCodeActivity.title_bar: AppTitleBar get() = findViewById(R.id.title_bar)
private val WeakPasswordSmsCodeActivity.username_input: MXVariableEditText get() = findViewById(R.id.username_input)
private val WeakPasswordSmsCodeActivity.password_input: MXVariableEditText get() = findViewById(R.id.password_input)
private val WeakPasswordSmsCodeActivity.input_clear: ImageView get() = findViewById(R.id.input_clear)
private val WeakPasswordSmsCodeActivity.request_sms_code: MXVariableTextView get() = findViewById(R.id.request_sms_code)
private val WeakPasswordSmsCodeActivity.login_btn: Button get() = findViewById(R.id.login_btn)

class WeakPasswordSmsCodeActivity : BaseActivity() {
    internal var progressDialog: LoadingDailog? = null
    // Countdown length in one-second ticks of the interval in beginTimer(); starts at 60 and is
    // replaced by the Long the send-code service returns.
    internal var mTimerBeginMs = 60L
    // Token from the getUserInfo reply; it stays empty until a lookup succeeds, and the login
    // button refuses to verify while it is empty.
    internal var mToken: String = ""
    // Timestamp of the latest isFastClick call, shared by the request and login buttons.
    private var lastShowTime: Long = 0
    private val mPhoneNumber by lazy {
        intent.getStringExtra(INTENT_KEY_PHONE_NUMBER)
    }
    // Handle of the running countdown, captured in the subscription's onSubscribe; disposing it
    // stops the ticks.
    private var mTimerDisposable: Disposable? = null


    private val mRetrievePasswordService = RetrievePasswordService()

    private val mUserToken: UserToken by lazy {
        MXPreferenceEngine.getInstance(this).userToken
    }

    // Key under which the SMS send time and duration are saved; empty when there is no current
    // user.
    private val loginName: String by lazy {
        MXAPI.getInstance(this).currentUser()?.loginName ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mx_activity_weak_passwords_phone_number)
        initView()
    }


    private fun initView() {
        title_bar.tvTitle.text = "验证手机号"
        title_bar.tvTitle.setTextColor(SkinUtils.getSkinTitleBarColor(this))
        username_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trimming with it <= ' ' drops spaces and control characters, so whitespace alone
                // keeps the clear icon hidden.
                val text = s.toString().trim { it <= ' ' }
                input_clear.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                // A running countdown is cancelled when the number changes: the button gets its
                // retry label back and the ticks stop, so a code can be requested for the new
                // number.
                val disposable = mTimerDisposable
                if (disposable != null && !disposable.isDisposed) {
                    enableTimerBtn()
                    disposable.dispose()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkLoginEnable()
            }
        })

        password_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkLoginEnable()
            }
        })
        input_clear.setOnClickListener { username_input.text?.clear() }
        request_sms_code.setOnClickListener {
            val phoneNumber = username_input.text.toString()
            val b = RegularUtils.checkMobile2(phoneNumber)
            // Empty input and a bad format get different toasts; the format result is computed
            // first but consulted only for non-empty text.
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToast("请输入手机号码!",0, ToastUtils.ToastType.ERROR)
                return@setOnClickListener
            } else {
                if (!b) {
                    ToastUtils.showToast("手机号码格式不正确!",0, ToastUtils.ToastType.ERROR)
                    return@setOnClickListener
                }
            }

            // Proceeds only if enough time passed since the previous tap; the button disabled here
            // is re-enabled by either getUserInfo callback.
            if (isFastClick()) {
                request_sms_code.isEnabled = false
                beginTimer(phoneNumber)
                password_input.requestFocus()
            }
        }

        login_btn.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                var b = RegularUtils.checkMobile2(username_input.text.toString())
                if (!b) {
                    ToastUtils.showToast("手机号码格式不正确!",0, ToastUtils.ToastType.ERROR)
                    return
                }
                // A captcha can only be checked against a token obtained by a successful
                // request-code flow.
                if (TextUtils.isEmpty(mToken)) {
                    ToastUtils.showToast("验证码错误!",0, ToastUtils.ToastType.ERROR)
                    return
                }
                if (isFastClick()){
                    val captcha = password_input.text.toString()
                    verifyCaptcha(mToken, captcha)
                }
            }

        })
    }

    // Returns true only when 800 ms or more have passed since the previous call, and resets the
    // stamp on every call: taps at 0, 500 and 1000 ms after a long pause return true, false,
    // false, since each gap is measured from the last tap.
    fun isFastClick(): Boolean {
        val time: Long = System.currentTimeMillis()
        if (time - lastShowTime >= 800) {
            lastShowTime = time
            return true
        }
        lastShowTime = time
        return false
    }

    fun sendCaptchaSuccess() {
        beginTimer()
    }

    // Resets the button to its retry state, then overwrites the label with the failure text while
    // leaving it enabled.
    fun sendCaptchaFailed(message: String?) {
        enableTimerBtn()
        request_sms_code.text = "验证码发送失败"
    }

    private fun bindEvent() {

    }

    // On success the token goes to SetNewPasswordActivity and this screen closes; on failure only
    // a toast appears and the user can retry.
    private fun verifyCaptcha(mToken: String, captcha: String) {
        mRetrievePasswordService.verifyCode(mToken, captcha, object : WBViewCallBack(this) {
            override fun failure(error: MXError?) {
                ToastUtils.showControlToast(error?.message, ToastUtils.ToastType.ERROR)
            }

            override fun success(obj: Any?) {
                SetNewPasswordActivity.start(this@WeakPasswordSmsCodeActivity, mToken)
                finish()
            }

        })
    }

    val SMS_TIME_OUT: Long = 60


    /**
     * 发送验证码
     */
    fun sendSecurityCode(mToken: String) {
        // Both callbacks dismiss the loading dialog opened in beginTimer(phone).
        mRetrievePasswordService.sendSecurityCode(mToken, object : WBViewCallBack(this) {
            override fun failure(error: MXError?) {
                progressDialog?.dismiss()
                ToastUtils.showToast(error?.message,0, ToastUtils.ToastType.WARNING)
                sendCaptchaFailed(error?.message)
            }

            override fun success(obj: Any?) {
                progressDialog?.dismiss()
                // Only a Long reply starts the countdown, e.g. 90 makes it run 90 ticks; any other
                // success reply just closes the dialog, leaving the button enabled.
                if (obj is Long) {
                    ToastUtils.toast(R.string.mx_verification_code_has_been_sen,ToastUtils.ToastType.SUCCESS)
                    mTimerBeginMs = obj
                    sendCaptchaSuccess()
                    MXSharePreferenceEngine.saveSmsSendDurationTime(this@WeakPasswordSmsCodeActivity, loginName, mTimerBeginMs)
                }
            }
        })
        // The send time is recorded on every call, whatever the outcome of the request.
        MXSharePreferenceEngine.saveSmsSendTime(this, loginName, System.currentTimeMillis())
    }

    private fun beginTimer(phone: String?) {
        // Hides the soft keyboard only when some view holds focus.
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        // The cancelable dialog is kept in progressDialog so the later send-code callbacks can
        // dismiss it.
        val builder = LoadingDailog.Builder(this)
        builder.setMessage("正在获取验证码...")
        builder.setCancelable(true)
        builder.setCancelOutside(true)
        progressDialog = builder.create()
        progressDialog?.let {
            it.show()
        }
        // Looks up a token for the phone number; either outcome re-enables the request button
        // disabled by the click handler.
        RetrievePasswordService().getUserInfo(phone, "mobile", object : WBViewCallBack(this) {
            override fun failure(error: MXError) {
                request_sms_code.isEnabled = true
                progressDialog?.dismiss()
                ToastUtils.showToast(error.message,0, ToastUtils.ToastType.ERROR)


            }

            override fun success(obj: Any) {
                request_sms_code.isEnabled = true
                val `object` = obj as JSONObject
                val token = `object`.getString("token")
                // A non-empty token leaves the dialog open, because sendSecurityCode dismisses it;
                // an empty one ends the flow here.
                if (!TextUtils.isEmpty(token)) {
                    mToken = token?:""
                    sendSecurityCode(token)
                } else {
                    progressDialog?.dismiss()
                    ToastUtils.toast("获取失败",ToastUtils.ToastType.ERROR)
                }
            }

        })
    }

    // The login button is enabled only while both trimmed fields are non-empty; the verify click
    // still checks the phone format and token itself.
    private fun checkLoginEnable() {
        val userNameStr = username_input.text.toString().trim { it <= ' ' }
        val passwordStr = password_input.text.toString().trim { it <= ' ' }
        if (userNameStr.isNotEmpty() && passwordStr.isNotEmpty()) {
            login_btn.isEnabled = true
        } else {
            login_btn.isEnabled = false
        }
    }

    /**
     * timer 开始计时
     */
    private fun beginTimer() {
        // interval(0, 1 s) emits 0, 1, 2 and so on, starting at once. With mTimerBeginMs at 60 the
        // label reads 60 at tick 0 and 1 at tick 59, and tick 60 restores the button and disposes
        // the subscription. The negative-difference branch ends the countdown when mTimerBeginMs
        // is already below the tick, e.g. a negative value stops it at tick 0.
        disableTimerBtn()
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { aLong: Long? ->
                            if (aLong == mTimerBeginMs) {
                                enableTimerBtn()
                                mTimerDisposable?.dispose()
                            } else if (mTimerBeginMs - aLong!! < 0) {
                                enableTimerBtn()
                                mTimerDisposable?.dispose()
                            } else {
                                request_sms_code.text = (mTimerBeginMs - aLong).toString() + "秒后重发"
                            }
                        },
                        { err: Throwable -> err.printStackTrace() },
                        { },
                        { disposable: Disposable? ->
                            mTimerDisposable = disposable
                        })
    }

    // Restores the retry label and re-enables the request button; called when a countdown ends or
    // is cancelled, or when a send fails.
    private fun enableTimerBtn() {
        request_sms_code?.text = "重新获取"
        request_sms_code?.isEnabled = true
    }

    private fun disableTimerBtn() {
        request_sms_code?.isEnabled = false
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the countdown keeps its main-thread callbacks from updating views after the
        // activity is destroyed.
        if (mTimerDisposable != null) {
            mTimerDisposable?.dispose()
        }
    }


    companion object {

        const val INTENT_KEY_PHONE_NUMBER: String = "key_phone_number"
        const val INTENT_KEY_TOKEN = "intent_key_token"

        /**
         * Opens this screen from the given activity with a plain explicit intent, adding no
         * extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, WeakPasswordSmsCodeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
