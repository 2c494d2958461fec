/*
 * Drives a mobile-number login screen with a number field, a password field, an optional image
 * captcha, an SMS-code button with a countdown, and a shortcut to a second login screen. Text
 * watchers call checkLoginEnable after every edit, so the login button stays in step with the
 * fields. login collects the fields and calls MXKit.loginMXKit, passing the captcha hash that
 * requestGraphicCode stored in hashString. LoginListener receives the outcome: on success it saves
 * the number and routes onward through launchApp, and on failure it may reveal the captcha. The
 * companion fields phoneNum and remainingTime outlive each instance, so leaving for the other
 * login screen and coming back restores the number and resumes the countdown.
 */
package com.welbefen.client.newlogin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.android.tu.loadingdialog.LoadingDailog
import com.gt.base.base.AppManager
import com.gt.base.utils.APP
import com.gt.base.utils.KLog
import com.gt.base.utils.UiUtil
import com.gt.config.net.ClientConfig
import com.gt.library.net.utils.NetSPUtils
import com.gt.library.tinker.BuildInfo
import com.gt.xutil.tip.ToastUtils
import com.welbefen.client.R
import com.welbefen.client.RootActivity
import com.welbefen.kit.plugin.android.dignostic.DiagnosticActivity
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
import com.welbefen.kit.internal.core.imageloader.ImageLoader
import com.welbefen.kit.ui.widget.MXVariableEditText
import com.welbefen.kit.ui.widget.MXVariableTextView
import com.welbefen.kit.utils.OnMultiClickListener
import com.welbefen.kit.utils.ResourceUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MobileLoginActivity : RootActivity() {
    /**
     * Set from the onSubscribe callback in beginTimer. Editing the number, switching screens, a
     * failed SMS request and onDestroy all dispose it.
     */
    private var mTimerDisposable: Disposable? = null
    private var progressDialog: LoadingDailog? = null
    /**
     * Captcha hash from the last requestGraphicCode reply, sent with the login call. It is reset
     * to "" when the image is tapped for a refresh and after a successful SMS request.
     */
    private var hashString: String? = null
    /**
     * Countdown length, compared against one-second interval ticks, so a value of 120 means 120
     * seconds.
     */
    private var mTimerBeginMs = 120L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar.statusBarDarkFont(true).init()
        NotificationUtil.clearAllNotification(applicationContext)
        setContentView(R.layout.activity_mobile_login)
        findViewById<Button>(R.id.login_btn).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                login()
            }
        })
        // Prefills the number saved by LoginListener.onSuccess and moves focus past it to the
        // password field.
        val loginMobile = PreferenceUtils.getLoginMobile(this)
        if (!TextUtils.isEmpty(loginMobile)) {
            findViewById<ImageView>(R.id.input_clear).visibility = View.VISIBLE
            findViewById<MXVariableEditText>(R.id.username_input).setText(loginMobile)
            findViewById<MXVariableEditText>(R.id.password_input).requestFocus()
        }
        findViewById<ImageView>(R.id.input_clear).setOnClickListener {
            findViewById<MXVariableEditText>(R.id.username_input).text?.clear()
        }
        // The captcha flag is stored across launches: LoginListener.onFail sets it when the server
        // demands a captcha, and onSuccess clears it. While it is set, the captcha row appears and
        // an image is fetched at once.
        if (PreferenceUtils.isShowCaptcha(this)) {
            findViewById<RelativeLayout>(R.id.iden_code_parent).visibility = View.VISIBLE
            requestGraphicCode()
        }
        findViewById<MXVariableEditText>(R.id.username_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
                checkLoginEnable()
            }

            override fun afterTextChanged(s: Editable) {
                // The clear icon is shown only while the trimmed text is non-empty.
                val input = s.toString().trim()
                findViewById<ImageView>(R.id.input_clear).visibility = if (input.isNotEmpty())
                    View.VISIBLE
                else
                    View.GONE
                // Changing the number cancels a running countdown, re-enables the SMS button and
                // zeroes remainingTime, so a code can be requested for the new number right away.
                if (mTimerDisposable != null) {
                    if (!mTimerDisposable!!.isDisposed) {
                        enableTimerBtn()
                        mTimerDisposable!!.dispose()
                        remainingTime = 0
                    }
                }
            }
        })
        findViewById<MXVariableTextView>(R.id.username).setOnClickListener(View.OnClickListener {
            findViewById<MXVariableEditText>(R.id.username_input).requestFocus()
        })
        findViewById<MXVariableEditText>(R.id.password_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
                checkLoginEnable()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        findViewById<MXVariableTextView>(R.id.passowrd).setOnClickListener {
            findViewById<MXVariableEditText>(R.id.password_input).requestFocus()
        }
        findViewById<MXVariableEditText>(R.id.iden_code_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkLoginEnable()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        findViewById<MXVariableTextView>(R.id.iden_code).setOnClickListener {
            findViewById<MXVariableEditText>(R.id.iden_code_input).requestFocus()
        }
        findViewById<MXVariableEditText>(R.id.password_input).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        findViewById<RelativeLayout>(R.id.iden_code_graphic_img_parent).setOnClickListener {
            // The old hash is cleared before the new image is fetched. If the fetch fails, the
            // empty value is what gets sent, not a hash for an image that is no longer shown.
            hashString = ""
            requestGraphicCode()
        }

        findViewById<MXVariableTextView>(R.id.username_login).setOnClickListener {
            // Saves the typed number in the companion object so the next instance can restore it.
            // The timer is disposed, but remainingTime is kept so that instance can resume the
            // countdown.
            phoneNum = findViewById<MXVariableEditText>(R.id.username_input).text.toString().trim()
            if (mTimerDisposable != null) {
                mTimerDisposable!!.dispose()
            }
            NewLoginActivity.start(this)
            finish()
        }

        findViewById<MXVariableTextView>(R.id.request_sms_code).setOnClickListener {
            // This checks the untrimmed text; requestSMSCode checks the trimmed number again
            // before sending. Focus then moves to the password field, which the SMS code is typed
            // into.
            if (!TextUtils.isEmpty(findViewById<MXVariableEditText>(R.id.username_input).text.toString())) {
                findViewById<MXVariableTextView>(R.id.request_sms_code).isEnabled = false
                requestSMSCode()
                beginTimer(SMS_TIME_OUT)
                findViewById<MXVariableEditText>(R.id.password_input).requestFocus()
            }

        }

        AppManager.getAppManager().finishOthterActivity(javaClass)
        if (!TextUtils.isEmpty(phoneNum)) {
            findViewById<ImageView>(R.id.input_clear).visibility = View.VISIBLE
            findViewById<MXVariableEditText>(R.id.username_input).setText(phoneNum)
            findViewById<MXVariableEditText>(R.id.password_input).requestFocus()
            if (remainingTime > 0) {

                beginTimer(remainingTime)
            }
        }
        setBackgroundListener()
    }

    /**
     * Observable.interval emits 0 at once, then 1, 2 and so on each second, and results arrive on
     * the main thread. For each tick below timeOut it stores timeOut minus the tick in
     * remainingTime and shows it on the button. With timeOut 120, tick 0 shows 120s and tick 119
     * shows 1s. At tick 120 the button is re-enabled and the subscription disposed.
     */
    private fun beginTimer(timeOut: Long) {
        mTimerBeginMs = timeOut
        disableTimerBtn()

        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                if (it != mTimerBeginMs) {
                    remainingTime = mTimerBeginMs - it
                    findViewById<MXVariableTextView>(R.id.request_sms_code).text = "$remainingTime" + "s 后重发"
                } else {
                    enableTimerBtn()
                    mTimerDisposable?.dispose()
                }

            }, {
                it.printStackTrace()

            }, {

            }, {

                // onSubscribe runs before the first tick, so the disposable is stored before any
                // other path could try to cancel it.
                mTimerDisposable = it
            }
            )
    }

    /**
     * Restores the retry label and re-enables the SMS button. It is called when the countdown
     * ends, when the number is edited and when an SMS request fails.
     */
    fun enableTimerBtn() {
        findViewById<MXVariableTextView>(R.id.request_sms_code).text = "重新获取"
        findViewById<MXVariableTextView>(R.id.request_sms_code).isEnabled = true
    }


    private fun disableTimerBtn() {
        findViewById<MXVariableTextView>(R.id.request_sms_code).isEnabled = false
    }


    /**
     * Disposing stops ticks from touching this activity's views after it is destroyed. The
     * listener removed here is the same instance that setBackgroundListener registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTimerDisposable != null) {
            mTimerDisposable!!.dispose()
        }
        MXKit.getInstance().removeBackgroundListener(backgroundListener)
    }

    /**
     * Expects a JSON reply with "hash" and "image_url". The image URL is relative and gets the
     * kit's server host prepended. An empty reply leaves hashString and the shown image unchanged,
     * and a failure only shows a toast.
     */
    private fun requestGraphicCode() {
        MXAPI.getInstance(this).requestGraphicVerifyCode(object : MXRequestCallBack(this@MobileLoginActivity) {
            override fun onSuccess(result: String) {
                if (TextUtils.isEmpty(result)) {
                    return
                } else {
                    val data: JSONObject = JSONObject.parseObject(result)
                    hashString = data.getString("hash")
                    val imageUrl = data.getString("image_url")
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageLoader.getInstance().displayImage(
                            MXKit.getInstance().kitConfiguration.serverHost + imageUrl,
                            findViewById<ImageView>(
                                R.id.graphic_img
                            )
                        )
                    }
                }
            }

            override fun onFailure(error: MXError) {
                Log.i("Talvin", "$error")
                ToastUtils.toast(error.message, ToastUtils.ToastType.ERROR)
            }
        })
    }

    /**
     * Returns silently if either trimmed credential is empty, or if the captcha row is visible and
     * the trimmed code is empty. Entering "getconfig" as the username opens DiagnosticActivity
     * instead of logging in, though a non-empty password is still required. Otherwise it shows a
     * cancelable loading dialog and calls loginMXKit with the "mobile" type. The outcome arrives
     * in a LoginListener that holds the username.
     */
    private fun login() {// 隐藏输入法面板
        if (currentFocus != null) {
            val imm = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        val username = findViewById<MXVariableEditText>(R.id.username_input).text.toString()
        val password = findViewById<MXVariableEditText>(R.id.password_input).text.toString()
        if (username.trim().isEmpty() || password.trim().isEmpty()) {
            return
        }
        var imageCode = findViewById<MXVariableEditText>(R.id.iden_code_input).text.toString()
        imageCode = imageCode.trim()
        if (findViewById<RelativeLayout>(R.id.iden_code_parent).visibility == View.VISIBLE && imageCode.isEmpty()) {
            return
        }
        if (handleDiagnosisEvent(username)) {
            return
        }
        val builder = LoadingDailog.Builder(this)
        builder.setMessage(getString(R.string.login_loading) + "...")
            .setCancelable(true)
            .setCancelOutside(true)
        progressDialog = builder.create()
        if (progressDialog != null) progressDialog!!.show()

        MXKit.getInstance()
            .loginMXKit(this, username, password, imageCode, hashString, "mobile", "", LoginListener(username))
    }

    /**
     * Matches the trimmed input exactly against "getconfig". The return value tells login whether
     * the input was used up as a diagnostic command.
     */
    private fun handleDiagnosisEvent(eventString: String): Boolean {
        val eventStr = eventString.trim()
        return if ("getconfig" == eventStr) {
            startActivity(Intent(this@MobileLoginActivity, DiagnosticActivity::class.java))
            true
        } else {
            false
        }
    }

    /**
     * Enables the login button only when the trimmed username and password are non-empty and,
     * while the captcha row is visible, the trimmed captcha code is too.
     */
    private fun checkLoginEnable() {
        val user = findViewById<MXVariableEditText>(R.id.username_input).text.toString().trim()
        val pwd = findViewById<MXVariableEditText>(R.id.password_input).text.toString().trim()
        val identifyCode = findViewById<MXVariableEditText>(R.id.iden_code_input).text.toString().trim()
        if (findViewById<RelativeLayout>(R.id.iden_code_parent).visibility
            == View.VISIBLE
        ) {
            if (user.isNotEmpty() && pwd.isNotEmpty() && identifyCode.isNotEmpty()) {
                findViewById<Button>(R.id.login_btn).isEnabled = true
            } else {
                findViewById<Button>(R.id.login_btn).isEnabled = false
            }
            return
        }
        if (user.isNotEmpty() && pwd.isNotEmpty()) {
            findViewById<Button>(R.id.login_btn).isEnabled = true
        } else {
            findViewById<Button>(R.id.login_btn).isEnabled = false
        }
    }

    /**
     * Hides the keyboard, skips whitespace-only numbers and shows a loading dialog. It then asks
     * LoginService for a code, using the app id from the "mx_welbefen_appid" config string. On
     * failure the countdown that the click handler started is stopped and remainingTime zeroed, so
     * the user can retry at once.
     */
    private fun requestSMSCode() {
        if (currentFocus != null) {
            val imm = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        val mobile = findViewById<MXVariableEditText>(R.id.username_input).text.toString()
        if (mobile.trim().isEmpty()) {
            return
        }
        val builder = LoadingDailog.Builder(this)
        builder.setMessage(getString(R.string.login_get_autocode) + "...").setCancelable(true).setCancelOutside(true)
        progressDialog = builder.create()
        if (progressDialog != null) progressDialog!!.show()
        val appId = ResourceUtil.getConfString(applicationContext, "mx_welbefen_appid")
        val loginService = LoginService()
        loginService.requestSMSCode(this, mobile, appId, object : MXRequestCallBack(this@MobileLoginActivity) {
            override fun onSuccess(result: String) {
                // A success toast appears only when the reply has content, but the hash is cleared
                // and the dialog dismissed either way.
                if (!TextUtils.isEmpty(result)) {
                    ToastUtils.toast(R.string.mx_operation_success, ToastUtils.ToastType.SUCCESS)
                }
                hashString = ""
                if (progressDialog != null) progressDialog!!.dismiss()
            }

            override fun onFailure(error: MXError) {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
                if (!TextUtils.isEmpty(error.message)) {
                    // Failure messages that contain the success word are shown with a
                    // success-style toast instead of an error toast.
                    if (error.message.contains("成功")) {
                        ToastUtils.toast(error.message, ToastUtils.ToastType.SUCCESS)
                    } else {
                        ToastUtils.toast(error.message, ToastUtils.ToastType.ERROR)
                    }
                } else {
                    ToastUtils.toast(error.message, ToastUtils.ToastType.ERROR)
                }
                //请求失败时
                enableTimerBtn()
                mTimerDisposable?.dispose()
                remainingTime = 0

            }
        })
    }

    /**
     * Reads the "start_type_app2app" and "app2app_data_type" extras to decide where a fresh login
     * goes. With both present, it hands the content held in CacheManager to the matching MXAPI
     * call; otherwise it opens the main route with CloudVideoIsBool set and finishes.
     */
    private fun launchApp() {
        val app2appSwitch = intent.getBooleanExtra("start_type_app2app", false)
        val app2appType = intent.getIntExtra("app2app_data_type", -1)
        if (app2appSwitch && app2appType != -1) {
            // Each case casts the cached content to its own type: String, Uri, a List of Uri or an
            // Array of String. The cached object must match the type for its case, or the cast
            // throws.
            when (app2appType) {
                0 -> // 分享文字到聊天
                    MXAPI.getInstance(this@MobileLoginActivity).shareTextToChat(
                        this@MobileLoginActivity,
                        CacheManager.getInstance().holdedShareContent as String
                    )
                1 -> // 分享图片到聊天
                    MXAPI.getInstance(this@MobileLoginActivity).shareImageToChat(
                        this@MobileLoginActivity,
                        CacheManager.getInstance().holdedShareContent as Uri
                    )
                2 -> // 分享图片列表到聊天
                    MXAPI.getInstance(this@MobileLoginActivity).shareImagesToChat(
                        this@MobileLoginActivity,
                        CacheManager.getInstance().holdedShareContent as List<Uri?>
                    )
                3 -> // 分享到邮件
                    MXAPI.getInstance(this@MobileLoginActivity).shareToMail(
                        this@MobileLoginActivity,
                        CacheManager.getInstance().holdedShareContent as Uri
                    )
                4 -> // 分享文字到圈子
                    MXAPI.getInstance(this@MobileLoginActivity).shareTextToCircle(
                        this@MobileLoginActivity,
                        CacheManager.getInstance().holdedShareContent as String
                    )
                5 -> // 分享图片到圈子
                    MXAPI.getInstance(this@MobileLoginActivity).shareImageToCircle(
                        this@MobileLoginActivity,
                        CacheManager.getInstance().holdedShareContent as Uri
                    )
                6 -> // 分享图片列表到圈子
                    MXAPI.getInstance(this@MobileLoginActivity).shareImagesToCircle(
                        this@MobileLoginActivity,
                        CacheManager.getInstance().holdedShareContent as List<Uri?>
                    )
                // The chat case finishes the activity only from its callback, on success or
                // failure, after any toast.
                7 -> {
                    //聊天
                    val userIds = CacheManager.getInstance().holdedShareContent as Array<String>
                    MXAPI.getInstance(this@MobileLoginActivity).chat(userIds, object : MXApiCallback {
                        override fun onSuccess() {
                            finish()
                        }

                        override fun onFail(error: MXError) {
                            if (!TextUtils.isEmpty(error.message)) {
                                if (error.message.contains("成功")) {
                                    ToastUtils.toast(
                                        error.message,
                                        ToastUtils.ToastType.SUCCESS
                                    )
                                } else {
                                    ToastUtils.toast(error.message, ToastUtils.ToastType.ERROR)
                                }
                            } else {
                                ToastUtils.toast(error.message, ToastUtils.ToastType.ERROR)
                            }
                            finish()
                        }

                        override fun onLoading() {}
                    })
                }
                8 ->
                    ARouter.getInstance().build("/main/main_activity")
                        .withBoolean("CloudVideoIsBool", true).navigation()
                9 -> // 分享文件到聊天
                    MXAPI.getInstance(this@MobileLoginActivity).shareFileToChat(
                        this@MobileLoginActivity,
                        CacheManager.getInstance().holdedShareContent as String
                    )
                10 -> // 分享文件到圈子
                    MXAPI.getInstance(this@MobileLoginActivity).shareFileToCircle(
                        this@MobileLoginActivity,
                        CacheManager.getInstance().holdedShareContent as String
                    )
                // Single sign-on takes its app id and package name from the intent extras rather
                // than from CacheManager.
                11 -> // 单点登录
                    MXAPI.getInstance(this@MobileLoginActivity).startSSOLogin(
                        this@MobileLoginActivity,
                        intent.getStringExtra("appId"),
                        intent.getStringExtra("package_name")
                    )
                12 -> MXAPI.getInstance(this@MobileLoginActivity).shareFilesToChat(
                    this@MobileLoginActivity,
                    CacheManager.getInstance().holdedShareContent as List<Uri?>
                )
                13 -> MXAPI.getInstance(this@MobileLoginActivity).shareFilesToCircle(
                    this@MobileLoginActivity,
                    CacheManager.getInstance().holdedShareContent as List<Uri?>
                )
            }
            // Every case except chat finishes immediately, because chat finishes from its callback
            // instead.
            if (app2appType != 7) {
                finish()
            }
        } else {
            ARouter.getInstance().build("/main/main_activity").withBoolean("CloudVideoIsBool", true).navigation()
            finish()
        }
    }

    /**
     * Kept as a field so onDestroy can remove the same instance from MXKit.
     */
    private var backgroundListener: MXKit.MXForegroundListener? = null

    private fun setBackgroundListener() {
        backgroundListener = object : MXKit.MXForegroundListener {
            override fun onBecameForeground(context: Context) {
                if (ContextCompat.checkSelfPermission(
                        APP.INSTANCE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                }
            }

            override fun onBecameBackground(context: Context) {
                // When the app goes to the background and either BuildInfo flag is set, the app
                // process is killed.
                if (BuildInfo.isPatchSuccess || BuildInfo.isKillProsess) {
                    UiUtil.killAppProcess(this@MobileLoginActivity)
                }
            }
        }
        MXKit.getInstance().addBackgroundListener(backgroundListener)
    }

    /**
     * Carries the username that was submitted, so onSuccess stores exactly what was used to log
     * in.
     */
    inner class LoginListener(phoneString: String) : MXKit.MXKitLoginListener {
        private val loginName: String = phoneString

        /**
         * Persists the number and login type, initialises attendance, routes onward through
         * launchApp and starts an upgrade check. It then dismisses the dialog, clears the captcha
         * flag and resets the companion state, so a later instance starts with no restored number
         * or countdown.
         */
        override fun onSuccess() {
            PreferenceUtils.saveLoginMobile(this@MobileLoginActivity, loginName)
            NetSPUtils.getInstance().put("login_name", loginName) // 存储输入的手机号
            PreferenceUtils.saveLoginType(
                this@MobileLoginActivity,
                "login_type_mobile"
            ) // 存储登录类型
            MXKit.getInstance().initAttend(applicationContext)
            launchApp()
            // 执行自定义升级检测
            val clientId = ClientConfig.getClientId()
            KLog.d("clientId=$clientId")
            val upgradeService = UpgradeService()
            upgradeService.checkUpgrade(
                this@MobileLoginActivity,
                clientId,
                com.welbefen.kit.utils.ResourceUtil.getVerCode(this@MobileLoginActivity),
                true,
                object : ViewCallBack(
                    this@MobileLoginActivity
                ) {})
            if (progressDialog != null) progressDialog!!.dismiss()
            PreferenceUtils.setShowCaptcha(this@MobileLoginActivity, false)
            phoneNum = ""
            remainingTime = 0
        }


        /**
         * When the error says a captcha is required, the captcha row is revealed, a fresh image
         * fetched and the old code cleared. The button is rechecked, now requiring a code, and the
         * flag is saved for later launches.
         */
        override fun onFail(error: MXError) {
            if (error.isCaptcha_enabled) {
                findViewById<RelativeLayout>(R.id.iden_code_parent).visibility =
                    View.VISIBLE
                requestGraphicCode()
                findViewById<MXVariableEditText>(R.id.iden_code_input).text?.clear()
                checkLoginEnable()
                PreferenceUtils.setShowCaptcha(this@MobileLoginActivity, true)
            }
            runOnUiThread {
                // Silent errors produce no toast, and empty messages produce none either. A
                // message containing the success word gets a success-style toast and skips the
                // error toast.
                if (!error.isSilent) {
                    if (!TextUtils.isEmpty(error.message)) {
                        if (error.message.contains("成功")) {
                            ToastUtils.toast(error.message, ToastUtils.ToastType.SUCCESS)
                            return@runOnUiThread
                        }
                    }
                    if (!TextUtils.isEmpty(error.message)) ToastUtils.toast(
                        error.message,
                        ToastUtils.ToastType.ERROR
                    )
                }
            }
            runOnUiThread { if (progressDialog != null) progressDialog!!.dismiss() }
        }

        /**
         * Dismisses the dialog and empties the password field with focus on it, ready for the SMS
         * verification code to be entered there.
         */
        override fun onSMSVerify() {
            if (progressDialog != null) progressDialog!!.dismiss()
            clearEditText()
        }

        private fun clearEditText() {
            findViewById<MXVariableEditText>(R.id.password_input).setText("")
            findViewById<MXVariableEditText>(R.id.password_input).requestFocus()
        }
    }

    /**
     * These fields act as statics shared by every instance and survive finish(). That is how the
     * number and remaining countdown pass between this screen and the other login screen.
     */
    companion object {
        /**
         * Countdown length in seconds for a fresh SMS request.
         */
        val SMS_TIME_OUT = 120L

        @JvmField
        var phoneNum = ""

        @JvmField
        var remainingTime: Long = 0

        /**
         * NEW_TASK lets a context that is not an activity start this screen. CLEAR_TOP reuses an
         * existing instance in the task and removes activities above it.
         */
        fun start(context: Context) {
            val intent = Intent(context, MobileLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
