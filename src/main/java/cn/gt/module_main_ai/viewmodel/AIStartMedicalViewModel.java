/*
 * Runs a screen that records and transcribes one medical visit. The current stage is a status
 * string in obsMedicalStates, and button commands, event-bus messages about the socket status, and
 * initRequest all move it, usually through settingStatusAndBackground. Transcription messages from
 * the bus are parsed into paragraphs, and handleDraftParagraphs both appends them to
 * observableListCompany on the main-looper handler and writes them to a local draft on a single
 * disk thread. stopRecordingService unbinds the recording service and, when asked, uploads the
 * draft with the elapsed duration. A save made while the status is "10" then triggers the
 * complete-meeting request.
 */
package cn.gt.module_main_ai.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.databinding.ActivityAiStartMedicalBinding;
import cn.gt.module_main_ai.entity.AIDetailMedicalEntity;
import cn.gt.module_main_ai.entity.AIMedicalDetailsEntity;
import cn.gt.module_main_ai.entity.NewMeetingEntity;
import cn.gt.module_main_ai.entity.UserAudioEntity;
import cn.gt.module_main_ai.model.AiModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.NetworkUtil;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.dialog.IOSAlertDialog;
import com.gt.library.widget.dialog.RequestDialog;
import com.gt.library.widget.view.AIMedicalTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.record.AudioRecordUtils;
import com.gt.record.GTWebsocketClientService;
import com.gt.record.entity.AsrParagraph;
import com.gt.record.entity.AsrUtils;
import com.gt.record.entity.FeatureIdsEntity;
import com.gt.record.utils.DraftStorage;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * View model for one visit; the activity passes its binding in through conveyParam, and the status
 * is expected to be set before initRequest runs.
 */
public class AIStartMedicalViewModel extends BaseNetViewModel<AiModel> implements IConveyParam<ActivityAiStartMedicalBinding> {
    /**
     * Must be set through conveyParam before paragraphs arrive, because appendParagraphsToList
     * scrolls the recycler view through it once the list holds more than one item.
     */
    ActivityAiStartMedicalBinding aiStartMedicalBinding;


    private boolean isRecording = false; // 当前是否处于录音中
    private long recordStartTime = 0L; // 当前录音段的开始时间戳
    private long accumulatedDuration = 0L; // 暂停后累积的总录音时长（毫秒）
    /**
     * Main-looper handler. It runs the timer ticks, the list appends posted by
     * handleDraftParagraphs, and the work that follows a draft restore, so all of these happen in
     * the order they were posted.
     */
    private Handler durationHandler = new Handler(Looper.getMainLooper());
    private long prevEndTimeMs = 0;
    /**
     * Created on the first startDurationTimer call and reused afterwards, so removeCallbacks
     * always targets the same instance.
     */
    private Runnable durationRunnable;
    /**
     * Passed to the paragraph parser as the time base for each message; it is reset whenever the
     * socket reports status "0".
     */
    private long meetingTimeDuration = 0L; // 录音连接建立时的毫秒数
    /**
     * Keys both the local draft and most server requests; while it is empty, the status is not
     * saved to the draft and persistParagraphs writes nothing.
     */
    public ObservableField<String> obsMedical_visitId = new ObservableField<String>("");
    public ObservableField<String> obsMedical_gender = new ObservableField<String>("");
    /**
     * When this is empty, the start command first creates a meeting and only starts the service
     * once the new id is stored.
     */
    public ObservableField<String> obsMedicalMeetingID = new ObservableField<String>("");
    /**
     * Set true only when the socket reports "0" and set false only in stopRecordingService, so the
     * service is unbound only after a connection was reported.
     */
    public ObservableField<Boolean> obsServiceConnectionIsBoolean = new ObservableField<>(false);
    public ObservableField<Drawable> obsMedicalQuitImage = new ObservableField<>();
    public ObservableField<Boolean> obsMedicalAddToDesktopIsVisible = new ObservableField<>(false);
    public ObservableField<String> obsRightMedicalSecondText = new ObservableField<String>("返回");
    public ObservableField<String> obsMedicalPatientName = new ObservableField<String>("");
    /**
     * Status code, with no default value. initRequest switches on it, and a switch on a null
     * String throws, so the caller has to set it first.
     */
    public ObservableField<String> obsMedicalStates = new ObservableField<String>();
    public ObservableField<String> obsRecordDuration = new ObservableField<String>("00:00:00");
    public ObservableField<Long> obsRecordDurationLong = new ObservableField<>();
    public ObservableField<Drawable> obsMedicalRecordingStatusDrawable = new ObservableField<>();
    public ObservableField<Drawable> obsDrawableRecordingProgressView = new ObservableField<>();
    public ObservableField<String> obsMedicalButtonText = new ObservableField<String>("开始录制");
    public ObservableField<Drawable> obsMedicalDotsDrawable = new ObservableField<Drawable>();
    public ObservableField<String> obsMedicalRecordContentTip = new ObservableField<>("录制中，点击暂停或完成");
    public ObservableField<Boolean> obsContinueIsVisible = new ObservableField<>();

