/*
 * Backs a pass-card screen. On init it fills observable fields with the current user's name, a
 * two-character name badge, an avatar and a company short name. It then renders a server-supplied
 * string as a QR code. A successful fetch starts a timer whose task posts a message to mHandler,
 * which fetches again every minute until onDestroy cancels it. The view must set qrCodeWidth and
 * qrCodeHeight before the refresh command or the timer will request a code.
 */
package com.gt.module.passcard.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.SPUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.passcard.R;
import com.gt.module.passcard.model.PassCardFragmentModel;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.parser.ContactParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.xuexiang.xqrcode.util.QRCodeProduceUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class PassCartFragmentViewModel extends BaseNetViewModel<PassCardFragmentModel> {

    public ObservableField<String> obsUserName = new ObservableField<String>();
    public ObservableField<String> obsUserAvatar = new ObservableField<String>();
    public ObservableField<String> obsUserNameIcon = new ObservableField<String>();
    public ObservableField<String> obsCompany = new ObservableField<String>();
    public ObservableField<Drawable> obsQrCodeDrawable = new ObservableField<Drawable>();
    public ObservableField<Boolean> obsNoQrCode = new ObservableField<>(false);
    public ObservableField<Boolean> obsErrorQrCode = new ObservableField<>(false);
    /**
     * Pixel size of the rendered QR bitmap; the refresh command and the timer handler only request
     * a code when both are positive.
     */
    public int qrCodeWidth;
    public int qrCodeHeight;
    /**
     * HTML-formatted tips for the no-service and fetch-error states, filled in initRequest.
     */
    public String noCodeTip, errorCodeTip;
    /**
     * Set to true when a fetch starts and false when it ends, so the view can show a refreshing
     * state.
     */
    public SingleLiveEvent<Boolean> onRefreshCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> onShowAvatarEvent = new SingleLiveEvent<>();
    /**
     * Created only by startSchedule and cleared by stopSchedule, so at most one timer exists at a
     * time.
     */
    private Timer timer;
    /**
     * First tick fires 60,000 ms after scheduling, then every 60,000 ms after that.
     */
    private long delayTime = 60 * 1000;//延迟时间
    private long periodTime = 60 * 1000;//循环间隔时间


    public PassCartFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();

        noCodeTip = "<font color='#262626'>暂未提供通用一卡通服务<br/>敬请期待</font>";
        errorCodeTip = "<font color='#262626'>二维码获取失败<br/>请</font><font color='#2965FA'>手动刷新</font><font color='#262626'>或</font><font color='#2965FA'>稍后重试</font>";

        // User data is read once here; without a current user or identity nothing below runs and
        // the fields stay empty.
        UserAccount loginUser = MXCacheManager.getInstance().getCurrentUser();

        if (loginUser != null && loginUser.getCurrentIdentity() != null) {
            obsUserName.set(loginUser.getCurrentIdentity().getName());
            // An avatar saved under persons_image wins; otherwise the identity's own avatar_url is
            // used.
            String avatar = SPUtils.getInstance().getString("persons_image");

            if (TextUtils.isEmpty(avatar)) {//如果没有头像，就加载自己的
                UserAccount loginUser1 = MXCacheManager.getInstance().getCurrentUser();
                // If either early return fires, the name badge and company lookup below are
                // skipped too.
                if (loginUser1 == null || loginUser1.getCurrentIdentity() == null) {
                    return;
                }
                UserIdentity ui = loginUser1.getCurrentIdentity();
                if (null == ui || loginUser1.getCurrentIdentity() == null) {
                    return;
                }
                avatar = ui.getAvatar_url();
                obsUserAvatar.set(avatar);
                onShowAvatarEvent.call();
            } else {
                obsUserAvatar.set(avatar);
                onShowAvatarEvent.call();
            }

            // The badge is the last two characters of the name, e.g. "Alice" gives "ce"; names
            // shorter than two characters leave it unset.
            if (!TextUtils.isEmpty(obsUserName.get()) && obsUserName.get().length() >= 2) {
                String icon = obsUserName.get().substring(obsUserName.get().length() - 2,obsUserName.get().length());
                obsUserNameIcon.set(icon);
            }
            // The department title is stored as a JSON array string keyed by the identity id;
            // getCompany picks the company name out of it.
            String deptString = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserDeptTitle(loginUser.getCurrentIdentity().getId());
            JSONArray deptArray = JSONArray.parseArray(deptString);
            obsCompany.set(getCompany(deptArray));
        }
    }

    @Override
    protected void initLiveDataBus(@NonNull LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
    }

    @Override
    public PassCardFragmentModel initModel() {
        return new PassCardFragmentModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel the auto-refresh timer so it stops posting messages once the screen is gone.
        stopSchedule();
    }

    //刷新
    public BindingCommand onClickRefreshQrCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Signal refreshing first; the request itself is skipped until the view has set a
            // positive QR size.
            onRefreshCodeEvent.setValue(true);
            if(qrCodeWidth > 0 && qrCodeHeight > 0)
                requestGenerateQrcode();
        }
    });

    //关闭页面
    public BindingCommand onClickCloseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
            // Passing 0, 0 turns off the exit animation.
            activity.overridePendingTransition(0, 0);
        }
    });

    /**
     * Fetches the QR payload with an empty parameter map. Result code 0 with data renders the code
     * and starts the timer. Code 1 shows the no-service state. Any other code, a null result or a
     * failure shows the error state. Every path ends by clearing the refreshing flag.
     */
    public void requestGenerateQrcode() {
        HashMap<String, Object> map = new HashMap<>();
        modelNet.setApiRequest2("API_CODE_JD_MC_QRCODE", map, new IResponseCallback<String>() {

            @Override
            public void onSuccess(String code, Result<String> result) {
                if (result.getResult() == null) {
                    obsErrorQrCode.set(true);
                    obsNoQrCode.set(false);
                    onRefreshCodeEvent.setValue(false);
                    return;
                }
                if (result.getResult().getCode() == 0) {//成功
                    // Code 0 with empty data changes neither state flag, so the previous display
                    // stays.
                    if (!TextUtils.isEmpty(result.getResult().getData())) {
                        obsErrorQrCode.set(false);
                        obsNoQrCode.set(false);
                        QrCode(result.getResult().getData());
                        // startSchedule does nothing when a timer already exists, so repeated
                        // successes do not stack timers.
                        startSchedule();
                    }
                } else if (result.getResult().getCode() == 1) {
                    obsNoQrCode.set(true);
                    obsErrorQrCode.set(false);
                } else {//其他服务器异常
                    obsErrorQrCode.set(true);
                    obsNoQrCode.set(false);
                }
                onRefreshCodeEvent.setValue(false);
            }

            @Override
            public void onFail(String code, Result<String> result) {
                obsErrorQrCode.set(true);
                obsNoQrCode.set(false);
                onRefreshCodeEvent.setValue(false);
            }
        });
    }

    /**
     * 生成二维码
     *
     * @param text
     */
    private void QrCode(String text) {
        // Bitmap is sized to qrCodeWidth by qrCodeHeight in the module's QR colour; if creation
        // returns null the previous drawable stays shown.
        Bitmap qrCode = QRCodeProduceUtils.create(text, qrCodeWidth, qrCodeHeight, null, APP.INSTANCE.getResources().getColor(R.color.pass_card_qr_code_color));

        if (qrCode != null) {
            BitmapDrawable qrDrawable = new BitmapDrawable(qrCode);
            obsQrCodeDrawable.set(qrDrawable);
            onRefreshCodeEvent.setValue(false);
        }
    }

    /**
     * Timer ticks arrive here as message what 0 and repeat the refresh command's steps on this
     * Handler's looper thread rather than on the timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                onRefreshCodeEvent.setValue(true);
                if(qrCodeWidth > 0 && qrCodeHeight > 0)
                    requestGenerateQrcode();
            }
        }
    };

    /**
     * 开始定时任务
     */
    private void startSchedule() {
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so it only posts a message instead
                    // of touching the observable state directly.
                    Message msg = new Message();
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }
            };
            // Fixed-delay schedule: first run after delayTime, then periodTime between runs.
            timer.schedule(task, delayTime, periodTime);
        }
    }

    private void stopSchedule() {
        if (timer != null) {
            // A cancelled Timer cannot be rescheduled, so the field is nulled to let startSchedule
            // create a new one.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Returns the short_name of the first entry whose company object parses to a ContactDepartment
     * with a non-empty short name. Null entries and missing companies are skipped, and a null or
     * empty array gives "".
     */
    private String getCompany(JSONArray array) {
        if (array != null && array.size() != 0) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject dept = array.getJSONObject(i);
                if (dept == null) {
                    continue;
                }

                ContactDepartment currObject = null;
                JSONObject currCompany = dept.getJSONObject("company");
                if (currCompany != null) {
                    ContactParser contactParser = new ContactParser();
                    currObject = (ContactDepartment) contactParser.parseContact(currCompany, -999);
                }
                if (null != currObject) {
                    String shortName = currObject.getShort_name();
                    if (!TextUtils.isEmpty(shortName)) {
                        return shortName;
                    }
                }
            }
        }
        return "";
    }
}
