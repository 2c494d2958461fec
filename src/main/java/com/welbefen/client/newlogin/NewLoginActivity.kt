/*
 * Drives a username-and-password sign-in screen that adapts to two client layouts (a landscape
 * command-module layout and a portrait default) and then sends the signed-in user on to the next
 * screen. onCreate wires text watchers that call checkLoginEnable to gate the login button. It
 * also wires an optional graphic captcha row and an extra code row whose visibility is decided by
 * server replies. login() reads the fields and calls MXKit.loginMXKit with a LoginListener:
 * success stores the login name and runs loginLaunchApp, which routes onward, while failure may
 * reveal the captcha or code row, open a change-password dialog or show a toast. rlNewCode,
 * mxtCodeInput, hashString, progressDialog and mTimerDisposable are shared across these callbacks,
 * so onCreate must look up the views before any watcher fires.
 */
package com.welbefen.client.newlogin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.android.tu.loadingdialog.LoadingDailog
import com.gt.base.base.AppManager
import com.gt.base.utils.APP
import com.gt.base.utils.UiUtil
import com.gt.config.net.ClientConfig
import com.gt.library.net.utils.NetSPUtils
import com.gt.library.tinker.BuildInfo
import com.gt.library.widget.dialog.ChangePasswordDialog
import com.gt.xutil.display.BarUtils
import com.gt.xutil.tip.ToastUtils
import com.welbefen.client.R
import com.welbefen.client.RootActivity
import com.welbefen.kit.plugin.android.dignostic.DiagnosticActivity
import com.welbefen.client.gt.dialog.LoginCallPhoneDialog
import com.welbefen.kit.internal.person.upgrade.UpgradeService
import com.welbefen.kit.internal.person.upgrade.ViewCallBack
import com.welbefen.client.util.CacheManager
import com.welbefen.client.util.NotificationUtil
import com.welbefen.client.util.PreferenceUtils
import com.welbefen.kit.MXKit
import com.welbefen.kit.api.MXAPI
import com.welbefen.kit.api.bean.MXError
import com.welbefen.kit.api.callback.MXApiCallback
import com.welbefen.kit.api.callback.MXRequestCallBack
import com.welbefen.kit.internal.common.util.WBSysUtils
import com.welbefen.kit.internal.core.imageloader.ImageLoader
import com.welbefen.kit.internal.person.password.WeakPasswordSmsCodeActivity
import com.welbefen.kit.ui.widget.MXVariableEditText
import com.welbefen.kit.ui.widget.MXVariableTextView
import com.welbefen.kit.utils.OnMultiClickListener
import com.welbefen.kit.utils.ResourceUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Uses RootActivity's immersionBar in onCreate; every view below is looked up by id in the layout
 * chosen in onCreate, so ids used without a null check need to exist in both
 * activity_new_command_login and activity_new_login.
 */
class NewLoginActivity  : RootActivity() {

    /**
     * Hash that came with the last graphic captcha image, sent with the login call next to the
     * typed captcha. Null until the first fetch, and set to an empty string when the user taps the
     * image for a new one.
     */
    internal var hashString: String? = null
    /**
     * Subscription of the SMS resend countdown, set in beginTimer's onSubscribe callback and
     * disposed at the end of the countdown, on SMS failure, on switching to mobile login and in
     * onDestroy.
     */
    internal var mTimerDisposable: Disposable?= null
    /**
     * One loading dialog reference shared by the SMS request and login; each request builds a new
     * dialog and overwrites this field, and the callbacks dismiss whichever one is current.
     */
    internal var progressDialog: LoadingDailog? = null
    /**
     * Whether the password is shown in clear text; flipped by the eye icon and applied by
     * shiftEye.
     */
    private var isOpenEye = false

    /**
     * Only exposed through getSMS_TIME_OUT; the countdown in onCreate is started with
     * MobileLoginActivity's value instead.
     */
    private val SMS_TIME_OUT = 120L
    /**
     * Seconds left on the countdown, written on each tick in beginTimer; with a length of 120,
     * tick 0 writes 120 and tick 119 writes 1.
     */
    var remainingTime:Long=0

    var request_sms_code_parent: RelativeLayout? = null