    /**
     * Shown for the finished states ("10", and "4" in initRequest) and after a successful
     * complete-meeting call.
     */
    public ObservableField<Boolean> obsMedicalRecordLayoutIsVisible = new ObservableField<>(false);
    /**
     * Set when the binder connects and cleared on disconnect; stopRecordingService sends stop and
     * close only while this is non-null.
     */
    GTWebsocketClientService gtWebsocketClientService;
    /**
     * Maps feature id to full name and is passed to the paragraph parser. It stays null until
     * requestGetUserAudio gets an answer.
     */
    Map<String, String> userAudioMap;
    /**
     * The binder is cast to the service's own binder type to get a direct reference to the
     * service.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            gtWebsocketClientService = ((GTWebsocketClientService.JWebSocketClientBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            gtWebsocketClientService = null;
        }
    };
    /**
     * The left button runs the exit flow in TipDialog, the name-edit button opens an input dialog,
     * and the right button does nothing.
     */
    public ObservableField<AIMedicalTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AIMedicalTitleBar.OnTitleBarButtonClickListener() {

        @Override
        public void onLeftClick(View view) {
            TipDialog();
        }

        @Override
        public void onMedical_Ai_Name_Edit(View view) {
            // Save sends the visit id and the typed text; the local name changes only when the
            // server call succeeds.
            RequestDialog requestDialog = new RequestDialog(activity).builder();
            requestDialog.setGone()
                    .setTitle("提示")
                    .setNegativeButton("取消", R.color.color_85back, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("保存", R.color.color_406CFF, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            request_UPDATE_PATIENT_NAME(obsMedical_visitId.get(), requestDialog.getEditContent());
                        }
                    })
                    .show();
        }

