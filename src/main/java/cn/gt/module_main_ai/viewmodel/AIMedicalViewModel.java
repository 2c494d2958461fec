/*
 * Backs the AI consultation screen. On start it applies the skin title-bar colours and, when a
 * user is cached, fetches that user's registered voiceprints; if any valid entry comes back, the
 * recording labels and icon switch to the completed state. The voiceprint command asks for the
 * microphone permission and opens a recording dialog whose buttons drive the speech engine. Once
 * the engine reports a finished recording, the saved wav file is Base64-encoded and uploaded, with
 * the loading dialog shown around the request. The title bar's right button asks the launcher to
 * pin a home-screen shortcut, and a delayed main-thread check emits an event if the shortcut is
 * still missing. Patient visit ids arrive through the event bus, and an empty id also clears all
 * drafts.
 */
package cn.gt.module_main_ai.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.entity.QueryTypeEntity;
import cn.gt.module_main_ai.entity.UserAudioEntity;
import cn.gt.module_main_ai.model.AiModel;
import cn.gt.module_main_ai.ui.AIMedicalActivity;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.ShortcutUtils;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.dialog.AIMedicalQuickDialog;
import com.gt.library.widget.dialog.AIMedicalVoiceprintDialog;
import com.gt.library.widget.view.AIMedicalTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.record.entity.AsrUtils;
import com.gt.record.entity.FeatureIdsEntity;
import com.gt.record.utils.DraftStorage;
import com.gt.speech.IFlytekEngine;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIMedicalViewModel extends BaseNetViewModel<AiModel> {

    /**
     * Set only from the event bus in initLiveDataBus; an empty string means no visit and also
     * causes all drafts to be cleared first.
     */
    public ObservableField<String> obsPatientVisitId = new ObservableField<>(""); //问诊历史列表的id
    /**
     * Filled with the cached user's login name in initRequest; it stays empty when no user is
     * cached.
     */
    ObservableField<String> userName = new ObservableField<>(""); // 当前用户登录名

    public ObservableField<String> obsTitle = new ObservableField<>("AI问诊");
    public ObservableField<String> obsRightTitle = new ObservableField<>("快捷键");
    public ObservableField<String> obsVoicePrintRecordingText = new ObservableField<>("声音录入");
    public ObservableField<String> obsStartTypingText = new ObservableField<>("开始录入");
    /**
     * These four fields start in the not-yet-recorded state; updateUI overwrites all of them once
     * a voiceprint exists, and nothing in this class sets them back.
     */
    public ObservableField<Integer> obsStartTypingColor = new ObservableField<>(ContextCompat.getColor(APP.INSTANCE, R.color.color_406CFF));
    public ObservableField<Integer> obsRecordingIcon = new ObservableField<>(R.mipmap.icon_medical_start_recording);
    /**
     * Created lazily by showDialog on first use and then reused; dismissDialog does nothing while
     * it is still null.
     */
    LoadingDailog loadingDailog;
    public ObservableField<Boolean> obsShowTitleRightTextVisible = new ObservableField<>(true);
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();
    private IFlytekEngine iFlytekEngine;
    private AIMedicalVoiceprintDialog aiMedicalVoiceprintDialog;
    /**
     * Maps featureId to full name for the user's voiceprints; null until requestGetUserAudio
     * answers.
     */
    Map<String, String> userAudioMap;
    /**
     * Kept so a pending check can be removed before it is replaced and when the view model is
     * cleared, so no stale check fires after the screen is gone.
     */
    private Runnable mShortcutCheckRunnable;

    /**
     * Bound to the main looper so the delayed shortcut check, which calls setValue on the event,
     * runs on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to true when the shortcut is still not found two seconds after the launcher accepted the
     * pin request.
     */
    public SingleLiveEvent<Boolean> showShortcutDialogEvent = new SingleLiveEvent<>();

    public AIMedicalViewModel(@NonNull Application application) {
        super(application);
    }

    public AIMedicalViewModel(@NonNull Application application, AiModel model) {
        super(application, model);
    }

    @Override
    public AiModel initModel() {
        return new AiModel();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Dropping the queued check here keeps it from running after the view model is cleared.
        if (mShortcutCheckRunnable != null) {
            mMainHandler.removeCallbacks(mShortcutCheckRunnable);
            mShortcutCheckRunnable = null;
        }
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));
        UserAccount users = MXCacheManager.getInstance().getCurrentUser();
        // Without a cached user, neither the voiceprint lookup nor the user name is set, so the
        // recording controls keep their default labels.
        if (users != null) {
            requestGetUserAudio();//获取已录入的声纹
            userName.set(users.getLogin_name());
        }

    }

    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
        // Each value on this channel replaces the current visit id; an empty string first deletes
        // all stored drafts.
        GTEventBus.observeBase(lifecycleOwner, String.class, "notify_medical_patients_id", new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("".equals(s)) {
                    DraftStorage.clearAllDrafts(activity); // 不保存草稿
                }
                obsPatientVisitId.set(s);
            }
        });
    }

    /**
     * 声纹录入
     */
    public BindingCommand startInputBinding = new BindingCommand<>(() -> {
        // Recording starts only after RECORD_AUDIO is granted. Denial and the rationale case both
        // hide the loading dialog and show a toast, and the rationale case also explains the
        // missing permission in a dialog.
        new PermissionRequest(activity).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
            @Override
            public void onGranted() {
                iFlytekEngine = IFlytekEngine.getInstance(iFlytekCallBack);
                // Setting the callback again after getInstance attaches this view model's callback
                // to the engine, whatever getInstance does with its argument.
                iFlytekEngine.setCallback(iFlytekCallBack);
                // The dialog's close, start and OK actions are forwarded to the engine as codes 3,
                // 1 and 2; each is skipped while the engine reference is null.
                aiMedicalVoiceprintDialog = new AIMedicalVoiceprintDialog(activity, new AIMedicalVoiceprintDialog.OnActionListener() {
                    @Override
                    public void onClose() {
                        if (iFlytekEngine != null) iFlytekEngine.onClick(3);
                    }

                    @Override
                    public void onStartRecord() {
                        if (iFlytekEngine != null) iFlytekEngine.onClick(1);
                    }

                    @Override
                    public void onOK() {
                        if (iFlytekEngine != null) iFlytekEngine.onClick(2);
                    }
                });
                aiMedicalVoiceprintDialog.show();
            }

            @Override
            public void onDenied(List<String> list) {
                dismissDialog();
                ToastUtils.showControlToast("缺少相关权限！", ToastUtils.ToastType.SUCCESS, true);
            }

            @Override
            public void onShouldShowRationale(List<String> list) {
                dismissDialog();
                ToastUtils.showControlToast("缺少相关权限！", ToastUtils.ToastType.SUCCESS, true);
                PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(list));
            }
        });
    });

    /**
     * Intermediate results are ignored; only the call with isFinished true triggers the upload.
     */
    IFlytekEngine.CallBack iFlytekCallBack = new IFlytekEngine.CallBack() {
        @Override
        public void onCallBack(String s, boolean isFinished) {
            if (isFinished) {//录入完成后上传录音
                // Reads the recording from the fixed path iat.wav inside the msc folder of the
                // app's external files directory, so the engine must have written that file before
                // it reports completion.
                String asrResult = APP.INSTANCE.getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav";
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                String audioToBase64 = AsrUtils.audioToBase64(asrResult);
                // The server receives the encoded audio under the key audioToBase.
                stringObjectHashMap.put("audioToBase",audioToBase64);
                requestAudioRegister(stringObjectHashMap); //上传存储声纹录音
            }
        }
    };

    /**
     * If the shortcut is already recorded, only a toast is shown. Otherwise any pending check is
     * cancelled, a new one is built, and the pin request is sent. The shortcut is then recorded as
     * created straight away, before the launcher's answer arrives.
     */
    private void handleShortcutAdd() {
        if (!ShortcutUtils.isShortcutCreated(context, "gt_mobile_ai_consultation")) {
            if (mShortcutCheckRunnable != null) {
                mMainHandler.removeCallbacks(mShortcutCheckRunnable);
                mShortcutCheckRunnable = null;
            }

            // Runs only after the launcher accepted the request. It re-checks the shortcut, raises
            // the dialog event if the shortcut is still missing, and logs any exception instead of
            // letting it escape.
            mShortcutCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!ShortcutUtils.isShortcutCreated(context, "gt_mobile_ai_consultation")) {
                            showShortcutDialogEvent.setValue(true);
                        }
                    } catch (Exception e) {
                        KLog.e("=======AIMedicalViewModel 196:", e.getMessage());
                    }
                }
            };
            // 添加快捷方式
            ShortcutUtils.createShortcut(context, "AI问诊助手", R.mipmap.icon_medical_inquiry, AIMedicalActivity.class, "gt_mobile_ai_consultation", "type=" + "favorites",
                    ShortcutUtils.ShortcutCreatedReceiver.class, new ShortcutUtils.OnShortcutListener() {
                        @Override
                        public void onOK(boolean b) {
                            // A refused request cancels the pending check and shows the settings
                            // tip instead; an accepted one schedules the check 2000 ms later.
                            if (!b) {
                                if (mShortcutCheckRunnable != null) {
                                    mMainHandler.removeCallbacks(mShortcutCheckRunnable);
                                    mShortcutCheckRunnable = null;
                                }
                                showAddShortcutTipDialog();
                            } else {
                                mMainHandler.postDelayed(mShortcutCheckRunnable, 2000);
                            }
                        }
                    });

            ShortcutUtils.recordShortcutCreated(context, "gt_mobile_ai_consultation");

        } else {
            ToastUtils.showControlToast("已添加完成", ToastUtils.ToastType.SUCCESS, true);
        }
    }

    /**
     * 显示添加快捷方式提示弹窗
     */
    public void showAddShortcutTipDialog() {
        // onSetUp opens this app's details page in system settings and falls back to the general
        // settings screen if that start throws; cancelling only closes the dialog.
        new AIMedicalQuickDialog(context, new AIMedicalQuickDialog.OnActionListener() {
            @Override
            public void onSetUp() {
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    intent.setData(uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onCancel() {
                // 取消关闭弹窗即可
            }
        }).builder().setCancelable(true).show();
    }

    /**
     * 显示loading框
     */
    @Override
    public void showDialog() {
        // Built once, with no message and cancellable by back or an outside touch. Later calls
        // only re-show it, and the isShowing check avoids showing it twice.
        if (loadingDailog == null) {
            loadingDailog = new LoadingDailog.Builder(activity)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        }
        if (loadingDailog != null && !loadingDailog.isShowing()) {
            loadingDailog.show();
        }
    }

    /**
     * 关闭loading框
     */
    @Override
    public void dismissDialog() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    public SingleLiveEvent<List<QueryTypeEntity>> visitTypeListEvent = new SingleLiveEvent<>();

    /**
     * Fetches the visit types. A null or empty list posts nothing, so observers keep their
     * previous value, while a failure posts null.
     */
    public void requestVISIT_TYPE_LIST() {
        HashMap<String, Object> map = new HashMap<>(); //外层参数
        HashMap<String, Object> params = new HashMap<>();
        modelNet.setApiRequest("/api/ai/v7/doctor/visit-type-list", map, params, new IResponseCallback<List<QueryTypeEntity>>() {
            @Override
            public void onSuccess(String id, Result<List<QueryTypeEntity>> result) {
                List<QueryTypeEntity> data = result.getData();
                if (data == null || data.isEmpty()) {
                    return;
                }
                visitTypeListEvent.setValue(data);
            }

            @Override
            public void onFail(String id, Result<List<QueryTypeEntity>> result) {
                visitTypeListEvent.setValue(null);
            }
        });
    }

    /**
     * 声纹录入上传
     */
    public void requestAudioRegister(HashMap<String, Object> stringHashMap) {
        // The loading dialog is shown before the upload and dismissed in both outcomes; success
        // also moves the controls to the recorded state through updateUI.
        showDialog();
        modelNet.setApiRequest("/api/ai/v7/doctorHis/audioRegister", new HashMap<>(), stringHashMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String id, Result<String> result) {
                updateUI();
                dismissDialog();
                ToastUtils.showControlToast("声纹录入成功！", ToastUtils.ToastType.SUCCESS, true);
            }

            @Override
            public void onFail(String id, Result<String> result) {
                dismissDialog();
                ToastUtils.showControlToast("声纹录入失败、请重新录入！", ToastUtils.ToastType.SUCCESS, true);
            }
        });
    }

    /**
     * 获取已上传的声纹数据
     */
    public void requestGetUserAudio() {
        HashMap<String, Object> stringHashMap = new HashMap<>();
        // Runs from initRequest once a user is cached; its result decides whether the screen
        // starts in the recorded state.
        modelNet.setApiRequest("/api/ai/v7/doctorHis/getUserAudio", new HashMap<>(), stringHashMap, new IResponseCallback<UserAudioEntity>() {
            @Override
            public void onSuccess(String id, Result<UserAudioEntity> result) {
                // A non-null result always replaces userAudioMap, even when its data is null, in
                // which case the map ends up empty.
                if (result != null) {
                    userAudioMap = new HashMap<>();
                    // 安全遍历 FeatureIds 列表
                    if (result.getData() != null && result.getData().getFeatureIds() != null) {
                        for (FeatureIdsEntity fid : result.getData().getFeatureIds()) {
                            if (fid == null) continue; // 跳过整个空元素

                            String featureId = fid.getFeatureId();
                            String fullName = fid.getFullName();

                            // 跳过无效的 featureId
                            if (featureId == null || featureId.trim().isEmpty()) {
                                continue;
                            }

                            // fullName 可为 null，统一处理为空字符串
                            if (fullName == null) fullName = "";

                            // A repeated featureId keeps the last full name seen.
                            userAudioMap.put(featureId, fullName);
                        }
                    }
                    // Example: two entries where one has a blank featureId leave one map entry, so
                    // the size is 1 and updateUI runs; if every id is blank, the size is 0 and the
                    // labels stay unchanged.
                    if (userAudioMap.size() > 0) {
                        updateUI();
                    }
                }
            }

            @Override
            public void onFail(String id, Result<UserAudioEntity> result) {
                // On failure the map is reset to empty rather than left null.
                userAudioMap = new HashMap<>();
            }
        });
    }

    /**
     * Moves the voiceprint controls to the completed state. Both a successful upload and a lookup
     * that found at least one valid featureId call it.
     */
    private void updateUI() {
        obsVoicePrintRecordingText.set("已录入");
        obsStartTypingText.set("重新录入");
        obsRecordingIcon.set(com.gt.res.R.mipmap.icon_medical_recording_completed);
        obsStartTypingColor.set(ContextCompat.getColor(activity, com.gt.res.R.color.color_0A2C4D));
    }

    /**
     * The left button finishes the screen, the right button starts the shortcut flow, and the
     * name-edit callback does nothing.
     */
    public ObservableField<AIMedicalTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AIMedicalTitleBar.OnTitleBarButtonClickListener() {//标题栏按钮点击事件
        @Override
        public void onLeftClick(View leftImg) {
            finish();
        }

        @Override
        public void onMedical_Ai_Name_Edit(View v) {

        }

        @Override
        public void onRightClick(View rightImg) {
            handleShortcutAdd();
        }
    });

}
