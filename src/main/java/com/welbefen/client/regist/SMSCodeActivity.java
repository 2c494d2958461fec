/*
 * Drives the SMS-verification step shared by registration and password reset: the user types a
 * 4-character picture captcha, requests an SMS code, then submits the 6-character SMS code for
 * server validation. onCreate builds the views and reads the intent extras, which pick the
 * register or forget-password endpoints, then fetches registration attributes and the first
 * captcha. The captcha hash from requestGraphicVerificationCode is sent with the SMS request in
 * resendSMSCode, and a successful request clears it and starts a countdown on the SMS button. When
 * the countdown ends, reRequestSmsCode makes the next tap reload the captcha. A successful
 * validation opens the password screen with the account, flags, attributes and code, and finishes
 * this screen.
 */
package com.welbefen.client.regist;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.client.regist.service.ApiRequest;
import com.welbefen.client.regist.util.IntentUtil;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.ui.widget.MXVariableEditText;
import com.welbefen.kit.ui.widget.skin.MXThemeButton;
import com.welbefen.kit.ui.widget.skin.MXThemeTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SMSCodeActivity extends RootActivity implements View.OnClickListener
{

    private MXVariableEditText graphicCodeEt;
    private MXVariableEditText smsCodeEt;
    private MXThemeButton smsBtn;
    private ImageButton backButton;
    private MXThemeTextView regist_page;
    private MXThemeButton nextButton;
    private String phoneNumber;
    /**
     * Captcha hash from the server; it is sent with the typed captcha on an SMS request and
     * emptied after each successful request or captcha reload, so a captcha is used for at most
     * one SMS.
     */
    private String hashString;
    /**
     * Validation endpoint for the entered SMS code; initView sets it in both the register and the
     * reset branch.
     */
    private String requestUrl = null;
    private String resendUrl;
    private TextView titleName;
    private ProgressBar progressBar;
    /**
     * Text of the quit prompt in cancelEvent; it starts as the registration wording and initView
     * replaces it in reset mode.
     */
    private String showText = null;
    private boolean registerByPhone;
    private boolean registerByEmail;
    private boolean isResetPassword;
    private boolean isRegister;
    private boolean hasAttrs;
    private String numMessage;
    /**
     * Registration attributes filled asynchronously by getRegistAttrs and forwarded to the
     * password screen; it stays empty if validation succeeds before that request returns.
     */
    private List<AttrsParams> paramses = new ArrayList<AttrsParams>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initView();
        getRegistAttrs();
        handleBack();
        requestGraphicVerificationCode();
    }

    private void initView()
    {
        setContentView(R.layout.regist_input_sms_code_layout);
        titleName = (TextView) this.findViewById(R.id.title_name);
        backButton = (ImageButton) this.findViewById(R.id.title_left_button);
        regist_page = (MXThemeTextView) this.findViewById(R.id.regist_page);
        progressBar = (ProgressBar) this.findViewById(R.id.progress);
        showText = getString(R.string.quit_regist);
        graphicCodeEt = (MXVariableEditText) this.findViewById(R.id.input_graphic_code);
        graphicImg = (ImageView) this.findViewById(R.id.graphic_img);
        smsCodeEt = (MXVariableEditText) this.findViewById(R.id.input_sms_code);
        smsBtn = (MXThemeButton) this.findViewById(R.id.sms_btn);
        nextButton = (MXThemeButton) this.findViewById(R.id.next_btn);

        graphicImg.setOnClickListener(this);
        smsBtn.setOnClickListener(this);
        nextButton.setOnClickListener(this);


        // Must run before the isRegister branch below, because that branch reads the flags this
        // call fills in.
        getIntentData();
        // 图形验证码监听
        graphicCodeEt.addTextChangedListener(new TextWatcher()
        {
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {

                String input = graphicCodeEt.getText().toString().trim();
                // Only exactly four trimmed characters enable the SMS button, e.g. "ab12" enables
                // it while "ab1" or "ab123" disable it.
                if (!TextUtils.isEmpty(input) && input.length() == 4)
                {
                    smsBtn.setEnabled(true);
                }
                else
                {
                    smsBtn.setEnabled(false);
                }
            }
        });
        // 短信验证码监听
        smsCodeEt.addTextChangedListener(new TextWatcher()
        {
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                String graphicInput = graphicCodeEt.getText().toString().trim();
                // While the captcha field holds fewer than four characters, SMS edits leave the
                // next button in whatever state it already has.
                if (TextUtils.isEmpty(graphicInput) || graphicInput.length() < 4)
                {
                    return;
                }
                String input = smsCodeEt.getText().toString().trim();
                // Six trimmed characters hide the keyboard and allow submission; any other length
                // disables the next button again.
                if (!TextUtils.isEmpty(input) && input.length() == 6)
                {
                    InputMethodManager imm = (InputMethodManager) SMSCodeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(smsCodeEt.getWindowToken(), 0);
                    nextButton.setEnabled(true);
                }
                else
                {
                    nextButton.setEnabled(false);
                }


            }
        });

        // The flag defaults to false, so an intent without "is_register" falls through to the
        // forget-password endpoints and the reset title.
        if (isRegister)
        {
            requestUrl = "/api/v1/registers/validate_auth_code";
            resendUrl = "/api/v1/registers/send_auth_code";
            if (registerByPhone)
            {
                titleName.setText(R.string.regist_by_phone);
            }
            else if (registerByEmail)
            {
                titleName.setText(R.string.regist_by_email);
            }
            else
            {
                titleName.setText(R.string.regist_by_phone);
            } // if
        }
        else
        {
            requestUrl = "/api/v1/forget_password/validate_auth_code";
            resendUrl = "/api/v1/forget_password/send_auth_code";
            titleName.setText(R.string.reset_password);
            showText = getString(R.string.quit_reset_password);
        }
    }

    private void getIntentData()
    {
        phoneNumber = getIntent().getStringExtra("phone_number");
        registerByPhone = getIntent().getBooleanExtra("phone_register", false); // Phone
        registerByEmail = getIntent().getBooleanExtra("email_register", false); // Email
        isResetPassword = getIntent().getBooleanExtra("reset_password", false);
        isRegister = getIntent().getBooleanExtra("is_register", false);
        numMessage = getIntent().getStringExtra("num_message");
    }

    /**
     * Posts the code and account to the given endpoint and shows the progress bar until either
     * callback hides it.
     */
    private void checkAuthCode(final String code, final String account, String url, final boolean isRegist, final boolean isResetPassword)
    {
        progressBar.setVisibility(View.VISIBLE);
        ApiRequest request = new ApiRequest();
        request.checkSMSCode(SMSCodeActivity.this, code, account, url, new MXRequestCallBack(SMSCodeActivity.this)
        {
            @Override
            public void onSuccess(String response)
            {
                progressBar.setVisibility(View.GONE);
                // The flags passed on come from the intent, so the password screen continues in
                // the same register or reset mode.
                IntentUtil.startPasswordActivity(SMSCodeActivity.this, account, registerByPhone, registerByEmail, isResetPassword, isRegist,
                        paramses, code);
                finish();
            }

            @Override
            public void onFailure(MXError error)
            {
                progressBar.setVisibility(View.GONE);

                TextView tv = new TextView(SMSCodeActivity.this);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(0, 45, 0, 45);
                tv.setTextSize(16);
                tv.setText(error.getMessage());

                // A failed validation shows the server's message in a non-cancelable dialog, so
                // only its button closes it, and the screen stays open for another attempt.
                MXDialog.Builder builder = (MXDialog.Builder) new MXDialog.Builder(SMSCodeActivity.this)
                        .setView(tv)
                        .setNegativeButton(getString(R.string.dialog_sure), new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int i)
                            {
                                dialog.dismiss();
                            }
                        });
                builder.create();
                builder.setCancelable(false);
                builder.show();

            }
        });
    }

    /**
     * 获取注册属性
     */
    private void getRegistAttrs()
    {
        ApiRequest request = new ApiRequest();
        request.getRegistAttrs(this, new MXRequestCallBack(this)
        {
            @Override
            public void onSuccess(String response)
            {
                // hasAttrs records whether the server returned at least one attribute column, e.g.
                // two columns give true and none give false.
                paramses = parseAttrsResult(response);
                if (paramses.size() == 0)
                {
                    hasAttrs = false;
                }
                else
                {
                    hasAttrs = true;
                }
            }

            @Override
            public void onFailure(MXError error)
            {
                hasAttrs = false;
                // After recording that there are no attributes, the failure goes on to the base
                // callback's own handling.
                super.onFailure(error);
            }
        });
    }

    /**
     * 解析注册属性返回的结果
     */
    private List<AttrsParams> parseAttrsResult(String result)
    {
        JSONObject registAttrsResult = JSON.parseObject(result);
        List<AttrsParams> paramses = new ArrayList<AttrsParams>();
        try
        {
            // Each element of "columns" becomes one AttrsParams holding its column, name and
            // display_order strings in server order.
            JSONArray array = JSON.parseArray(registAttrsResult.getString("columns"));
            for (int i = 0; i < array.size(); i++)
            {
                JSONObject object = array.getJSONObject(i);
                String column = object.getString("column");
                String name = object.getString("name");
                String display_order = object.getString("display_order");
                AttrsParams params = new AttrsParams();
                params.setColumn(column);
                params.setName(name);
                params.setDisplay_order(display_order);
                paramses.add(params);
            }

        }
        catch (JSONException e)
        {
            hasAttrs = false;
        }
        return paramses;
    }

    /**
     * The same confirmation is shown for the hardware back key and the title back button, so both
     * leave only through its positive button.
     */
    private void cancelEvent()
    {
        MXDialog.Builder builder = (MXDialog.Builder) new MXDialog.Builder(this).setMessage(showText).setNegativeButton(getString(R.string.regiset_cancel_no),
                new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int i)
                    {
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.regiset_cancel_yes), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int i)
            {
                dialog.dismiss();
                // finish is overridden below to stop the countdown before the activity closes.
                SMSCodeActivity.this.finish();
                InputMethodManager imm = (InputMethodManager) SMSCodeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(smsCodeEt.getWindowToken(), 0);
            }
        });
        builder.create();
        builder.setCancelable(false);
        builder.show();
    }

    private Timer timer;
    /**
     * Seconds left in the countdown; ticks lower it by one and it is reset to 58 at every start.
     */
    private int timerCount = 58;
    /**
     * Set when a countdown expires, so the next SMS tap reloads the captcha instead of reusing it;
     * each countdown redraw clears it.
     */
    private boolean reRequestSmsCode;
    private ImageView graphicImg;
    private MyTimerTask myTimerTask;

    /**
     * Writes the remaining seconds into the SMS button through the format resource.
     */
    private void handleTimerCountUI(int timerCount)
    {
        SpannableString string = new SpannableString(String.format(getString(R.string.sms_code_time), timerCount));
        smsBtn.setText(string);
        reRequestSmsCode = false;
    }

    /**
     * Back key shows the quit prompt instead of the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            cancelEvent();
            return true;
        } // if

        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    } // onKeyDown

    /**
     * 头部返回点击事件
     */
    private void handleBack()
    {
        backButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                cancelEvent();
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.sms_btn:
                String graphicCode = graphicCodeEt.getText().toString().trim();
                if (!TextUtils.isEmpty(graphicCode) && graphicCode.length() == 4)
                {
                    resendSMSCode(graphicCode);
                }
                break;
            case R.id.graphic_img:
                // The hash is cleared first, so if the reload fails the next SMS tap sees no hash
                // and restarts the captcha step.
                hashString = "";
                requestGraphicVerificationCode();
                break;
            case R.id.next_btn:
                String codeInput = smsCodeEt.getText().toString().trim();
                if (requestUrl != null)
                {
                    // The account passed for validation is the "phone_number" extra in every mode.
                    checkAuthCode(codeInput, phoneNumber, requestUrl, isRegister, isResetPassword);
                }
                break;
        }

    }

    /**
     * 请求图形验证码
     */
    private void requestGraphicVerificationCode()
    {
        ApiRequest request = new ApiRequest();
        request.requestGraphicVerificationCode(SMSCodeActivity.this, "/captcha/create", new MXRequestCallBack(SMSCodeActivity.this)
        {
            @Override
            public void onSuccess(String response)
            {
                if (TextUtils.isEmpty(response))
                {
                    return;
                }
                // The response is expected to carry a "hash" for the SMS request and a relative
                // "image_url".
                JSONObject object = JSONObject.parseObject(response);
                hashString = object.getString("hash");
                String image_url = object.getString("image_url");
                if (!TextUtils.isEmpty(image_url))
                {
                    // The relative image path is joined to the configured server host before the
                    // image loader puts it into the captcha view.
                    ImageLoader.getInstance().displayImage((MXKit.getInstance().getKitConfiguration().getServerHost() + image_url), graphicImg);
                }
            }

            // Failures are ignored, so the previous image and hash, or an emptied hash after a
            // tap, stay in place.
            @Override
            public void onFailure(MXError error)
            {
            }
        });
    }

    /**
     * 重新获取短信验证码
     */
    private void resendSMSCode(String graphicCode)
    {
        // Reached with no usable hash or after a countdown has expired; the user must solve a
        // fresh captcha before any SMS is requested.
        if (TextUtils.isEmpty(hashString) || reRequestSmsCode)
        {
            requestGraphicVerificationCode();
            smsBtn.setText(getString(R.string.plx_input_sms_btn));
            reRequestSmsCode = false;
            // The SMS field is cleared while the captcha text is still present, so its watcher
            // disables the next button; clearing the captcha field then disables the SMS button.
            smsCodeEt.setText("");
            graphicCodeEt.setText("");
            graphicCodeEt.requestFocus();
            // The keyboard is shown after a 200 ms delay on the main looper rather than at once,
            // right after the focus change.
            new Handler(getMainLooper()).postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    InputMethodManager imm = (InputMethodManager) SMSCodeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(graphicCodeEt, InputMethodManager.SHOW_FORCED);
                }
            }, 200);
            return;
        }
        // 隐藏键盘
        if (this.getCurrentFocus() != null)
        {
            InputMethodManager imm = (InputMethodManager) SMSCodeActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        // A blank account makes the tap do nothing, with no message.
        if (TextUtils.isEmpty(phoneNumber) || (phoneNumber.trim().length() == 0))
        {
            return;
        }
        if (TextUtils.isEmpty(hashString))
        {
            return;
        }
        ApiRequest request = new ApiRequest();

        // The register flag and the endpoint chosen in initView are passed along with the account,
        // hash and typed captcha.
        request.requestSMSCode(this, phoneNumber, hashString, graphicCode, resendUrl, isRegister, new MXRequestCallBack(this)
        {
            @Override
            public void onSuccess(String response)
            {
                // Emptying the hash means a second request needs a new captcha even if the user
                // never waits out the countdown.
                hashString = "";
                startTimer();
                // The raw response body is shown as the confirmation toast.
                Toast.makeText(context, "" + response, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(MXError error)
            {
                super.onFailure(error);
            }
        });


    }

    /**
     * 开始计时
     */
    private void startTimer()
    {
        smsBtn.setEnabled(false);
        timerCount = 58;
        handleTimerCountUI(58);
        if (timer == null)
        {
            // A fresh Timer is needed after stopTimer, because a cancelled java.util.Timer rejects
            // new tasks and stopTimer nulls the field.
            timer = new Timer();
        }
        if (myTimerTask == null)
        {
            myTimerTask = new MyTimerTask(timer);
        }
        // Ticks come every second starting one second after the call.
        timer.schedule(new MyTimerTask(timer), 1000L, 1000L);
    }

    /**
     * 停止计时
     */
    private void stopTimer()
    {
        // Cancelling the Timer also drops every task scheduled on it, and the null checks make
        // repeated calls from finish and onDestroy harmless.
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
        if (myTimerTask != null)
        {
            myTimerTask.cancel();
            myTimerTask = null;
        }
    }

    /**
     * Each tick moves its work onto the UI thread, because the countdown fields and the SMS button
     * are touched there.
     */
    class MyTimerTask extends TimerTask
    {
        private Timer timer;

        public MyTimerTask(Timer timer)
        {
            this.timer = timer;
        }

        @Override
        public void run()
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    timerCount--;
                    // The countdown ends only after a zero has been shown, then re-enables the
                    // button as a resend prompt and marks the captcha as used.
                    if (timerCount <= -1)
                    {
                        stopTimer();
                        smsBtn.setText(getString(R.string.regist_resend_sms_code));
                        reRequestSmsCode = true;
                        smsBtn.setEnabled(true);
                    }
                    else
                    {
                        handleTimerCountUI(timerCount);
                        // Keeps the button disabled on every tick, since the captcha watcher can
                        // enable it while the user edits that field.
                        smsBtn.setEnabled(false);
                    }

                }
            });
        }
    }

    @Override
    public void finish()
    {
        // Stopping here as well as in onDestroy ends the ticks as soon as the screen leaves,
        // before the activity is destroyed.
        stopTimer();
        super.finish();
    }

    @Override
    protected void onDestroy()
    {
        stopTimer();
        super.onDestroy();
    }
}