        @Override
        public void onRightClick(View view) {

        }

    });

    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter();
    /**
     * Rows of the transcript; each element's item type selects its layout in itemBinding.
     */
    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList<>();
    /**
     * Item-type tag used when rows are added and matched in itemBinding.
     */
    public final String ITEM_LAYOUT = "item1";
    LoadingDailog loadingDailog;

    /**
     * A single thread, so draft writes run one after another in the order they were submitted;
     * restoreDraftJsonToList depends on this ordering.
     */
    private final ExecutorService diskIo = Executors.newSingleThreadExecutor();
    /**
     * Status codes as strings: "0" ready to start, "1" recording, "2" paused, "7" saved but still
     * open, "10" finished, and "4" shows the summary-failure dialog in initRequest. The
     * _textContent_ values are the button labels for 0, 1 and 2.
     */
    public final String medical_status_0 = "0";
    public final String medical_textContent_0 = "开始录制";
    public final String medical_status_1 = "1";
    public final String medical_textContent_1 = "暂停录制";
    public final String medical_status_2 = "2";
    public final String medical_textContent_2 = "继续录制";
    public final String medical_status_3 = "3";
    public final String medical_status_4 = "4";
    public final String medical_status_7 = "7";
    public final String medical_status_10 = "10";


    public AIStartMedicalViewModel(Application application) {
        super(application);
    }

    public AIStartMedicalViewModel(Application application, AiModel model) {
        super(application, model);
    }

    @Override
    public AiModel initModel() {
        return new AiModel();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        // Registers three bus observers bound to the owner's lifecycle: cancel-all, transcription
        // messages, and socket status.
        super.initLiveDataBus(owner);
        /*取消全部录音的回调*/
        GTEventBus.observeBase(owner, Boolean.class, "ON_AUDIO_CANCELALL", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCancelAll) {
                // The status is set to "2" before stopping, so the draft status and the upload
                // carry the paused state; the upload then sends meetingStates "7" because the
                // status is not "10".
                if (isCancelAll) {
                    obsMedicalStates.set(medical_status_2);
                    stopRecordingService(true);
                }
            }
        });

        GTEventBus.observeBase(owner, String.class, "notify_medical_meeting_message", new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Any parse or handling error is swallowed, so a bad message is simply dropped.
                try {
                //拿到就绪的消息
                String visitID = obsMedical_visitId.get();
                // Each paragraph is tagged with the current visit, meeting, patient, gender,
                // connection time and speaker-name map.
                List<AsrParagraph> list = AsrUtils.parseAsrParagraphsByRole(
                        message,
                        visitID, obsMedicalMeetingID.get(),
                        obsMedicalPatientName.get(), obsMedical_gender.get(), meetingTimeDuration, userAudioMap);
                    if (list == null || list.isEmpty()) return;
                    // Posts the append to the list and queues the draft write.
                    handleDraftParagraphs(list, visitID, obsMedicalStates.get());
                } catch (Exception e) {
                }
            }
        });
        //监听WebSocket连接状态的消息
        GTEventBus.observeBase(owner, String.class, "websocket_status", new Observer<String>() {
            @Override
            public void onChanged(String status) {
                Log.e("=======", ":[AI问诊 链接状态：]" + status);
                // Any status closes the loading dialog opened by the start or continue command.
                dismissDialog();
                switch (status) {
                    case "0":
                        // A fresh recording (status "0") resets the timer before starting.
                        // Continuing from a pause keeps accumulatedDuration: paused at 65000 ms,
                        // the display resumes from 00:01:05.
                        meetingTimeDuration = DateUtils.getNowMills();
                        if (obsMedicalStates.get().equals("0")) {
                            resetDurationTimer();
                            startDurationTimer();
                        } else {
                            startDurationTimer();
                        }
                        ToastUtils.showControlToast("开始录音！", ToastUtils.ToastType.SUCCESS, true);
                        obsContinueIsVisible.set(true);
                        obsServiceConnectionIsBoolean.set(true);
                        // The status is set to "1" here even if the continue command already set
                        // it, so a reconnect also lands in the recording state.
                        settingStatusAndBackground(medical_status_1, medical_textContent_1, "录制中，点击暂停或完成", R.drawable.bg_medical_stop_record);
                        obsMedicalDotsDrawable.set(ContextCompat.getDrawable(activity, R.drawable.bg_medical_view_red));
                        /*开始录制*/
                        if (!TextUtils.isEmpty(obsMedical_visitId.get()))
                            DraftStorage.setMeetingStatus(APP.INSTANCE, obsMedical_visitId.get(), obsMedicalStates.get());
                        break;
                    case "1":
                        break;
                    // "3" pauses locally by stopping the recorder and the timer. The service stays
                    // bound and nothing is uploaded.
                    case "3":
                        settingStatusAndBackground(medical_status_2, medical_textContent_2, "", R.drawable.bg_medical_continue_record);
                        AudioRecordUtils.getInstance().audioRecordStop();
                        pauseDurationTimer();
                        break;
                    // Same as "3", with a toast that the microphone is busy.
                    case "4":
                        settingStatusAndBackground(medical_status_2, medical_textContent_2, "", R.drawable.bg_medical_continue_record);
                        ToastUtils.showControlToast("麦克风被占用、无法录音 已暂停！", ToastUtils.ToastType.SUCCESS, true);
                        AudioRecordUtils.getInstance().audioRecordStop();
                        pauseDurationTimer();
                        break;
                    // stopRecordingService runs before pauseDurationTimer, so the uploaded
                    // duration still includes the running segment; the pause then folds that
                    // segment into accumulatedDuration.
                    case "-1":
                        settingStatusAndBackground(medical_status_2, medical_textContent_2, "", R.drawable.bg_medical_continue_record);
                        ToastUtils.showControlToast("录音服务链接已断开！", ToastUtils.ToastType.SUCCESS, true);
                        stopRecordingService(true);
                        pauseDurationTimer();
                        break;
                    // Any other code except "1" is handled like "-1": status "2", stop with
                    // upload, timer paused.
                    default:
                        settingStatusAndBackground(medical_status_2, medical_textContent_2, "", R.drawable.bg_medical_continue_record);
                        ToastUtils.showControlToast("录音服务链接已断开！", ToastUtils.ToastType.SUCCESS, true);
                        stopRecordingService(true);
                        pauseDurationTimer();
                        break;
                }

            }
        });


    }

    public void TipDialog() {
        // Exiting while recording asks for confirmation; in every other state the screen closes
        // right away.
        String statusValue = obsMedicalStates.get();
        if (medical_status_1.equals(statusValue)) {
            IOSAlertDialog iosAlertDialog = new IOSAlertDialog(activity).builder();
            iosAlertDialog.setCancelable(false);
            iosAlertDialog.setGone()
                    .setTitle("提示")
                    .setMsg("退出后录音暂停\n确定退出?")
                    .setNegativeButton("取消", R.color.color_85back, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("保存", R.color.color_406CFF, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The status is set to "2" before the stop, so the draft and the
                            // upload record a pause, not a recording.
                            obsMedicalStates.set(medical_status_2);
                            stopRecordingService(true);
                            // Posts an empty patient id on the bus before finishing.
                            setNOTIFY_MEDICAL_PATIENTS_ID();
                            finish();
                        }
                    })
                    .show();
            // The title is hidden after the dialog is shown.
            iosAlertDialog.isTitleShow(false);
        } else {
            // Without a reported connection nothing is stopped, and in any case nothing is
            // uploaded on this path.
            if (obsServiceConnectionIsBoolean.get()) stopRecordingService(false);
            setNOTIFY_MEDICAL_PATIENTS_ID();
            finish();
        }
    }

    // 设置状态
    public void settingStatusAndBackground(String ms, String mt, String mci, int resId) {
        // Empty strings and a resId of 0 mean "leave as is". For example, passing "" as the tip
        // keeps the tip currently shown.
        if (!TextUtils.isEmpty(ms)) obsMedicalStates.set(ms);
        if (!TextUtils.isEmpty(mt)) obsMedicalButtonText.set(mt);
        if (!TextUtils.isEmpty(mci)) obsMedicalRecordContentTip.set(mci);
        if (resId != 0)
            obsMedicalRecordingStatusDrawable.set(ContextCompat.getDrawable(activity, resId));
    }

    // 状态入口
    @Override
    protected void initRequest() {
        // Sets the initial screen from the incoming status, starts the speaker-name request, then
        // saves the possibly changed status to the draft and announces the visit id.
        super.initRequest();
        obsMedicalQuitImage.set(ContextCompat.getDrawable(activity, R.mipmap.icon_medical_return));
        String visitId = obsMedical_visitId.get();
        requestGetUserAudio();
        // Throws if obsMedicalStates is still null.
        switch (obsMedicalStates.get()) {
            case medical_status_0:
                obsContinueIsVisible.set(false);
                //开始录制状态
                settingStatusAndBackground(medical_status_0, medical_textContent_0, "", R.drawable.bg_medical_start_record);
                break;
            //录制中的状态
            case medical_status_1:
                obsContinueIsVisible.set(true);
                settingStatusAndBackground(medical_status_1, medical_textContent_1, "", R.drawable.bg_medical_stop_record);
                break;
            //暂停状态：还原草稿
            case medical_status_2:
                // A paused visit is rebuilt from its local draft instead of the server.
                restoreDraftJsonToList(visitId);
                obsContinueIsVisible.set(true);
                settingStatusAndBackground(medical_status_2, medical_textContent_2, "", R.drawable.bg_medical_continue_record);
                break;
            //已保存，用户还在继续
            case medical_status_7:
                // A saved visit drops its local draft and reloads its transcript and duration from
                // the server. It is then shown as paused with status "2".
                if (!TextUtils.isEmpty(visitId)) {
                    DraftStorage.clearDraft(APP.INSTANCE, visitId);
                    requestAIDetailMedicalVisitIdApi(visitId);
                }
                obsContinueIsVisible.set(true);
                settingStatusAndBackground(medical_status_2, medical_textContent_2, "", R.drawable.bg_medical_continue_record);
                break;
            //已完成--查看
            case medical_status_10:
                // The finished state loads the server transcript for viewing; the status stays
                // "10" and the record layout is shown.
                if (!TextUtils.isEmpty(visitId)) {
                    DraftStorage.clearDraft(APP.INSTANCE, visitId);
                    requestAIDetailMedicalVisitIdApi(visitId);
                }
                obsMedicalRecordLayoutIsVisible.set(true);
                break;
            case medical_status_4:
                // The status stays "4"; the failure dialog is shown and the server transcript is
                // loaded below it.
                IOSAlertDialog iosAlertDialog = new IOSAlertDialog(activity).builder();
                iosAlertDialog.setCancelable(false);
                iosAlertDialog.setGone()
                        .setTitle("提示")
                        .setMsg("摘要生成失败，请重新生成!")
                        .setPositiveButton("关闭", R.color.color_406CFF, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                iosAlertDialog.isTitleShow(false);
                if (!TextUtils.isEmpty(visitId)) {
                    DraftStorage.clearDraft(APP.INSTANCE, visitId);
                    requestAIDetailMedicalVisitIdApi(visitId);
                }
                obsMedicalRecordLayoutIsVisible.set(true);
                break;
            default:
                // Any other code, including "3", shows an error and closes the screen.
                ToastUtils.showControlToast("数据状态异常、无法查看！", ToastUtils.ToastType.SUCCESS, true);
                finish();
                break;
        }
        if (!TextUtils.isEmpty(visitId)) {
            // Stored after the switch, so a visit opened as "7" is saved to the draft as "2".
            DraftStorage.setMeetingStatus(APP.INSTANCE, visitId, obsMedicalStates.get());
            GTEventBus.post("notify_medical_patients_id", visitId);
        }
    }

    // 开始录制点击事件
    public BindingCommand startBinding = new BindingCommand<>(() -> {
        // The body runs only when isFastClick returns true, so rapid repeated taps are ignored.
        if (UiUtil.isFastClick()) {
            String statusValue = obsMedicalStates.get();
            switch (statusValue) {
                //开始录制
                case medical_status_0:
                    // The loading dialog stays open until the socket reports a status or the start
                    // fails.
                    showDialog();
                    if (TextUtils.isEmpty(obsMedicalMeetingID.get())) {
                        requestNewMeeting();
                    } else {
                        startRecordingService();
                    }
                    break;
                //暂停录制
                case medical_status_1:
                    // Pausing uploads the draft before the timer pauses, so the saved duration
                    // includes the segment that just ended.
                    obsMedicalDotsDrawable.set(ContextCompat.getDrawable(activity, R.drawable.bg_medical_continue_record));
                    settingStatusAndBackground(medical_status_2, medical_textContent_2, "暂停中，点击继续或完成", R.drawable.bg_medical_continue_record);
                    stopRecordingService(true);
                    pauseDurationTimer();
                    break;
                //继续录制
                case medical_status_2:
                    // The state switches to "1" before the service has started; if the network or
                    // token checks fail, revertContinueOnStartFailure puts it back to "2".
                    showDialog();
                    obsMedicalDotsDrawable.set(ContextCompat.getDrawable(activity, R.drawable.bg_medical_view_red));
                    settingStatusAndBackground(medical_status_1, medical_textContent_1, "录制中，点击暂停或完成", R.drawable.bg_medical_stop_record);
                    startRecordingService();
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(obsMedical_visitId.get()))
                GTEventBus.post("notify_medical_patients_id", obsMedical_visitId.get());
        }
    });

    // 完成生成
    public BindingCommand uploadReportBinding = new BindingCommand<>(() -> {
        if (UiUtil.isFastClick(1000)) {
            // Joins every content row, each wrapped as " \n" + text + "\n". Rows "A" and "B" give
            // " \nA\n \nB\n".
            StringBuilder meetingContent = new StringBuilder();
            for (MultiItemViewModel item : observableListCompany) {
                if (item instanceof ItemAiMedicalMeetingContentViewModel) {
                    ItemAiMedicalMeetingContentViewModel entity = (ItemAiMedicalMeetingContentViewModel) item;
                    meetingContent.append(" ").append("\n").append(entity.meetingContent.get()).append("\n");
                }
            }
            request_generate_meeting(meetingContent);
        }
    });

    // 完成录制
    public BindingCommand continueBinding = new BindingCommand<>(() -> {
        if (UiUtil.isFastClick(1000)) {
            if (!TextUtils.isEmpty(obsMedical_visitId.get()))
                GTEventBus.post("notify_medical_patients_id", obsMedical_visitId.get());
            // Setting "10" before the stop makes the upload send meetingStates "10", and when that
            // save returns, request_complete_meeting is called. If the draft is empty, no save
            // request is sent and the complete request is skipped too.
            obsMedicalStates.set(medical_status_10);
            stopRecordingService(true);
        }
    });

    // 重新生成
    public BindingCommand resetRecordingBinding = new BindingCommand<>(() -> {
        if (UiUtil.isFastClick(1000)) {
            // On confirm, the list, the timer and the draft are cleared, the status returns to
            // "0", the service stops without an upload, and a new meeting is created and started.
            IOSAlertDialog iosAlertDialog = new IOSAlertDialog(activity).builder();
            iosAlertDialog.setCancelable(false);
            iosAlertDialog.setGone()
                    .setTitle("提示")
                    .setMsg("是否重新生成？")
                    .setNegativeButton("取消", R.color.color_85back, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("确定", R.color.color_406CFF, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (observableListCompany != null)
                                observableListCompany.clear();
                            resetDurationTimer();
                            DraftStorage.clearDraft(APP.INSTANCE, obsMedical_visitId.get());
                            // With the status at "0", the next socket "0" resets the timer again,
                            // so the new recording starts from 00:00:00.
                            obsMedicalStates.set(medical_status_0);
                            stopRecordingService(false);
                            showDialog();
                            requestNewMeeting();
                        }
                    })
                    .show();
            iosAlertDialog.isTitleShow(false);
        }
    });

    /*录制服务*/
    private void startRecordingService() {
        //权限检测：校验麦克风权限
        new PermissionRequest(activity)
                .requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
                    // Recording itself only begins once the socket reports "0". This callback only
                    // checks the network and the login token, then starts and binds the service
                    // with the meeting id.
                    @Override
                    public void onGranted() {
                        try {
                            // Without a network, revertContinueOnStartFailure closes the loading
                            // dialog and returns a continue attempt to the paused state.
                            if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
                                ToastUtils.showControlToast("请链接网络使用！", ToastUtils.ToastType.SUCCESS, true);
                                revertContinueOnStartFailure();
                                return;
                            }
                            //token验证
                            UserToken userToken = MXPreferenceEngine.getInstance(activity).getUserToken();
                            if (userToken != null) {
                                obsContinueIsVisible.set(true);
                                Intent serviceIntent = new Intent(activity, GTWebsocketClientService.class);
                                serviceIntent.putExtra("AI_Inquiry_MeetingId", obsMedicalMeetingID.get());
                                serviceIntent.putExtra("extra_model", "large_model");
                                serviceIntent.putExtra("appName", "AI问诊");
                                // API level 26 and above uses startForegroundService; older
                                // versions use a plain startService.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    activity.startForegroundService(serviceIntent);
                                } else {
                                    activity.startService(serviceIntent);
                                }
                                GTWebsocketClientService.isBool = true;
                                // BIND_AUTO_CREATE creates the service if needed;
                                // serviceConnection receives the service reference once it is
                                // bound.
                                activity.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                            } else {
                                ToastUtils.showControlToast("登录状态异常！", ToastUtils.ToastType.SUCCESS, true);
                                revertContinueOnStartFailure();
                            }
                        } catch (Exception e) {
                            ToastUtils.showControlToast(e.getMessage(), ToastUtils.ToastType.SUCCESS, true);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        // A denied permission only closes the loading dialog and shows a toast.
                        dismissDialog();
                        ToastUtils.showControlToast("缺少相关权限！", ToastUtils.ToastType.SUCCESS, true);
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        dismissDialog();
                        ToastUtils.showControlToast("缺少相关权限！", ToastUtils.ToastType.SUCCESS, true);
                        PermissionRequest.showDialog(activity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                    }
                });
    }

    /**
     * The rollback applies only when the status is "1", which is the continue path; a failed first
     * start from "0" just closes the dialog.
     */
    private void revertContinueOnStartFailure() {
        dismissDialog();
        if (medical_status_1.equals(obsMedicalStates.get())) {
            obsMedicalDotsDrawable.set(ContextCompat.getDrawable(activity, R.drawable.bg_medical_continue_record));
            settingStatusAndBackground(medical_status_2, medical_textContent_2, "暂停中，点击继续或完成", R.drawable.bg_medical_continue_record);
        }
    }

    /**
     * Stops in a fixed order: clear notifications, unbind if a connection was reported, save the
     * status to the draft, stop and close the socket, stop the recorder, then upload if isRequest
     * is true.
     */
    private void stopRecordingService(boolean isRequest) {
        try {
            GTEventBus.post("notificationManager_cancelAll;", "stop");
            //关闭Service服务
            if (obsServiceConnectionIsBoolean.get()) {
                activity.unbindService(serviceConnection);
                obsServiceConnectionIsBoolean.set(false);
            }
            String visitId = obsMedical_visitId.get();
            // Captured now, so the upload uses the status in force at stop time.
            String statusValue = obsMedicalStates.get();
            if (!TextUtils.isEmpty(visitId))
                DraftStorage.setMeetingStatus(APP.INSTANCE, visitId, obsMedicalStates.get());
            if (gtWebsocketClientService != null) {
                //停止录制
                gtWebsocketClientService.sendStopMessage();
                //关闭链接
                gtWebsocketClientService.closeConnect();
            }
            AudioRecordUtils.getInstance().audioRecordStop();
            //保存录音
            if (isRequest){
                requestAISaveMedicalApi(obsMedicalMeetingID.get(), visitId, statusValue);
            }
        } catch (Exception e) {
        }
    }

    public void requestNewMeeting() {
        // The meeting body is keyed by the visit id. The username is empty when there is no
        // current account or identity, and one empty list is used for the person, share and topic
        // fields.
        HashMap<String, Object> queryMap = new HashMap<>();
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        queryMap.put("username", userAccount != null && userAccount.getCurrentIdentity() != null ? userAccount.getLogin_name() : "");
        long mills = DateUtils.getNowMills();
        String meeting_time = DateUtils.formatTime(mills);
        String meeting_name = DateUtils.formatTimeYMDHM(mills);
        ArrayList<Object> arrayList = new ArrayList<>();
        queryMap.put("tag", "Meeting");
        JSONObject jObject = new JSONObject();
        jObject.put("meeting_source", "self");
        jObject.put("key", obsMedical_visitId.get());
        jObject.put("value", "{}");
        jObject.put("meeting_name", "新录音-" + meeting_name);
        jObject.put("meeting_time", meeting_time);
        jObject.put("meeting_person", arrayList);
        jObject.put("meeting_share", arrayList);
        jObject.put("meeting_topic_list", arrayList);
        jObject.put("meeting_remark", "");
        queryMap.put("Meeting", jObject);
        modelNet.setApiRequest("/api/ai/v7/meeting/post?env=doctor_prod", new HashMap<>(), queryMap, new IResponseCallback<NewMeetingEntity>() {
            @Override
            public void onSuccess(String url, Result<NewMeetingEntity> result) {
                String meetingId = "";
                NewMeetingEntity data = result.getData();
                boolean bool = false;
                if (data != null) {
                    meetingId = data.getId();
                    obsMedicalMeetingID.set(meetingId);
                    bool = true;
                    startRecordingService();
                }
                if (!bool) {
                    dismissDialog();
                    showApiErrorToast();
                }
            }

            @Override
            public void onFail(String url, Result<NewMeetingEntity> result) {
                dismissDialog();
                showApiErrorToast();
            }
        });
    }

    public void request_generate_meeting(StringBuilder content) {
        // Sends the joined transcript with the visit id, doctor login name and gender. Success
        // closes the screen.
        showDialog();
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("visitId", obsMedical_visitId.get());
        queryMap.put("doctorUserId", user != null ? user.getLogin_name() : "");
        queryMap.put("consultationRecord", content.toString());
        queryMap.put("gender", obsMedical_gender.get());

        modelNet.setApiRequest("/api/ai/v7/meeting-summary/generate", new HashMap<>(), queryMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String url, Result<String> result) {
                dismissDialog();
                finish();
            }

            @Override
            public void onFail(String url, Result<String> result) {
                dismissDialog();
                // A failure callback that still carries code 200 is treated as success, and the
                // screen closes.
                if (result.getCode() == 200) {
                    finish();
                } else {
                    ToastUtils.showControlToast("操作失败、请重试！", ToastUtils.ToastType.SUCCESS, true);
                }
            }
        });
    }

    private void restoreDraftJsonToList(String visitId) {
        // Restores a paused visit's transcript from the draft. An empty draft, a parse error or an
        // empty list returns early and leaves the list unchanged.
        GTEventBus.post("notificationManager_cancelAll;", "stop");
        String json = DraftStorage.getDraftJson(APP.INSTANCE, visitId);
        if (TextUtils.isEmpty(json)) return;
        List<AsrParagraph> list;
        try {
            list = JSON.parseArray(json, AsrParagraph.class);
        } catch (Exception e) {
            KLog.e("restoreDraftJsonToList parse error: " + e.getMessage());
            return;
        }
        if (list == null || list.isEmpty()) return;
        showDialog();
        // The draft is cleared before handleDraftParagraphs writes the same paragraphs back, so
        // the restore does not duplicate them in storage.
        DraftStorage.clearDraft(APP.INSTANCE, visitId);
        handleDraftParagraphs(list, visitId, obsMedicalStates.get());
        // This runnable is queued on the disk executor after the draft write and then on the same
        // main-looper handler after the append posted by handleDraftParagraphs, so it runs once the
        // restored paragraphs are stored and in the list. The loop keeps the meeting id, patient
        // name and gender of the last paragraph.
        diskIo.execute(() -> durationHandler.post(() -> {
            String meeting_id = "";
            String patientName = "";
            String gender = "";
            for (AsrParagraph p : list) {
                meeting_id = p.meeting_id;
                patientName = p.patientName;
                gender = p.gender;
            }
            if (!TextUtils.isEmpty(meeting_id)) {
                obsMedicalMeetingID.set(meeting_id);
                // The restored draft is uploaded right away under the recovered meeting id, with
                // the current status.
                requestAISaveMedicalApi(meeting_id, visitId, obsMedicalStates.get());
            }
            obsMedical_gender.set(gender);
            obsMedicalPatientName.set(patientName);
            // The display is set from the in-memory accumulatedDuration.
            obsRecordDuration.set(DateUtils.formatMsToTime(accumulatedDuration));
            dismissDialog();
        }));
    }

    public void requestAIDetailMedicalVisitIdApi(String visitId) {
        // Fills the patient name, gender and meeting id from the server when they are non-empty,
        // then rebuilds the transcript and duration from the stored chat record.
        showDialog();
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("visitId", visitId);
        modelNet.setApiRequest("/api/ai/v7/meeting/detail-by-key-v2/%s?env=doctor_prod", new HashMap<>(), queryMap, new IResponseCallback<AIMedicalDetailsEntity>() {
            @Override
            public void onSuccess(String url, Result<AIMedicalDetailsEntity> result) {
                dismissDialog();
                boolean bool = false;
                try {
                    AIMedicalDetailsEntity detailsEntity = result.getData();
                    if (detailsEntity == null) {
                        showApiErrorToast();
                        return;
                    }
                    String patientName = detailsEntity.getPatientName();
                    if (!TextUtils.isEmpty(patientName)) obsMedicalPatientName.set(patientName);
                    String gender = detailsEntity.getGender();
                    if (!TextUtils.isEmpty(gender)) obsMedical_gender.set(gender);
                    String meeting_id = detailsEntity.getMeeting_id();
                    if (!TextUtils.isEmpty(meeting_id)) obsMedicalMeetingID.set(meeting_id);

                    AIMedicalDetailsEntity.MeetingChatRecordsBean meeting_chat_records = detailsEntity.getMeeting_chat_records();
                    if (meeting_chat_records != null) {
                        String json = meeting_chat_records.getChatRecord();
                        // An empty chat record returns from inside the try block, so no error
                        // toast is shown.
                        if (TextUtils.isEmpty(json)) return;
                        List<AsrParagraph> list;
                        try {
                            list = JSON.parseArray(json, AsrParagraph.class);
                        } catch (Exception e) {
                            KLog.e("restoreDraftJsonToList parse error: " + e.getMessage());
                            return;
                        }
                        if (list == null || list.isEmpty()) return;
                        bool = true;
                        handleDraftParagraphs(list, visitId, obsMedicalStates.get());
                        // Posted after the append that handleDraftParagraphs queued, so the server
                        // duration replaces accumulatedDuration once the rows are in place.
                        durationHandler.post(() -> {
                            long duration = meeting_chat_records.getDuration();
                            accumulatedDuration = duration;
                            obsRecordDuration.set(DateUtils.formatMsToTime(accumulatedDuration));
                        });
                    }
                } catch (Exception e) {
                }
                // The toast is shown when no transcript was loaded, for example when there is no
                // chat-record object or an exception was thrown before parsing.
                if (!bool) showApiErrorToast();
            }

            @Override
            public void onFail(String url, Result<AIMedicalDetailsEntity> result) {
                showApiErrorToast();
                dismissDialog();
            }
        });
    }

    /**
     * Uploads the local draft and the current duration. Without a draft the method returns before
     * any request, so nothing follows.
     */
    public void requestAISaveMedicalApi(String meetingId, String visitId, String ms) {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("meetingId", meetingId);
        String json = DraftStorage.getDraftJson(APP.INSTANCE, visitId);
        if (TextUtils.isEmpty(json)) return;
        long currentRecordDurationMs = getCurrentRecordDurationMs();
        queryMap.put("chatRecord", json);
        queryMap.put("duration", currentRecordDurationMs);
        // Only status "10" is sent as "10"; every other status, such as "2", is sent as "7".
        queryMap.put("meetingStates", !medical_status_10.equals(ms) ? medical_status_7 : medical_status_10);
        modelNet.setApiRequest("/api/ai/v7/meeting/chat/save", new HashMap<>(), queryMap, new IResponseCallback<AIDetailMedicalEntity>() {
            @Override
            public void onSuccess(String url, Result<AIDetailMedicalEntity> result) {
                // In the finished state, both outcomes lead to the complete-meeting request, so a
                // failed save does not block completion.
                if (medical_status_10.equals(ms)) {
                    request_complete_meeting(obsMedicalMeetingID.get());
                }
            }

            @Override
            public void onFail(String url, Result<AIDetailMedicalEntity> result) {
                if (medical_status_10.equals(ms)) {
                    request_complete_meeting(obsMedicalMeetingID.get());
                }
            }
        });
    }

    public void request_complete_meeting(String meetingId) {
        // Success resets the timer and shows the record layout. A failure that carries code 200
        // does the same; any other failure shows a retry toast.
        showDialog();
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("meetingId", meetingId);
        queryMap.put("env", "doctor_prod");
        modelNet.setApiRequest("/api/ai/v7/meeting/completeMeeting", new HashMap<>(), queryMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String url, Result<String> result) {
                dismissDialog();
                resetDurationTimer();
                obsMedicalRecordLayoutIsVisible.set(true);
            }

            @Override
            public void onFail(String url, Result<String> result) {
                dismissDialog();
                if (result.getCode() == 200) {
                    resetDurationTimer();
                    obsMedicalRecordLayoutIsVisible.set(true);
                } else {
                    ToastUtils.showControlToast("操作失败请重试！", ToastUtils.ToastType.SUCCESS, true);
                }
            }
        });
    }

    public void request_UPDATE_PATIENT_NAME(String visitId, String patientName) {
        showDialog();
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("visitId", visitId);
        queryMap.put("patientName", patientName);
        modelNet.setApiRequest("/api/ai/v7/doctor/update-patient-name", new HashMap<>(), queryMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String url, Result<String> result) {
                dismissDialog();
                // The name is set locally only once the server has stored it.
                obsMedicalPatientName.set(patientName);

            }

            @Override
            public void onFail(String url, Result<String> result) {
                dismissDialog();
                ToastUtils.showControlToast("接口请求异常，请稍后重试！", ToastUtils.ToastType.SUCCESS, true);
            }

        });
    }

    public void requestGetUserAudio() {
        // Loads the mapping from speaker feature id to name used by the paragraph parser.
        HashMap<String, Object> queryMap = new HashMap<>();
        modelNet.setApiRequest("/api/ai/v7/doctorHis/getUserAudio", new HashMap<>(), queryMap, new IResponseCallback<UserAudioEntity>() {
            @Override
            public void onSuccess(String url, Result<UserAudioEntity> result) {
                if (result != null) {
                    // The map is replaced before it is filled, so a response with no data leaves
                    // it empty. Ids that are blank after trimming are skipped, null names are
                    // stored as "", and a repeated id keeps the last name.
                    userAudioMap = new HashMap<>();
                    if (result.getData() == null) return;
                    for (FeatureIdsEntity entity : result.getData().getFeatureIds()) {
                        if (entity == null) continue;
                        String featureId = entity.getFeatureId();
                        String fullName = entity.getFullName();
                        if (featureId == null || featureId.trim().isEmpty()) continue;
                        userAudioMap.put(featureId, fullName != null ? fullName : "");
                    }
                }
            }

            @Override
            public void onFail(String url, Result<UserAudioEntity> result) {
                // A failure still leaves a non-null, empty map.
                userAudioMap = new HashMap<>();
            }
        });
    }

    private void showApiErrorToast() {
        ToastUtils.showControlToast("接口请求异常，请稍后重试！", ToastUtils.ToastType.SUCCESS, true);
    }

    @Override
    public void showDialog() {
        // One dialog is created lazily and reused; it is shown only when not already visible, so
        // nested calls do not stack dialogs.
        if (loadingDailog == null) {
            loadingDailog = new LoadingDailog.Builder(activity)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        }
        if (loadingDailog != null) {
            if (!loadingDailog.isShowing()) {
                loadingDailog.show();
            }
        }
    }

    @Override
    public void dismissDialog() {
        // Safe to call before any dialog exists.
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    public void setNOTIFY_MEDICAL_PATIENTS_ID() {
        // An empty id is posted to clear the current patient on the bus.
        GTEventBus.post("notify_medical_patients_id", "");
    }

    private void startDurationTimer() {
        // Starts a new segment at the current time. The runnable is removed before it is posted so
        // only one tick loop runs. With 30000 ms accumulated, 5 s into the segment it shows
        // 00:00:35.
        recordStartTime = System.currentTimeMillis();
        isRecording = true;
        if (durationRunnable == null) {
            durationRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isRecording) {
                        long now = System.currentTimeMillis();
                        long total = accumulatedDuration + (now - recordStartTime);
                        obsRecordDuration.set(DateUtils.formatMsToTime(total));
                        // Re-posts itself each second while recording; once isRecording is false,
                        // the next tick does not reschedule.
                        durationHandler.postDelayed(this, 1000L);
                    }
                }
            };
        }
        durationHandler.removeCallbacks(durationRunnable);
        durationHandler.post(durationRunnable);
    }

    private void pauseDurationTimer() {
        // The segment is folded in only while recording, so a second pause adds nothing. A start
        // at t=10000 and a pause at t=25000 adds 15000 ms.
        if (isRecording) {
            long now = System.currentTimeMillis();
            accumulatedDuration += (now - recordStartTime);
            isRecording = false;
        }
        durationHandler.removeCallbacks(durationRunnable);
    }

    // 获取当前录音时长（毫秒）。录制中则包含当前段落时长，暂停时则为累计时长
    private long getCurrentRecordDurationMs() {
        // While recording, the result includes the running segment; while paused, it is only the
        // accumulated total.
        if (isRecording) {
            long now = System.currentTimeMillis();
            return accumulatedDuration + (now - recordStartTime);
        } else {
            return accumulatedDuration;
        }
    }

    private void resetDurationTimer() {
        // Clears every counter, stops the ticks and shows 00:00:00.
        recordStartTime = 0L;
        accumulatedDuration = 0L;
        prevEndTimeMs = 0;
        isRecording = false;
        obsRecordDuration.set("00:00:00");
        durationHandler.removeCallbacks(durationRunnable);
    }

    // 同一角色连续的段落合并到上一条，否则新增一条
    private void appendParagraphsToList(List<AsrParagraph> paragraphs) {
        // Consecutive paragraphs with the same non-empty role are merged into the last row, and a
        // different role starts a new row. With roles A, A, B, the texts of the first two join
        // into one row and B gets its own row.
        boolean append;
        for (AsrParagraph p : paragraphs) {
            append = true;
            try {
                long ed = p.ed;
                if (!observableListCompany.isEmpty()) {
                    MultiItemViewModel last = observableListCompany.get(observableListCompany.size() - 1);
                    if (last instanceof ItemAiMedicalMeetingContentViewModel) {
                        ItemAiMedicalMeetingContentViewModel lastItem = (ItemAiMedicalMeetingContentViewModel) last;
                        if (!TextUtils.isEmpty(lastItem.role) && lastItem.role.equals(p.rl)) {
                            String prev = lastItem.meetingContent.get() == null ? "" : lastItem.meetingContent.get();
                            lastItem.meetingContent.set(prev + (p.content == null ? "" : p.content));
                            // A merged row keeps the time of its first paragraph.
                            lastItem.meetingTime.set(DateUtils.formatTime(lastItem.startTimeMs));
                            append = false;
                        }
                    }
                }
                if (append) {
                    // A new row uses the paragraph's end time as both of its time values; a null
                    // content becomes "".
                    ItemAiMedicalMeetingContentViewModel item = new ItemAiMedicalMeetingContentViewModel(this, p.content == null ? "" : p.content, ed, ed, p.rl);
                    item.multiItemType(ITEM_LAYOUT);
                    observableListCompany.add(item);
                }
                prevEndTimeMs = ed;
            } catch (Throwable ignore) {
            }
        }
        // The list scrolls to the newest row only when there is more than one row.
        if (observableListCompany.size() > 1)
            aiStartMedicalBinding.rlMedicalRecordsRecyclerView.scrollToPosition(observableListCompany.size() - 1);
    }

    private void persistParagraphs(List<AsrParagraph> paragraphs, String visitId) {
        // Nothing is written without a visit id or without paragraphs.
        if (TextUtils.isEmpty(visitId) || paragraphs == null || paragraphs.isEmpty()) return;
        // The copy keeps the write independent of later changes to the caller's list.
        final java.util.List<AsrParagraph> copy = new java.util.ArrayList<>(paragraphs);
        diskIo.execute(() -> {
            try {
                // The status and accumulatedDuration are read on the disk thread when the write
                // runs, not when it was queued.
                DraftStorage.appendParagraphs(APP.INSTANCE, visitId, copy, 0, obsMedicalStates.get(), accumulatedDuration);
            } catch (Throwable ignore) {
            }
        });
    }

    private void handleDraftParagraphs(List<AsrParagraph> paragraphs, String visitId, String ms) {
        // The list update goes to the main looper and the draft write to the disk thread; the two
        // run independently of each other.
        durationHandler.post(() -> appendParagraphsToList(paragraphs));
        persistParagraphs(paragraphs, visitId);
    }

    @Override
    public void conveyParam(ActivityAiStartMedicalBinding aiStartMedicalBinding) {
        // Stores the binding that appendParagraphsToList uses to scroll.
        this.aiStartMedicalBinding = aiStartMedicalBinding;
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops pending timer ticks when the view model is destroyed.
        durationHandler.removeCallbacks(durationRunnable);
    }

    /**
     * Rows tagged ITEM_LAYOUT are bound to the meeting-content layout through the itemModel
     * variable; other types get no layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            switch ((String) item.getItemType()) {
                case ITEM_LAYOUT:
                    itemBinding.set(BR.itemModel, R.layout.item_ai_medical_meeting_content_layout);
                    break;
                default:
                    break;
            }
        }
    });
}