    companion object {
        /**
         * Starts the screen from any Context: NEW_TASK is required when the context is not an
         * Activity, and CLEAR_TOP removes activities stacked above an existing instance of this
         * one.
         */
        fun start(context: Context) {
            val starter = Intent(context, NewLoginActivity::class.java)
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests dark status-bar icons through RootActivity's immersionBar; the safe calls skip
        // this when it is null.
        var bar = immersionBar;
        bar?.statusBarDarkFont(true)?.init()
        NotificationUtil.clearAllNotification(applicationContext)
        // The client id picks one of two layouts. The same comparison recurs in checkLoginEnable,
        // isShouldHideInput, getClientId, onFail and launchApp, so the two paths must stay in
        // step.
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            BarUtils.setNavbarColor(this@NewLoginActivity,com.welbefen.kit.R.color.trans)
            BarUtils.setLightNavigationBar(this@NewLoginActivity,true)
            // Command-module client: landscape layout with a transparent, light navigation bar.
            // controlKeyboardLayout scrolls the form so the login button stays above the keyboard.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            setContentView(R.layout.activity_new_command_login)
            var view = findViewById<KeyboardLayout>(R.id.prl_itemlayout)
            var button = findViewById<Button>(R.id.login_btn)
            controlKeyboardLayout(view, button)
            // The forgot-password link is shown on this layout only when isPodiumBool is set.
            if (isPodiumBool){
                findViewById<MXVariableTextView>(R.id.retrieve_pass).visibility = View.VISIBLE
            }

            // rlNewCode and mxtCodeInput are looked up in both branches before the watchers below
            // are added, because those watchers and checkLoginEnable dereference them.
            rlNewCode = findViewById(R.id.rl_new_code)
            mxtCodeInput = findViewById(R.id.mxt_code_input)

        } else {
            // Default client: portrait layout with a help row that opens the call dialog, and the
            // version label hidden.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setContentView(R.layout.activity_new_login)
            findViewById<LinearLayout>(R.id.login_error).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.login_error).setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View) {
                    setCallPhone()
                }
            })
            findViewById<TextView>(R.id.login_version).visibility = View.GONE
            rlNewCode = findViewById(R.id.rl_new_code)
            mxtCodeInput = findViewById(R.id.mxt_code_input)

        }


        // login() repeats the empty-field checks itself, so the same rules hold whether the form
        // is sent from this button or from the keyboard's Done key.
        findViewById<Button>(R.id.login_btn).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                login()
            }
        })

        // Prefills the last saved login name and moves focus to the password, so a returning user
        // only types the password.
        val phoneIn = PreferenceUtils.getLoginName(this)
        if (!TextUtils.isEmpty(phoneIn)) {
            findViewById<ImageView>(R.id.input_clear).visibility = View.VISIBLE
            findViewById<MXVariableEditText>(R.id.username_input).setText(phoneIn)
            findViewById<MXVariableEditText>(R.id.password_input).requestFocus()
        }
        findViewById<ImageView>(R.id.input_clear).setOnClickListener { findViewById<MXVariableEditText>(R.id.username_input).text?.clear() }

        findViewById<ImageView>(R.id.passowrd_input_clear).setOnClickListener { findViewById<MXVariableEditText>(R.id.password_input).text?.clear() }

        // The captcha flag persists across starts. It is set when a login failure reports captcha
        // enabled and cleared after a successful login, so the captcha row and a fresh image come
        // back on every start in between.
        if (PreferenceUtils.isShowCaptcha(this@NewLoginActivity)) {
            findViewById<RelativeLayout>(R.id.iden_code_parent).visibility = View.VISIBLE
            requestGraphicCode()
        }

        // Applies the initial masked state to the password field before the eye toggle is wired.
        shiftEye()

        findViewById<ImageView>(R.id.password_eye).setOnClickListener {
            isOpenEye=!isOpenEye
            shiftEye()
        }

        // Every edit of the account re-evaluates the login button; afterTextChanged shows the
        // clear icon only while the trimmed text is non-empty.
        findViewById<MXVariableEditText>(R.id.username_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
                checkLoginEnable()
            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString().trim()
                findViewById<ImageView>(R.id.input_clear).visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        findViewById<MXVariableTextView>(R.id.username).setOnClickListener { findViewById<MXVariableEditText>(R.id.username_input).requestFocus() }

        findViewById<MXVariableEditText>(R.id.password_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
                var muserPhone = findViewById<MXVariableEditText>(R.id.username_input).getText().toString().trim()
                // Asks the server whether an extra code is needed once per fresh password. This
                // happens only when the account is filled, the code row is still hidden and the
                // trimmed password is exactly one character, so typing the first letter triggers
                // it and later letters do not.
                if (muserPhone.isNotEmpty() && rlNewCode != null && rlNewCode!!.getVisibility() == View.GONE
                        && findViewById<MXVariableEditText>(R.id.password_input).getText().toString().trim().length == 1) {
                    requestCheckCode()
                }
                checkLoginEnable()
            }

            override fun afterTextChanged(s: Editable) {
                val str = s.toString().trim()
                findViewById<ImageView>(R.id.passowrd_input_clear).visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        findViewById<MXVariableTextView>(R.id.passowrd).setOnClickListener { findViewById<MXVariableEditText>(R.id.password_input).requestFocus() }

        // Captcha edits only re-gate the login button.
        findViewById<MXVariableEditText>(R.id.iden_code_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkLoginEnable()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        findViewById<MXVariableTextView>(R.id.iden_code).setOnClickListener { findViewById<MXVariableEditText>(R.id.iden_code_input).requestFocus() }

        // The Done key on the keyboard submits like the login button; other editor actions return
        // false and get default handling.
        findViewById<MXVariableEditText>(R.id.password_input).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
                return@setOnEditorActionListener true
            }
            false
        }

        // Tapping the captcha image drops the old hash before fetching a new image, so the
        // previous hash is not kept once a new picture is requested.
        findViewById<RelativeLayout>(R.id.iden_code_graphic_img_parent).setOnClickListener {
            hashString = ""
            requestGraphicCode()
        }
        // SMS wiring runs only when the layout has a request_sms_code view; mxtCodeInput is
        // dereferenced with !! inside, so that layout must also hold mxt_code_input.
        if (findViewById<MXVariableTextView>(R.id.request_sms_code) != null) {
            // Leaving the account field asks the server whether this account needs the extra code.
            findViewById<MXVariableEditText>(R.id.username_input).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    requestCheckCode()
                }
            }

            findViewById<MXVariableTextView>(R.id.request_sms_code).setOnClickListener(View.OnClickListener {
                // The Chinese toast asks the user to enter the login account; no request and no
                // countdown start while it is blank.
                if (TextUtils.isEmpty(findViewById<MXVariableEditText>(R.id.username_input).getText().toString().trim())) {
                    ToastUtils.toast("请输入登录账号！",ToastUtils.ToastType.ERROR)
                    return@OnClickListener
                }
                // Order matters: the button is disabled first, then the request is sent and the
                // countdown started. A failed request re-enables the button and disposes the
                // countdown from requestSMSCode's onFailure.
                findViewById<MXVariableTextView>(R.id.request_sms_code).setEnabled(false)
                requestSMSCode()
                beginTimer(MobileLoginActivity.SMS_TIME_OUT)
                findViewById<MXVariableEditText>(R.id.password_input).requestFocus()
            })

            mxtCodeInput!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    checkLoginEnable()
                }

                override fun afterTextChanged(s: Editable) {

                }
            })
        }

        // Disposes the countdown before leaving, so no tick updates the views of the finished
        // activity.
        findViewById<MXVariableTextView>(R.id.mobile_login).setOnClickListener(View.OnClickListener {
            if (mTimerDisposable != null) {
                mTimerDisposable!!.dispose()
            }
            MobileLoginActivity.start(this@NewLoginActivity)
            finish()
        })

        //点击忘记密码时
        findViewById<MXVariableTextView>(R.id.retrieve_pass).setOnClickListener(View.OnClickListener {
            // Opens the same weak-password SMS flow that the status 005 dialog leads to.
            WeakPasswordSmsCodeActivity.start(this)
        })

        // The listener is kept in a field so onDestroy can remove the same instance.
        setBackgroundListener()
        AppManager.getAppManager().finishOthterActivity(javaClass)
    }

    /**
     * Runs the OPEN_CONFIRMED check for the typed account with the app id read from config.
     * Success shows the extra code row and failure hides it, and that visibility then changes what
     * checkLoginEnable and login require. A blank account skips the call and leaves the row as it
     * was.
     */
    private fun requestCheckCode() {
        val username = findViewById<MXVariableEditText>(R.id.username_input).getText().toString()
        if (username.trim { it <= ' ' }.isNotEmpty()) {
            val loginServ = LoginService()
            loginServ.OPEN_CONFIRMED(this@NewLoginActivity, username, ResourceUtil.getConfString(applicationContext, "mx_welbefen_appid"), object : MXRequestCallBack(this@NewLoginActivity) {

                override fun onSuccess(result: String) {
                    rlNewCode!!.setVisibility(View.VISIBLE)
                }


                override fun onFailure(error: MXError) {
                    rlNewCode!!.setVisibility(View.GONE)
                }
            })
        }
    }

    /**
     * Returns SMS_TIME_OUT, which is 120.
     */
    fun getSMS_TIME_OUT(): Long {
        return SMS_TIME_OUT
    }

    /**
     * 获取短信验证码
     */
    private fun requestSMSCode() {
        var v = getCurrentFocus();
        if (v != null) {
            var imm:InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager;
            imm.hideSoftInputFromWindow(getCurrentFocus()?.getWindowToken(), 0);
        }
        val username = findViewById<MXVariableEditText>(R.id.username_input).getText().toString()
        // A blank account returns before any dialog is shown; the click handler already blocks
        // this case, so this only guards other callers.
        if (username.trim { it <= ' ' }.isEmpty()) {
            return
        }
        val builder = LoadingDailog.Builder(this@NewLoginActivity)
        builder.setMessage(getString(R.string.login_get_autocode)+"...")
        builder.setCancelable(true)
        builder.setCancelOutside(true)
        progressDialog = builder.create()
        progressDialog?.show()

        val loginServ = LoginService()
        loginServ.requestSMSCode(this@NewLoginActivity, username, ResourceUtil.getConfString(applicationContext, "mx_welbefen_appid"), object : MXRequestCallBack(this@NewLoginActivity) {

            override fun onSuccess(result: String) {
                // The success toast shows only for a non-empty body; the dialog is dismissed
                // either way.
                if (!TextUtils.isEmpty(result)) {
                    ToastUtils.toast(R.string.mx_verification_code_has_been_sen,ToastUtils.ToastType.SUCCESS)
                }

                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }

            override fun onFailure(error: MXError) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                // Failure messages that contain the Chinese word for success are shown as a
                // success toast and anything else as an error. After that the button is re-enabled
                // and the countdown stopped, so the user can retry at once.
                if (!TextUtils.isEmpty(error.message)){
                    var msg=error.message
                    if (msg.contains("成功")){
                        ToastUtils.toast(error.message,ToastUtils.ToastType.SUCCESS)
                    }else{
                        ToastUtils.toast(error.message,ToastUtils.ToastType.ERROR)
                    }

                }else{
                    ToastUtils.toast(error.message,ToastUtils.ToastType.ERROR)
                }

                enableTimerBtn()
                if (mTimerDisposable != null) {
                    mTimerDisposable!!.dispose()
                }
            }
        })
    }


    /**
     * Countdown length in seconds for the running timer; overwritten by each beginTimer call.
     */
    private var mTimerBeginMs: Long = 120L
    private fun beginTimer(timeOutSecond: Long) {
        mTimerBeginMs = timeOutSecond
        disableTimerBtn()
        // Emits 0, 1, 2 and so on once a second and handles each tick on the main thread. While
        // tick k differs from the length T, the button reads T minus k followed by the Chinese
        // resend suffix. At k equal to T the button is re-enabled and the subscription disposed.
        // With T = 120 the label runs from 120s down to 1s, and at the 120th second it turns back
        // into the retry text.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aLong ->
                    if (aLong != mTimerBeginMs) {
                        remainingTime=mTimerBeginMs - aLong
                        val tStr = remainingTime.toString() + "s 后重发"
                        findViewById<MXVariableTextView>(R.id.request_sms_code).setText(tStr)
                        if(remainingTime<0){
                            enableTimerBtn()
                            if (mTimerDisposable != null) {
                                mTimerDisposable!!.dispose()
                            }
                        }
                    } else {
                        enableTimerBtn()
                        if (mTimerDisposable != null) {
                            mTimerDisposable!!.dispose()
                        }
                    }
                }, { throwable -> throwable.printStackTrace() }, {}, { disposable -> mTimerDisposable = disposable })
    }

    /**
     * Restores the SMS button: sets the Chinese retry label and enables it. Called when the
     * countdown ends and when the SMS request fails.
     */
    internal fun enableTimerBtn() {
        findViewById<MXVariableTextView>(R.id.request_sms_code).setText("重新获取")
        findViewById<MXVariableTextView>(R.id.request_sms_code).setEnabled(true)
    }

    private fun disableTimerBtn() {
        findViewById<MXVariableTextView>(R.id.request_sms_code).setEnabled(false)
    }

    /**
     * Stops the countdown and unregisters the background listener added in setBackgroundListener,
     * so neither refers to this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTimerDisposable != null) {
            mTimerDisposable!!.dispose()
        }
        MXKit.getInstance().removeBackgroundListener(backgroundListener)
    }

    /**
     * Fetches a new graphic captcha. The JSON reply's hash is stored for login(), and image_url is
     * appended to the kit's server host and loaded into graphic_img. An empty reply or a failure
     * leaves hashString and the image unchanged.
     */
    private fun requestGraphicCode() {
        val mxapi = MXAPI.getInstance(this@NewLoginActivity)

        mxapi.requestGraphicVerifyCode(object : MXRequestCallBack(this@NewLoginActivity) {
            override fun onSuccess(result: String) {
                if (TextUtils.isEmpty(result)) {
                    return
                }
                val jsonObject = JSONObject.parseObject(result)
                hashString = jsonObject.getString("hash")
                val imgPurl = jsonObject.getString("image_url")
                if (!TextUtils.isEmpty(imgPurl)) {
                    ImageLoader.getInstance().displayImage(MXKit.getInstance()
                            .getKitConfiguration()
                            .getServerHost() + imgPurl, findViewById<ImageView>(R.id.graphic_img))
                }
            }

            override fun onFailure(error: MXError) {}
        })
    }

    /**
     * Submits the form. It hides the keyboard, then stops on a blank account or password, or on an
     * empty captcha while the captcha row is visible. Next it checks the diagnostic shortcut, and
     * only then shows the loading dialog and calls loginMXKit.
     */
    private fun login() {
        var v = getCurrentFocus();
        if (v != null) {
            var imm:InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager;
            imm.hideSoftInputFromWindow(getCurrentFocus()?.getWindowToken(), 0);
        }
        val username = findViewById<MXVariableEditText>(R.id.username_input).getText().toString()
        val password = findViewById<MXVariableEditText>(R.id.password_input).getText().toString()

        // Returns without a message; the button state set by checkLoginEnable is the only hint the
        // user gets.
        if (username.trim { it <= ' ' }.isEmpty() || password.trim { it <= ' ' }.isEmpty()) {
            return
        }

        val captcha = findViewById<MXVariableEditText>(R.id.iden_code_input).getText().toString().trim { it <= ' ' }

        if (findViewById<RelativeLayout>(R.id.iden_code_parent).getVisibility() == View.VISIBLE && captcha.isEmpty()) {
            return
        }

        //增加统一的自助诊断入口
        if (handleDiagnosisEvent(username)) {
            // The diagnostic screen takes the place of the login: no dialog is shown and no
            // request is sent.
            return
        }

        val builder = LoadingDailog.Builder(this@NewLoginActivity)
        builder.setMessage(getString(R.string.login_loading)+"...")
        builder.setCancelable(true)
        builder.setCancelOutside(true)
        progressDialog = builder.create()
        progressDialog?.show()

        // The text of mxtCodeInput is sent only while rlNewCode is visible, otherwise an empty
        // string. All other arguments are the same in both calls, including hashString, which is
        // still null if no captcha was ever fetched.
        if (rlNewCode != null && rlNewCode!!.getVisibility() == View.VISIBLE) {
            var codeS = mxtCodeInput!!.getText().toString().trim()
            MXKit.getInstance().loginMXKit(this@NewLoginActivity,
                    username,
                    password,
                    captcha,
                    hashString,
                    "", codeS,
                    LoginListener(username))
        } else {
            MXKit.getInstance().loginMXKit(this@NewLoginActivity,
                    username,
                    password,
                    captcha,
                    hashString,
                    "", "",
                    LoginListener(username))
        }
    }

    /**
     * 处理自诊断入口，若找到事件，返回true
     */
    private fun handleDiagnosisEvent(eventString: String): Boolean {
        // Typing exactly getconfig as the account (outer spaces trimmed) opens DiagnosticActivity
        // instead of logging in; login() still requires a non-empty password before it gets here.
        if ("getconfig" == eventString.trim { it <= ' ' }) {
            val intent = Intent(this@NewLoginActivity, DiagnosticActivity::class.java)
            startActivity(intent)
            return true
        }
        return false
    }

    /**
     * Recomputes whether the login button is enabled from the trimmed fields. With the captcha row
     * visible it needs account, password and captcha. Otherwise, with the code row visible, it
     * needs account, password and a code longer than five characters. If neither row is visible,
     * account and password alone are enough.
     */
    private fun checkLoginEnable() {
        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            var view = findViewById<KeyboardLayout>(R.id.prl_itemlayout)
            var button = findViewById<Button>(R.id.login_btn)
            controlKeyboardLayout(view, button)
        }
        val username = findViewById<MXVariableEditText>(R.id.username_input).getText().toString().trim()
        val password = findViewById<MXVariableEditText>(R.id.password_input).getText().toString().trim()
        val iden_code_input = findViewById<MXVariableEditText>(R.id.iden_code_input).getText().toString().trim()
        if (findViewById<RelativeLayout>(R.id.iden_code_parent).getVisibility() == View.VISIBLE) {
            if (username.isNotEmpty() && password.isNotEmpty() && iden_code_input.isNotEmpty()) {
                findViewById<Button>(R.id.login_btn).setEnabled(true)
            } else {
                findViewById<Button>(R.id.login_btn).setEnabled(false)
            }

        } else {
            // The code must be longer than 5 characters: 12345 keeps the button off, 123456 turns
            // it on.
            if (rlNewCode != null && rlNewCode!!.getVisibility() == View.VISIBLE) {
                var code = mxtCodeInput!!.getText().toString().trim()
                if (findViewById<RelativeLayout>(R.id.iden_code_parent).getVisibility() == View.VISIBLE) {
                    if (username.isNotEmpty() && password.isNotEmpty() && iden_code_input.isNotEmpty() && code.isNotEmpty()) {
                        if (code.length > 5) {
                            findViewById<Button>(R.id.login_btn).setEnabled(true)
                        } else {
                            findViewById<Button>(R.id.login_btn).setEnabled(false)
                        }
                    } else {
                        findViewById<Button>(R.id.login_btn).setEnabled(false)
                    }
                } else {
                    if (username.isNotEmpty() && password.isNotEmpty() && code.isNotEmpty()) {
                        if (code.length > 5) {
                            findViewById<Button>(R.id.login_btn).setEnabled(true)
                        } else {
                            findViewById<Button>(R.id.login_btn).setEnabled(false)
                        }
                    } else {
                        findViewById<Button>(R.id.login_btn).setEnabled(false)
                    }
                }

            } else {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    findViewById<Button>(R.id.login_btn).setEnabled(true)
                } else {
                    findViewById<Button>(R.id.login_btn).setEnabled(false)
                }
            }
        }

    }

    /**
     * Row holding the extra verification code field. requestCheckCode shows or hides it and status
     * 4012 shows it; its visibility decides whether login() sends mxtCodeInput's text.
     */
    internal var rlNewCode: View?=null
    /**
     * Field for that code; set in onCreate and dereferenced with !! elsewhere.
     */
    private var mxtCodeInput: MXVariableEditText?=null


    /**
     * Receives the result of loginMXKit for the given account name. The name is captured at submit
     * time, so later edits of the field do not change what gets saved.
     */
    inner class LoginListener(private val loginName: String) : MXKit.MXKitLoginListener {

        override fun onSuccess() {
            // Saves the account under the net preference key and in the app preferences, and
            // records a username login type, before attendance init and the launch.
            NetSPUtils.getInstance().put("LOGIN_USER_NAME_KEY", loginName)
            PreferenceUtils.saveLoginName(this@NewLoginActivity, loginName)
            PreferenceUtils.saveLoginType(this@NewLoginActivity, "login_type_username")
            MXKit.getInstance().initAttend(applicationContext)
            loginLaunchApp()
        }

        /**
         * A captcha-enabled error shows the captcha row, fetches a new image, clears the old
         * answer, re-gates the button and persists the captcha flag for the next start. The
         * loading dialog is then dismissed on the UI thread.
         */
        override fun onFail(error: MXError) {
            if (error.isCaptcha_enabled) {
                findViewById<RelativeLayout>(R.id.iden_code_parent).setVisibility(View.VISIBLE)
                requestGraphicCode()
                val mMXVariableEditTest = findViewById<MXVariableEditText>(R.id.iden_code_input)
                val identText = mMXVariableEditTest.getText()
                identText?.clear()
                checkLoginEnable()
                PreferenceUtils.setShowCaptcha(this@NewLoginActivity, true)
            }

            runOnUiThread {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }
            // Status 005 opens the change-password dialog and ends the handling without a toast;
            // on the command-module client this check runs only when isPodiumBool is set.
            if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                if (isPodiumBool){
                    if (isErrorStatusCode(error)) {
                        return
                    }
                }

            } else {
                if (isErrorStatusCode(error)) {
                    return
                }
            }

            runOnUiThread {
                // Status 4012 reveals the extra code row so the next attempt can include the code.
                if (error.statusCode != null) {
                    if ("4012" == error.statusCode.toString()) {
                        if (rlNewCode != null) {
                            rlNewCode!!.setVisibility(View.VISIBLE)
                        }
                    }
                }

                // Silent errors show nothing. A message containing the Chinese word for success is
                // shown as a success and stops there; any other non-empty message becomes an error
                // toast, and an empty one shows nothing.
                if (!error.isSilent()) {
                    if (!TextUtils.isEmpty(error.message)){
                        var msg=error.message
                        if (msg.contains("成功")){
                            getClientId(error, ToastUtils.ToastType.SUCCESS)
                            return@runOnUiThread
                        }
                    }
                    if (!TextUtils.isEmpty(error.message)){
                        getClientId(error, ToastUtils.ToastType.ERROR)
                    }
                }
            }
        }

        /**
         * When the kit asks for SMS verification, the loading dialog is dismissed and the password
         * field is cleared and focused.
         */
        override fun onSMSVerify() {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
            }
            clearEditText()
        }

        private fun clearEditText() {
            findViewById<MXVariableEditText>(R.id.password_input).setText("")
            findViewById<MXVariableEditText>(R.id.password_input).requestFocus()
        }

    }

    /**
     * Returns true only for status 005, after opening a change-password dialog whose confirm
     * button starts WeakPasswordSmsCodeActivity and whose cancel does nothing more. Any other
     * code, or a null code, returns false so the caller goes on to its toast logic.
     */
    private fun isErrorStatusCode(error: MXError): Boolean {
        if (error.statusCode != null) {
            val statusCode = error.statusCode
            if ("005" == statusCode) {
                //变化线索
                val dialog = ChangePasswordDialog(this@NewLoginActivity)
                dialog.showTitle(true)
                dialog.setTitleText(getString(R.string.str_the_clues_change_password))
                dialog.setScrollContent(getString(R.string.str_change_password_content))
                dialog.setOnDialogButtonClickListener(object : ChangePasswordDialog.OnDialogButtonClickListener {
                    override fun onConfirm(v: View) {
                        WeakPasswordSmsCodeActivity.start(this@NewLoginActivity)
                    }

                    override fun onCancel(v: View) {

                    }
                })

                dialog.show()

                return true
            }
        }
        return false
    }

    /**
     * Routes onward first, then starts an upgrade check with this client's id and version code.
     * After that it dismisses the loading dialog and clears the persisted captcha flag, so the
     * next start shows no captcha row.
     */
    private fun loginLaunchApp() {
        launchApp()
        //检查是否需要更新
        val upgradeService = UpgradeService()
        upgradeService.checkUpgrade(this@NewLoginActivity,
                ClientConfig.getClientId(),
                com.welbefen.kit.utils.ResourceUtil.getVerCode(this@NewLoginActivity),
                true,
                object : ViewCallBack(this@NewLoginActivity) {})
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        PreferenceUtils.setShowCaptcha(this@NewLoginActivity, false)
    }


    private fun launchApp() {
        // Intent extras decide where to go: when started from another app with a data type other
        // than -1, the content held in CacheManager is passed to the matching MXAPI call.
        val isFromApptoApp = getIntent().getBooleanExtra(
                "start_type_app2app", false)
        val appToAppDataType = getIntent().getIntExtra(
                "app2app_data_type", -1)
        if (isFromApptoApp && appToAppDataType != -1) {
            // Each case casts holdedShareContent to the fixed type it expects (String, Uri,
            // List<Uri> or Array<String>); held content of another type throws ClassCastException
            // here.
            when (appToAppDataType) {
                0 ->
                    //MEIXIN_TXET_SHARE_DATA:
                    MXAPI.getInstance(this).shareTextToChat(this, CacheManager.getInstance().holdedShareContent as String)
                1 ->
                    //MEIXIN_IMAGE_SHARE_DATA:
                    MXAPI.getInstance(this).shareImageToChat(this, CacheManager.getInstance().holdedShareContent as Uri)
                2 ->
                    //MEIXIN_IMAGES_SHARE_DATA:
                    MXAPI.getInstance(this).shareImagesToChat(this, CacheManager.getInstance().holdedShareContent as List<Uri>)
                3 ->
                    //MEIXIN_MAIL_SHARE_DATA:
                    MXAPI.getInstance(this).shareToMail(this, CacheManager.getInstance().holdedShareContent as Uri)
                4 ->
                    //MEIXIN_CIRCLE_SHARE_TEXT_DATA:
                    MXAPI.getInstance(this).shareTextToCircle(this, CacheManager.getInstance().holdedShareContent as String)
                5 ->
                    //MEIXIN_CIRCLE_SHARE_IMAGE_DATA:
                    MXAPI.getInstance(this).shareImageToCircle(this, CacheManager.getInstance().holdedShareContent as Uri)
                6 ->
                    //MEIXIN_CIRCLE_SHARE_IMAGES_DATA:
                    MXAPI.getInstance(this).shareImagesToCircle(this, CacheManager.getInstance().holdedShareContent as List<Uri>)
                // Case 7 opens a chat with the held session ids and finishes only in the callback,
                // either on success or after showing the failure message.
                7 -> {
                    //MEIXIN_CHAT_DATA:
                    val sessionIds = CacheManager.getInstance().holdedShareContent as Array<String>
                    MXAPI.getInstance(this).chat(sessionIds, object : MXApiCallback{
                        override fun onLoading() {

                        }

                        override fun onSuccess() {
                            finish()
                        }

                        override fun onFail(error: MXError?) {
                            if (!TextUtils.isEmpty(error!!.message)){
                                var msg=error.message
                                if (msg.contains("成功")){
                                    getClientId(error,ToastUtils.ToastType.SUCCESS)
                                }else{
                                    getClientId(error,ToastUtils.ToastType.ERROR)
                                }
                            }else{
                                getClientId(error,ToastUtils.ToastType.ERROR)
                            }
                            finish()
                        }

                    })
                }
                // Case 8 routes like a normal login: to the meeting module on the command-module
                // client and to the main activity otherwise.
                8 ->
                    if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                        ARouter.getInstance().build("/module_smart_screen/meeting").navigation()
                    } else {
                        ARouter.getInstance().build("/main/main_activity")
                                .withBoolean("CloudVideoIsBool", true)
                                .navigation()
                    }
                9 -> {
                    //MEIXIN_SHARE_FILE
                    MXAPI.getInstance(this).shareFileToChat(this, CacheManager.getInstance().holdedShareContent as String)
                }
                10 -> {
                    //MEIXIN_CIRCLE_SHARE_FILE
                    MXAPI.getInstance(this).shareFileToCircle(this, CacheManager.getInstance().holdedShareContent as String)
                }
                // Case 11 forwards the appId and package_name extras of the launching intent to
                // SSO login.
                11 -> {
                    //SSO_LOGIN
                    MXAPI.getInstance(this).startSSOLogin(this, getIntent().getStringExtra("appId"), getIntent().getStringExtra("package_name"))
                }
                12 -> {
                    //MEIXIN_FILES_SHARE_DATA:
                    MXAPI.getInstance(this).shareFilesToChat(this, CacheManager.getInstance().holdedShareContent as List<Uri>)
                }
                13 -> {
                    //MEIXIN_CIRCLE_SHARE_FILES_DATA:
                    MXAPI.getInstance(this).shareFilesToCircle(this, CacheManager.getInstance().holdedShareContent as List<Uri>)
                }
            }
            // Every case but 7 finishes here at once, and so does any type number outside 0 to 13,
            // which matches no case; case 7 finishes from its own callback.
            if (appToAppDataType != 7) {
                finish()
            }
        } else {
            // Normal start: routes by client id and finishes, so pressing back does not return to
            // the login screen.
            if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                ARouter.getInstance().build("/module_smart_screen/meeting").navigation()

            } else {
                ARouter.getInstance().build("/main/main_activity")
                        .withBoolean("CloudVideoIsBool", true)
                        .navigation()

            }
            finish()

        }

    }


    /**
     * Shows the error message: as a typed toast on the default client, and as plain text through
     * showText on the command-module client.
     */
    fun getClientId(error: MXError, tipType: ToastUtils.ToastType) {
        if (!ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
            ToastUtils.toast(error.message, tipType)
        }else{
            ToastUtils.showText(error.message)
        }
    }


    /**
     * Gates the forgot-password link in onCreate and the 005 handling in onFail on the
     * command-module client.
     */
    private var isPodiumBool = false
    var phoneNum: String = ""

    var BOSS_PERSSION: String = "1"
    var SECRETARY_PERSSION: String = "2"


    /**
     * Applies isOpenEye: the open-eye icon with plain text, or the closed-eye icon with masked
     * text. After the swap, if the password field has focus, the caret is placed after the last
     * character.
     */
    @SuppressLint("NewApi")
    fun shiftEye() {
        if (isOpenEye) {//显示明文
            findViewById<ImageView>(R.id.password_eye).setImageResource(R.drawable.mx_new_login_open_eye)
            findViewById<MXVariableEditText>(R.id.password_input).transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {//隐藏明文
            findViewById<ImageView>(R.id.password_eye).setImageResource(R.drawable.mx_new_login_close_eye)
            findViewById<MXVariableEditText>(R.id.password_input).transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // 切换后将EditText光标置于末尾
        val charSequence = window.decorView.findFocus()
        if (charSequence != null && charSequence === findViewById<MXVariableEditText>(R.id.password_input)) {
            val editable = findViewById<MXVariableEditText>(R.id.password_input).getText()
            if (editable != null) {
                findViewById<MXVariableEditText>(R.id.password_input).setSelection(editable.length)
            }
        }
    }

    /**
     * Held so that onDestroy removes the very instance that setBackgroundListener registered.
     */
    private var backgroundListener: MXKit.MXForegroundListener? = null

    private fun setBackgroundListener() {
        backgroundListener = object : MXKit.MXForegroundListener {
            override fun onBecameForeground(context: Context) {
                if (ContextCompat.checkSelfPermission(APP.INSTANCE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                }
            }

            // When BuildInfo flags a successful patch or a kill request, the process is killed as
            // soon as the app goes to the background.
            override fun onBecameBackground(context: Context) {
                if (BuildInfo.isPatchSuccess || BuildInfo.isKillProsess) {
                    UiUtil.killAppProcess(this@NewLoginActivity)
                }
            }
        }
        MXKit.getInstance().addBackgroundListener(backgroundListener)
    }


    /* *
    * 触摸其他位置收起软键盘的功能
    * */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on to super, so the tapped
        // view still receives the touch after the keyboard is hidden.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时則不能隐藏
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Returns true when the focused view is an EditText and the touch falls outside it. The
        // bounds are strict: with left 100 and width 300, x = 250 keeps the keyboard, while x =
        // 100 or x = 400 hides it. The command-module layout checks only x, so any touch within
        // the field's horizontal span keeps the keyboard.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            if (ClientConfig.CLIENT_ID_COMMAND_MODULE == ClientConfig.getClientId()) {
                return !(event.x > left && event.x < right)
            } else {
                return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
            }

        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹求或笔实体案件书写的时候，焦点也在EditView上
        return false
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token hides nothing. HIDE_NOT_ALWAYS keeps a keyboard that was shown with
        // SHOW_FORCED.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Y position of the login button in the window, captured the first time the keyboard is seen
     * and reused afterwards, because the button's position changes once the root has been
     * scrolled.
     */
    private var btnY = 0

    /**
     * On every global layout, it treats more than 100 pixels hidden below the visible frame as an
     * open keyboard. It then scrolls root up so the bottom of scrollToView meets the visible
     * bottom; otherwise it scrolls back to 0.
     */
    private fun controlKeyboardLayout(root: View, scrollToView: View) {
        root.viewTreeObserver.addOnGlobalLayoutListener {
            // 获取root在窗体的可视区域
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect);
            //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
            val rootInvisibleHeight: Int = root.rootView.height - rect.bottom;
            //若不可视区域高度大于100，则键盘显示
            if (rootInvisibleHeight > 100) {
                val location = IntArray(2);
                //获取scrollToView在窗体的坐标
                scrollToView.getLocationInWindow(location);
                //计算root滚动高度，使scrollToView在可见区域的可见高度
                if (btnY == 0) {
                    btnY = location[1]
                }
                // Example: a button at y 900 with height 100 and a visible bottom at 700 gives a
                // scroll of 300.
                val srollHeight: Int = btnY + scrollToView.height - rect.bottom;
                root.scrollTo(0, srollHeight);
            } else {
                //键盘隐藏
                root.scrollTo(0, 0);
            }


        }


    }


    /**
     * Shows the help dialog with a fixed number; its call button hands the same number to
     * WBSysUtils.dialSystem, and cancel does nothing more.
     */
    fun setCallPhone() {
        var dialog = LoginCallPhoneDialog(this@NewLoginActivity, "010-12345678")
        dialog.setOnItemClickListener(object : LoginCallPhoneDialog.OnItemClickListener {
            override fun onCancelClick() {
            }

            override fun onCallPhoneClick() {
                WBSysUtils.dialSystem(this@NewLoginActivity, "010-12345678")
            }

        })
        dialog.show()
    }

}
