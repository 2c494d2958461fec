/*
 * Drives the meeting screen: it polls the service-message endpoint every three seconds, sorts each
 * message into voice broadcasts, a badge count, popup reminders and refresh signals, and shows
 * right-side popups for the message list and the quick-service phrases. conveyParam stores the
 * screen binding and creates the VoiceModel that logic later calls, and initRequest loads the
 * role, the user name and the menu tabs, links observableListCompany into mergeObservableList and
 * starts polling. observableListCompany is shared by the message popup and the service popup, and
 * both request callbacks clear it before refilling. OpenState, mList, messageType and
 * messagePopupBoolean carry state between polling, the message popup and its dismiss handler,
 * which reports read ids back to the server. Event-bus subscriptions handle forced logout and
 * gesture-password results, and a handler uploads the log file every five minutes.
 */
package com.gt.module_smart_screen.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.SPUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.utils.FileUtils;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.livedatabuslib.EventLoginOutEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.personalcenter_feedback.entites.FeedbackEntity;
import com.gt.module_smart_screen.BR;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.databinding.ActivityMeetingBinding;
import com.gt.module_smart_screen.entites.CommonWordsItemEntity;
import com.gt.module_smart_screen.entites.MenuEntity;
import com.gt.module_smart_screen.entites.NewsItemEntity;
import com.gt.module_smart_screen.model.MainModel;
import com.gt.module_smart_screen.model.SetUpModel;
import com.gt.module_smart_screen.model.VoiceModel;
import com.gt.module_smart_screen.utlis.DateSmartUtils;
import com.gt.module_smart_screen.utlis.IsBottomBarExitsUtil;
import com.gt.module.main.utils.MXUpgradeUtil;
import com.gt.module_smart_screen.utlis.NetworkRequestUtlis;
import com.gt.module_smart_screen.view.MeetingState;
import com.gt.module_smart_screen.view.SmartScreenType;
import com.gt.speech.SpeechUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.client.newlogin.NewLoginActivity;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.person.upgrade.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * @introduction: 新会议业务代码提至Main VM 现共享上下文
 */
public class MainViewModel extends BaseListViewModel<MainModel> implements IConveyParam<ActivityMeetingBinding>{

    /**
     * Request codes compared against values posted to singleLiveEvent; the observer in
     * initLiveDataBus acts only on the setting and cancel gesture codes.
     */
    private final static int REQUEST_CANCEL_GESTURE_PASSWORD = 9902;
    private final static int REQUEST_SETTING_GESTURE_PASSWORD = 9901;
    private final static int REQUEST_CANCEL_OPEN_APK = 9905;

    /**
     * Screen binding set in conveyParam; the commands and popups read viewMask, vItem and
     * ivIconService from it, so they need conveyParam to have run first.
     */
    ActivityMeetingBinding meetingBinding;
    /**
     * Replaced with a new SetUpModel on every tap of the sign-out command.
     */
    SetUpModel setUpModel;
    /**
     * Created in conveyParam; logic calls it for voice playback and type-2 popups, so messages of
     * those kinds can only be handled after conveyParam has run.
     */
    public VoiceModel voiceModel;
    //----------------顶部NewsLayout相关变量---------------//
    public ObservableField<Boolean> obsIsCloudConference = new ObservableField<>(false); //开启会议全部
    public ObservableField<Boolean> obsIsService = new ObservableField<>(false); //开启呼叫服务全部
    public ObservableField<Boolean> obsIsMessage = new ObservableField<>();
    /**
     * Starts from the cached Login_permission value and is overwritten when getPerssionData gets a
     * role code.
     */
    public ObservableField<Boolean> obsIsCall = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();//第一次布局headUrl
    public ObservableField<String> headDate = new ObservableField<>();//第一次布局headDate
    public ObservableField<String> headToday = new ObservableField<>();//第一次布局headToday
    public ObservableField<String> headPortraitUrl = new ObservableField<>();//第二次布局headPortraitUrl
    public ObservableField<String> headServiceName = new ObservableField<>();//第二次布局headServiceName
    public ObservableField<String> obsSignOut = new ObservableField<>();
    public ObservableField<String> obsMessage = new ObservableField<>();
    public ObservableField<String> obsCloudConference = new ObservableField<>();
    /**
     * Number of unread broadcast messages from the latest poll, written only while OpenState is
     * true.
     */
    public ObservableField<Integer> obsMessageCount = new ObservableField<>();
    /**
     * Badge visibility: polling sets it true when unread broadcasts exist, and closing or clearing
     * the message popup sets it false.
     */
    public ObservableField<Boolean> obsMessageIsVisible = new ObservableField<>(false);
    /**
     * Row list shared by the message popup (ItemMessageViewModel rows) and the service popup
     * (HeadServicerViewModel rows); itemBinding picks each row's layout from its item type.
     */
    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList();
    /**
     * Receives observableListCompany as a sublist in initRequest, so rows added to that list
     * appear here.
     */
    public MergeObservableList<MultiItemViewModel> mergeObservableList = new MergeObservableList<>();
    /**
     * Passed unchanged to each HeadServicerViewModel; nothing in this class assigns it.
     */
    private String mLabelId;
    /**
     * Carries the menu list from API_CODE_GETMENU; slEventError fires with no value when that
     * request fails.
     */
    public SingleLiveEvent<List<MenuEntity>> slEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> slEventError = new SingleLiveEvent<>();
    /**
     * Assigned each time the message popup is inflated; requestApi with status 1 scrolls it to the
     * last row.
     */
    RecyclerView mRecycleView;              //消息列表
    List<NewsItemEntity> entityList;
    public ObservableField<String> obsUserName = new ObservableField<>("");
    /**
     * Receives request codes; the observer in initLiveDataBus reacts to the gesture-password
     * codes.
     */
    public SingleLiveEvent<Integer> singleLiveEvent = new SingleLiveEvent<>();

    //---------------------语音相关变量-----------------------//
    int perssionInt = 2;
    /**
     * Ids of type-2 messages already shown as popups; an id is added before VoiceModel.showPupop
     * is called, so later polls skip it. Nothing here clears it.
     */
    public ArrayList<String> bassList = new ArrayList<>();
    /**
     * Role codes, compared as strings against the data returned by API_CODE_GETPOST.
     */
    public static String BOSS_PERSSION = "1"; //老板权限
    public static String SECRETARY_PERSSION = "2"; //秘书权限
    /**
     * Id to message text for messages already queued for voice broadcast; the whole map goes to
     * VoicePlayback, and because ids stay in it, each message is added once per ViewModel.
     */
    HashMap<String, String> broadcastHashMap = new HashMap<String, String>();
    //工单语音播报提醒Map
    private Boolean OpenState = true;
    //状态开关

    private int countSeconds = 24 * 60 * 60;                                                 //计时Timer持续时间
    /**
     * Polling timer: 24 * 60 * 60 * 1000 = 86,400,000 ms, which still fits in an int, with a tick
     * every 3000 ms, so about 28,800 requests over a day. onFinish does nothing, so polling ends
     * after that day unless start is called again.
     */
    private CountDownTimer timer = new CountDownTimer(countSeconds * 1000, 3000) {                 //持续Timer 3秒刷新请求Request List

        @Override
        public void onTick(long l) {
            requestNewsApi(false);
        }

        @Override
        public void onFinish() {
        }
    };

    //上下文 一级代理
    public MainViewModel(Application application) {
        super(application);
    }

    //上下文 二级代理
    public MainViewModel(Application application, MainModel model) {
        super(application, model);
    }

    //初始化adapter
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel model) {

            // Casts the item type to SmartScreenType; the four quick-service types bind to the
            // headServicerViewModel variable and the message type to itemMessageviewModel. A type
            // outside these cases sets no layout.
            switch ((SmartScreenType) model.getItemType()) {
                case TYPE_QUICK_Servicer:
                    itemBinding.set(BR.headServicerViewModel, R.layout.item_quick_service);

                    break;
                case TYPE_QUICK_Common:
                    itemBinding.set(BR.headServicerViewModel, R.layout.item_quick_common);
                    break;
                case TYPE_QUICK_COMMON_LAYOUT:
                    itemBinding.set(BR.headServicerViewModel, R.layout.layout_quick_common);

                    break;
                case TYPE_QUICK_SERVICE_LAYOUT:
                    itemBinding.set(BR.headServicerViewModel, R.layout.layout_quick_service);

                    break;
                case TYPE_ITEM_MESSAGE:
                    //全部界面 列表
                    itemBinding.set(BR.itemMessageviewModel, R.layout.item_service_notice);
                    break;
            }
        }

    });

    //呼叫事件
    public BindingCommand onCallCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            NetworkRequestUtlis.NetworkUtil();
            setOpType("call");
            // Sends the call-secretary type through requestApi(int), which shows a toast only on
            // success; a failure gives no feedback.
            requestApi(MeetingState.meetingCallSecretary);


        }
    });
    //退出登录事件
    public BindingCommand onsginoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each tap builds a new SetUpModel with the binding and the current login name, which
            // is an empty string if initLoginName found no user.
            setOpType("setUp");
            setUpModel = new SetUpModel(MainViewModel.this, meetingBinding, obsUserName.get());
        }
    });
    //留言事件
    public BindingCommand onmessageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setOpType("message");
            // Opens the message popup, which also loads the list and sets messagePopupBoolean so
            // that polling refreshes it.
            MessagePopupwindow(activity, meetingBinding.vItem);

        }
    });
    //关闭留言事件
   private PopupWindow messagePopupwindow;
    public boolean messagePopupBoolean =false;
    public BindingCommand ongoBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Needs the message popup to have been opened, since messagePopupwindow is only
            // assigned in MessagePopupwindow. dismiss fires the listener set there, which hides
            // the badge and mask again and sends the read update.
            setOpType("closeMessage");
            obsMessageIsVisible.set(false);
            messagePopupwindow.dismiss();
            meetingBinding.viewMask.setVisibility(View.GONE);

        }
    });
    //清除事件
    public BindingCommand onDeleteDataCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks the server to delete service messages up to the current time. Both callbacks
            // are empty, so the popup and local lists are cleared at once without waiting for the
            // result.
            setOpType("emptyMessage");
            HashMap<String, Object> map = new HashMap<>();
            // The yyyy-MM-dd HH:mm:ss format gives the server a cut-off to the second.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String curDateTime = DateSmartUtils.getCurDateTime(simpleDateFormat);
            map.put("currentTime", curDateTime);
            modelNet.setApiRequest2("API_CODE_DELETESERVICEMESSAGE", map, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String code, Result<String> data) {
                }

                @Override
                public void onFail(String code, Result<String> data) {
                }
            });
            // sendMessageRead checks this flag on the dismiss below and resets it.
            messageType = MeetingState.meetingDeleteData;
            obsMessageIsVisible.set(false);
            messagePopupwindow.dismiss();
            meetingBinding.viewMask.setVisibility(View.GONE);
            // list stays null until the message popup has received data, so before then nothing is
            // cleared.
            if (list != null) {
                list.clear();
                observableListCompany.clear();
            }
        }
    });
    /**
     * Copy of the last message list loaded for the popup; each successful requestApi that returns
     * data replaces it.
     */
    private List<NewsItemEntity> list;

    /**
     * Pending read updates: one {id, isRead=1} map per message loaded into the popup. Entries are
     * appended on every popup load and cleared only when API_CODE_UPDATESERVICEMESSAGE succeeds,
     * so failed updates are sent again on the next dismiss.
     */
    private ArrayList mList = new ArrayList();

    //服务事件
    public BindingCommand onserviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setOpType("service");
            //版本更新接口
            upgradeVersion();
        }
    });

    //等同于oncreate
    @Override
    public void conveyParam(ActivityMeetingBinding meetingBinding) {
        // Stored before anything else so the commands and popups can reach the binding's views.
        this.meetingBinding = meetingBinding;
        obsIsMessage.set(true);
        // Uses the cached role so the call button shows before API_CODE_GETPOST answers;
        // getPerssionData overwrites it later.
        obsIsCall.set(SPUtils.getInstance().getBoolean("Login_permission", false));
        SpeechUtils.withSpeechUtils(activity).setSpeechParam();
        // The first log upload comes after 300,000 ms (five minutes); runnable then reposts itself
        // every five minutes until onDestroy removes it.
        handler.postDelayed(runnable, 300000);
        // Today's date only; requestNewsApi compares the newest message date against it and may
        // advance it to that message's newDate.
        localTime = DateSmartUtils.getCurDateTime(new SimpleDateFormat("yyyy-MM-dd"));
        //语音播报
        voiceModel = new VoiceModel(this);
    }

    //初始化数据
    @Override
    protected void initRequest() {
        super.initRequest();
        getPerssionData();
        initLoginName();
        // Links observableListCompany into the merged list the screen binds to, so rows added
        // later show up there.
        mergeObservableList.insertList(observableListCompany);
        getTabData();
        requestNewsApi(false);
        // CountDownTimer calls onTick as soon as it starts, so a second request follows the one
        // above right away, then one every three seconds.
        timer.start();                                                                         //计时器Start
    }

    /**
     * Adapter whose item count gives the scroll target after a popup load with status 1.
     */
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    /**
     * Built with no Looper argument, so it uses the Looper of the thread that creates the
     * ViewModel; it runs the periodic log upload.
     */
    Handler handler = new Handler();

    public void setOpType(String opType) {
        // Records an analytics event with source Meeting and the given operation type; each
        // command calls it first.
        GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("Meeting").setOpType(opType).call();
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onUpLoadLog();
            // Reposting from inside run keeps the upload on a five-minute cycle; onDestroy ends it
            // with removeCallbacks.
            handler.postDelayed(this, 5 * 60 * 1000);  //5分钟
        }
    };

    /**
     * 初始化登录账号名称
     */
    private void initLoginName() {
        // Leaves obsUserName at its empty default when there is no current user or identity; the
        // name is the key for gesture-password settings and is passed to the sign-out model.
        UserAccount mLoginUser = MXCacheManager.getInstance().getCurrentUser();
        if (mLoginUser != null && mLoginUser.getCurrentIdentity() != null) {
            obsUserName.set(mLoginUser.getLogin_name());
        }
    }

    //订阅 发布1
    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
        // Forced logout: drops the cached role, call list, voice and ring settings and the stored
        // session entry, closes any running video conference through its listener, then logs out
        // of the kit.
        GTEventBus.observeBase(lifecycleOwner, Boolean.class, "command_login_out", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean stateLoginOut) {
                SPUtils.getInstance().remove("Login_permission"); //移除老板权限
                SPUtils.getInstance().remove("Command_Module"); //移除总助呼叫列表
                SPUtils.getInstance().remove("voice_playback"); //移除语音播报
                SPUtils.getInstance().remove("call_ring"); //移除多端登录提醒
                //清除登录状态
                NetSPUtils.getInstance().remove("_idp_session");
                //TODO清除MinXingKit数据
                if (MXUIEngine.getInstance().getChatManager().getExitVideoConferenceListener() != null) {
                    MXUIEngine.getInstance().getChatManager().getExitVideoConferenceListener().exitVideoConference(-1, null, null,true);
                }
                signoutlogin();
            }
        });
        //三个小浮窗设置&退出数据
        singleLiveEvent.observe(lifecycleOwner, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // Comparing the boxed Integer with the int code unboxes it; codes other
                        // than these two are ignored.
                        if (integer == REQUEST_SETTING_GESTURE_PASSWORD) {
                            //Save apk Verity after Setting GesturePassword
                            MXSharePreferenceEngine.setApkVerity(activity, obsUserName.get(), String.valueOf(true));
                            MXSharePreferenceEngine.showGestureTrack(activity, obsUserName.get());
                            MXSharePreferenceEngine.enableGesturePwd(activity, obsUserName.get());
                        } else if (integer == REQUEST_CANCEL_GESTURE_PASSWORD) {
                            //Disable gesture password and not clear apk verity
                            MXSharePreferenceEngine.disableGesturePwd(activity, obsUserName.get());
                            MXSharePreferenceEngine.showGestureTrack(activity, obsUserName.get());
                        }
                    }
                }
        );
    }

    /**
     * 多端登录注销登录
     */
    private void signoutlogin() {
        // Navigation happens only in the logout callback: it posts LOGIN_OUT with code "0", opens
        // NewLoginActivity and finishes this screen.
        MXKit.getInstance().logout(activity, new MXKit.MXKitLogoutListener() {
            @Override
            public void onLogout() {
                //跳转登陆界面
                GTEventBus.post("LOGIN_OUT", EventLoginOutEntity.class, new EventLoginOutEntity("0"));
                startActivity(NewLoginActivity.class);
                finish();
            }
        });

    }


    // TODO 通过网络请求获取tabLayout数据 ============================================================
   private void getTabData(){
       HashMap<String, Object> map = new HashMap<>();
       // The success data goes to slEvent for the menu tabs; any failure calls slEventError
       // instead.
       modelNet.setApiRequest2("API_CODE_GETMENU", map, new IResponseCallback<List<MenuEntity>>() {

           //请求成功的回调
           @Override
           public void onSuccess(String code, Result<List<MenuEntity>> entity) {
               //成功返回值
               slEvent.setValue(entity.getData());
           }
           //请求失败的回调
           @Override
           public void onFail(String code, Result<List<MenuEntity>> entity) {
               slEventError.call();
           }
       });
    }
    /**
     * 请求角色权限Api
     */
   private void getPerssionData() {
       //设置Api请求参数
       HashMap<String, Object> map = new HashMap<>();
       //设置apiRequest
       modelNet.setApiRequest2("API_CODE_GETPOST", map, new IResponseCallback<String>() {
           //请求成功的回调
           @Override
           public void onSuccess(String code, Result<String> entity) {
               //成功返回值
               if (BOSS_PERSSION.equals(entity.getData())) {
                   //老板权限
                   APP.BOSS_PERSSION = true;
                   // Boss role: the cached flag is true, the call button shows and the voice
                   // control in the meeting fragment is hidden. Data other than the two role codes
                   // changes nothing.
                   SPUtils.getInstance().put("Login_permission", true);
                   obsIsCall.set(true);
                   MeeTingFragmentVIewModel.setVoiceVisible(false);        //影藏语音

               } else if (SECRETARY_PERSSION.equals(entity.getData())) {
                   //秘书权限
                   APP.BOSS_PERSSION = false;
                   // Secretary role sets the same three values as the boss branch, each the other
                   // way round.
                   SPUtils.getInstance().put("Login_permission", false);
                   obsIsCall.set(false);
                   MeeTingFragmentVIewModel.setVoiceVisible(true);       //显示语音

               }
           }

           //请求失败的回调
           @Override
           public void onFail(String code, Result<String> entity) {
               //重新请求两次
               final Timer timer = new Timer();
               // Retries after 400 ms on a java.util.Timer thread. perssionInt starts at 2: the
               // first failure retries with 1 left, the second with 0 left, and the third signs
               // out and shows the toast, so at most three requests are made before logout. The
               // counter is not reset on success.
               timer.schedule(new TimerTask() {
                   @Override
                   public void run() {
                       if (perssionInt > 0) {
                           perssionInt--;
                           getPerssionData();
                       } else {
                           signoutlogin();                                                          //重新登录
                           ToastUtils.showText("角色权限获取失败，请重新登录！");
                       }
                       // Cancels this one-shot Timer after its single run so that its thread ends.
                       timer.cancel();
                   }
               }, 400); // 延时400毫秒
           }
       });
   }

    public String localTime;

    //消息API请求列队
    private void requestNewsApi(final boolean isMore) {

        //设置Api请求参数
        HashMap<String, Object> map = new HashMap<>();
        //设置apiRequest

        modelNet.setApiRequest2("API_CODE_QUERYSERVICEMESSAGE", map, new IResponseCallback<List<NewsItemEntity>>() {

            //请求成功的回调
            @Override
            public void onSuccess(String code, Result<List<NewsItemEntity>> entity) {
                //成功返回值
                entityList = null;
                // Called before the data checks, so it still runs when the response is empty and
                // the method returns early.
                closeHeaderOrFotter(isMore);
                if (entity.getData() != null) {
                    List<NewsItemEntity> dataEntity = entity.getData();
                    if(dataEntity == null || dataEntity.isEmpty()) {
                        return;
                    }
                    if (!isMore) {
                        // A first-page load clears the inherited observableListData.
                        observableListData.clear();
                    }
                    ArrayList<NewsItemEntity> messageBroadcastlist = new ArrayList<>();
                    ArrayList<NewsItemEntity> noticeRefreshlist = new ArrayList<>();
                    if(dataEntity.size()>0) {
                        // Only the first item's newDate is checked; when DateUtils.islocalTime
                        // returns true, news_notice_state is posted with false and localTime moves
                        // to that date.
                        if (DateUtils.islocalTime(dataEntity.get(0).newDate,localTime)) {
                            //更新消息到来
                            GTEventBus.post("news_notice_state", false);
                            localTime = dataEntity.get(0).newDate;
                        }
                    }
                    final int listSize = dataEntity.size();
                    for (int i = 0; i < listSize; i++) {
                        final NewsItemEntity item = dataEntity.get(i);
                        // A non-boss account skips items whose fromDeviceType is 1; a boss account
                        // passes every item to logic.
                        if (!APP.BOSS_PERSSION) {    //是否为老板权限  false 秘书
                            if(item.fromDeviceType == 1 ){
                                continue;             //其他端登录获取不到数据
                            }
                            logic(messageBroadcastlist,noticeRefreshlist,item);
                        }   else{     //老板
                            logic(messageBroadcastlist,noticeRefreshlist,item);
                        }
                    }

                    /** 消息提醒 逻辑 */
                    try {//获取本地缓存数据
                        // Message_Reminder holds a JSON array of ids; when parsing yields null the
                        // id is treated as new, and malformed text throws JSONException, which
                        // drops the key.
                        List<String> list = JSONObject.parseArray(SPUtils.getInstance().getString("Message_Reminder"), String.class);
                        ArrayList<String> listremind = new ArrayList<>();
                        if (messageBroadcastlist.size() > 0) {
                            // OpenState is false while popup rows are waiting for their read
                            // update, so the badge count is left as it is until sendMessageRead
                            // sets it back to true.
                            if(OpenState) {
                                obsMessageCount.set(messageBroadcastlist.size());
                                obsMessageIsVisible.set(true);
                            }
                            // logic sorts messageBroadcastlist newest first, so index 0 is the
                            // latest unread broadcast.
                            String id = messageBroadcastlist.get(0).id;
                            String message = messageBroadcastlist.get(0).message;
                            if (list != null) {
                                // A new latest id replaces the stored array with a one-element
                                // array holding just that id, posts its text to
                                // chairman_message_reminder, and reloads an open popup with status
                                // 1. Example: stored [a], newest now b, so storage becomes [b] and
                                // one reminder is posted; a later poll with b still newest posts
                                // nothing.
                                if (!list.contains(id)) {              //如果不相同就播报
                                    listremind.add(id);
                                    if(messagePopupBoolean){
                                        //刷新list 第一次进入已读
                                        requestApi(false,1);
                                    }
                                    GTEventBus.post("chairman_message_reminder", message);
                                    SPUtils.getInstance().put("Message_Reminder", JSONObject.toJSONString(listremind));
                                }
                            } else {
                                listremind.add(id);
                                if(messagePopupBoolean){
                                    //刷新list 第一次进入已读
                                    requestApi(false,1);
                                }
                                GTEventBus.post("chairman_message_reminder", message);
                                SPUtils.getInstance().put("Message_Reminder", JSONObject.toJSONString(listremind));
                            }
                       }
                    } catch (JSONException e) {
                        SPUtils.getInstance().remove("Message_Reminder");

                    }

                    /** 工单刷新逻辑 */
                    try {
                        // Same scheme for Notice_Refresh: when the newest item of type 1 or -1
                        // changes, the stored id is replaced and news_notice_state is posted with
                        // true.
                        List<String> list = JSONObject.parseArray(SPUtils.getInstance().getString("Notice_Refresh"), String.class);
                        ArrayList<String> listnotice = new ArrayList<>();
                        if (noticeRefreshlist.size() > 0) {
                            String id = noticeRefreshlist.get(0).id;
                            if (list != null) {
                                if (!list.contains(id)) {              //如果不相同就发送刷新信号
                                    listnotice.add(id);
                                    SPUtils.getInstance().put("Notice_Refresh", JSONObject.toJSONString(listnotice));
                                    GTEventBus.post("news_notice_state", true);
                                }
                            } else {
                                listnotice.add(id);
                                SPUtils.getInstance().put("Notice_Refresh", JSONObject.toJSONString(listnotice));
                                GTEventBus.post("news_notice_state", true);
                            }

                        }
                    } catch (JSONException e) {
                        SPUtils.getInstance().remove("Notice_Refresh");

                    }
                }
            }
            //请求失败的回调
            @Override
            public void onFail(String code, Result<List<NewsItemEntity>> entity) {
            }
        });
    }

    /*******************LOGIC*******************/
    /*** 逻辑代码 */
    private void logic(ArrayList<NewsItemEntity> messageBroadcastlist,ArrayList<NewsItemEntity> noticeRefreshlist, NewsItemEntity item) {
        // Unread type-1 messages that are not yet broadcast and were created after Login_time (as
        // DateUtils.isTimeComparison decides) are added to broadcastHashMap once by id, and the
        // whole map is passed to VoicePlayback.
        if (item.isRead == 0 && item.messageType == 1) {  //消息
            //为重复元素广播一次Map---添加判断消息是之后多次登录才会有的功能
            if (item.isBroadcast == 0 && DateUtils.isTimeComparison(item.createTime, SPUtils.getInstance().getString("Login_time"))&& !broadcastHashMap.containsKey(item.id)) {
                broadcastHashMap.put(item.id, item.message);
                voiceModel.VoicePlayback(broadcastHashMap);
            }
            messageBroadcastlist.add(item);           //TODO 底部标签
            // Re-sorts after each add, newest first, by comparing createTime strings; this follows
            // time order when every value shares a fixed-width format such as yyyy-MM-dd HH:mm:ss.
            Collections.sort(messageBroadcastlist, new Comparator<NewsItemEntity>() {         //进行排序
                @Override
                public int compare(NewsItemEntity o1, NewsItemEntity o2) {
                    return o2.createTime.compareTo(o1.createTime);              //o1.createTime.compareTo(o2.createTime) 为升序
                }
            });

        }

        // Types 1 and -1, read or unread, feed the notice-refresh check in requestNewsApi.
        if (item.messageType == 1 || item.messageType == -1) {
            noticeRefreshlist.add(item);            //右侧黑色气泡界面
            Collections.sort(noticeRefreshlist, new Comparator<NewsItemEntity>() {         //进行排序
                @Override
                public int compare(NewsItemEntity o1, NewsItemEntity o2) {
                    return o2.createTime.compareTo(o1.createTime);
                }
            });

        }
        // Unread type-2 messages open a popup through VoiceModel once per id; bassList is updated
        // first so the three-second polls don't repeat it.
        if (item.messageType == 2 && item.isRead == 0 && !bassList.contains(item.id)) {
            bassList.add(item.id);
            //TODO=======> 后台添加字段(item.popUpReminderId) == 播放语音ID
            voiceModel.showPupop(item.id, item.message);
        }



    }

    @Override
    public void refreshHeader() {
    }

    @Override
    public void refreshMore() {
    }

    /**
     * Stops both repeating jobs: the three-second poll and the five-minute log upload.
     */
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        handler.removeCallbacks(runnable);
    }

    @Override
    public MainModel initModel() {
        return new MainModel();
    }

    //呼叫模块API
    public void requestApi(int command) {
        // type is the command sent as a string; person and words are sent empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", command + "");
        map.put("person", "");
        map.put("words", "");
        modelNet.setApiRequest2("API_CODE_SAVESERVICEMESSAGE", map, new IResponseCallback<Object>() {

            @Override
            public void onSuccess(String code, Result<Object> data) {
                ToastUtils.showText("已呼叫秘书");
            }

            @Override
            public void onFail(String code, Result<Object> data) {
            }
        });
    }

    //消息API请求列队 for Boss
    public void requestApi(final boolean isMore, final int status) {
        //设置Api请求参数
        HashMap<String, Object> map = new HashMap<>();
        //设置apiRequest
        modelNet.setApiRequest2("API_CODE_QUERYSERVICEMESSAGE", map, new IResponseCallback<List<NewsItemEntity>>() {
            //请求成功的回调
            @Override
            public void onSuccess(String code, Result<List<NewsItemEntity>> entity) {
                //成功返回值
                observableListCompany.clear();
                // The shared list was just cleared, so any service rows are replaced by message
                // rows.
                finishMore(isMore);
                setVisibleEmpty(false);
                final List<NewsItemEntity> items = setDataForApi(entity);
                if (items != null) {
                    // Copies the items through a JSON round trip into list, which
                    // onDeleteDataCommand clears later.
                    list = JSONObject.parseArray(JSONObject.toJSONString(items), NewsItemEntity.class);
                    for (NewsItemEntity element : list) {
                        // Each loaded item keeps badge updates paused until sendMessageRead resets
                        // OpenState, and queues a read update for its id in mList.
                        OpenState = false;
                        HashMap<String, Object> data = new HashMap<String, Object>();
                        data.put("id", element.id);
                        data.put("isRead", 1);
                        mList.add(data);
                        // A row is shown for a type-1 message whose fromDeviceType is not 1 or
                        // whose sender differs from its receiver; a non-boss account also needs
                        // fromDeviceType not equal to 1.
                        if(element.messageType == 1 && (element.fromDeviceType != 1 || element.sender != element.receiver)){   //客户消息C
                            if (APP.BOSS_PERSSION) {//老板视角
                                ItemMessageViewModel itemMessageViewModel = new ItemMessageViewModel(MainViewModel.this, element);
                                itemMessageViewModel.multiItemType(SmartScreenType.TYPE_ITEM_MESSAGE);
                                observableListCompany.add(itemMessageViewModel);
                            }else{  //秘书视角
                                if (element.fromDeviceType != 1) {
                                    ItemMessageViewModel itemMessageViewModel = new ItemMessageViewModel(MainViewModel.this, element);
                                    itemMessageViewModel.multiItemType(SmartScreenType.TYPE_ITEM_MESSAGE);
                                    observableListCompany.add(itemMessageViewModel);
                                }
                            }
                        }
                    }
                    // status 1 scrolls to the last row; the popup's first load and the polling
                    // refresh both pass 1.
                    if (status == 1){
                        mRecycleView.scrollToPosition(adapterCompany.getItemCount()-1);
                    }
                } else if (!isMore) {
                    // On a first-page load, no data shows the no-data state; setDataForApi also
                    // returns null for an empty list.
                    setLocalEmpty(true, true, context.getString(R.string.str_no_data));
                }
            }

            //请求失败的回调
            @Override
            public void onFail(String code, Result<List<NewsItemEntity>> entity) {
                // A failure also empties the shared list, and finishMore gets true whatever isMore
                // is.
                observableListCompany.clear();
                finishMore(true);
                if (!isMore) {
                    //如果不为序员数据 且 带请求
                    setLocalEmpty(true, true, context.getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * The clear command sets it to meetingDeleteData, and each sendMessageRead resets it to
     * meetingEmpty.
     */
    private String messageType;

    private List<NewsItemEntity> setDataForApi(Result<List<NewsItemEntity>> entity) {
        if (entity.getResult() != null) {
            if (entity.getResult().getData() != null) {
                List<NewsItemEntity> servicerItemEntities = entity.getResult().getData();
                // Returns null when the result or its data is null, the list is empty, or the first
                // element is null. The caller then shows the no-data state unless paging.
                if (!servicerItemEntities.isEmpty() && servicerItemEntities.get(0) != null) {
                    return servicerItemEntities;
                }
            }
        }
        return null;
    }

    /**
     * Returns a JSON round-trip copy of the data when the result, its data and its first element
     * are all non-null, otherwise null.
     */
    private List<CommonWordsItemEntity> setServicerDataForApi(Result<List<CommonWordsItemEntity>> entity) {
        if (entity.getResult() != null) {
            if (entity.getResult().getData() != null) {
                List<CommonWordsItemEntity> servicerItemEntities = entity.getResult().getData();
                if (servicerItemEntities.get(0) != null) {
                    return JSONObject.parseArray(JSONObject.toJSONString(servicerItemEntities), CommonWordsItemEntity.class);
                }
            }
        }
        return null;
    }

    /**
     * 老板【显示消息】-->初始化Popupwindow
     */
    public void MessagePopupwindow(Activity context, View view) {

        final Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View popupView = LayoutInflater.from(context).inflate(R.layout.item_message_dialog, null);
        mRecycleView = popupView.findViewById(R.id.rl_quick_common);
        ViewDataBinding dataBinding = DataBindingUtil.bind(popupView);
        dataBinding.setVariable(BR.mainViewModel, this);
        // Set before the request so that polling knows the popup is open and reloads it when a new
        // message id arrives; the dismiss listener clears it.
        messagePopupBoolean = true;
        // Without an item animator, the frequent reloads of the list are not animated.
        mRecycleView.setItemAnimator(null);
        requestApi(false,1);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The popup is 25.4% of the screen width at full height; on a 1920-pixel-wide screen that
        // is 487 pixels, because the int cast truncates 487.68.
        int width = (int) (dm.widthPixels * 0.254);
        messagePopupwindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        messagePopupwindow.setFocusable(true);
        // Sets top-right gravity on the activity window's attributes; the popup itself is placed
        // by showAtLocation.
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        messagePopupwindow.setAnimationStyle(R.style.AnimPopupWindow);
        messagePopupwindow.setOutsideTouchable(true);    //在PoppuWindow之外触摸后让PopupWindow消失设置为true
        window.setAttributes(lp);
        IsBottomBarExitsUtil.fitPopupWindowOverStatusBar(messagePopupwindow,true);
        // Anchored bottom-right and raised by the navigation bar height.
        messagePopupwindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.RIGHT, 0, IsBottomBarExitsUtil.getNavigationBarHeight(context));     //默认位置
        // Shows the mask behind the popup; the close paths hide it again.
        meetingBinding.viewMask.setVisibility(View.VISIBLE);
        // Runs on every dismissal, including outside touches: it hides the mask and badge, marks
        // the popup closed and sends the read update for the ids in mList.
        messagePopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                meetingBinding.viewMask.setVisibility(View.GONE);
                messagePopupwindow.dismiss();
                obsMessageIsVisible.set(false);
                messagePopupBoolean = false;
                sendMessageRead(mList);
            }
        });

    }

    private void sendMessageRead(ArrayList mList) {
        // After a clear, sets messageType to meetingDeleteData, and the read update is skipped
        // once; nothing is then pending, so the badge may show again.
        if(!TextUtils.equals(messageType,MeetingState.meetingDeleteData)){//如果为清除未读
            HashMap<String, Object> map = new HashMap<>();
            map.put("list",mList);
            modelNet.setApiRequest2("API_CODE_UPDATESERVICEMESSAGE", map, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String code, Result<String> data) {
                    // Only success clears mList; after a failure the ids stay queued for the next
                    // dismiss. Both outcomes let badge updates resume.
                    mList.clear();
                    OpenState = true;
                }
                @Override
                public void onFail(String code, Result<String> data) {
                    OpenState = true;
                }

            });
        } else {
            OpenState = true;
        }
        // Runs as soon as the request is sent, so the skip after a clear applies to a single
        // dismissal.
        messageType = MeetingState.meetingEmpty;
    }

    //软件更新
    private void upgradeVersion() {
        // While Utils.isClickCancelUpgrade is set, this button does not start an upgrade check.
        if (Utils.isClickCancelUpgrade) return;
        new MXUpgradeUtil().upgrade(activity);
    }


    /**
     * 服务Api
     */
    public void requestApiGetService(final boolean isMore) {
        //设置Api请求参数
        HashMap<String, Object> map = new HashMap<>();
        //设置apiRequest
        modelNet.setApiRequest2("API_CODE_QUERYSERVICECOMMONWORDSLIST", map, new IResponseCallback<List<CommonWordsItemEntity>>() {
            //请求成功的回调
            @Override
            public void onSuccess(String code, Result<List<CommonWordsItemEntity>> entity) {
                //成功返回值
                observableListCompany.clear();
                finishMore(isMore);
                setVisibleEmpty(false);
                // A usable list opens the service popup with the rows built from it.
                final List<CommonWordsItemEntity> items = setServicerDataForApi(entity);
                if (items != null) {
                    SericerPopupwindow(activity,meetingBinding.ivIconService,items);
                } else if (!isMore) {
                    setLocalEmpty(true, true, context.getString(R.string.str_no_data));
                }
            }

            //请求失败的回调
            @Override
            public void onFail(String code, Result<List<CommonWordsItemEntity>> entity) {
                observableListCompany.clear();
                finishMore(true);
                if (!isMore) {
                    //如果不为序员数据 且 带请求
                    setLocalEmpty(true, true, context.getString(R.string.net_error));
                }
            }
        });
    }

    /**
     * 服务界面
     */
    public void SericerPopupwindow(Activity context, View view, List<CommonWordsItemEntity> serviceList) {
        final Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View popupView = LayoutInflater.from(context).inflate(R.layout.item_service_dialog, null);
        ViewDataBinding dataBinding = DataBindingUtil.bind(popupView);
        dataBinding.setVariable(BR.mainViewModel, this);
        RecyclerView serviceRecycleView = popupView.findViewById(R.id.rl_quick_common);
        // Two spans per row; setSpanSize returns each item's layoutType, so 1 fills half a row and
        // 2 a full row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);//第一个参数上下文，第二个参数每列的个数 //如果需要设置没一个均衡或者每个item但占一位。需要增加监听
        serviceRecycleView.setLayoutManager(gridLayoutManager);
        List<CommonWordsItemEntity> defaultList = new ArrayList<>();//默认列表
        List<CommonWordsItemEntity> tagList = new ArrayList<>();
        List<CommonWordsItemEntity> allServiceList = new ArrayList<>();
        // A header item with isDefault 2 goes first; default items (isDefault 1) follow it, and
        // every other item goes into tagList behind a second header with isDefault 3.
        CommonWordsItemEntity commonWordsItemEntity1 = new CommonWordsItemEntity();
        commonWordsItemEntity1.serviceWords = "快捷服务";
        commonWordsItemEntity1.isDefault = 2;
        commonWordsItemEntity1.layoutType = 2;//第一列标题布局 占2位
        defaultList.add(0, commonWordsItemEntity1);
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).isDefault == 1) {
                defaultList.add(serviceList.get(i));

            } else {
                tagList.add(serviceList.get(i));
            }
        }
        CommonWordsItemEntity commonWordsItemEntity = new CommonWordsItemEntity();
        commonWordsItemEntity.serviceWords = "快捷常用语";
        commonWordsItemEntity.isDefault = 3;
        commonWordsItemEntity1.layoutType = 2;//第一列标题布局 占2位（一排占2列）
        tagList.add(0, commonWordsItemEntity);
        // Final order: service header, default items, phrase header, other items. Example: items
        // D1(1), P1(0), D2(1) become [header 2, D1, D2, header 3, P1].
        allServiceList.addAll(defaultList);
        allServiceList.addAll(tagList);
        for (int i = 0; i < allServiceList.size(); i++) {
            CommonWordsItemEntity element = allServiceList.get(i);
            HeadServicerViewModel headServicerViewModel = new HeadServicerViewModel(MainViewModel.this.activity, this, element, mLabelId);
            // The loop sets layoutType and view type from isDefault: 1 takes one span as a service
            // tile, while 0, 2 and 3 take the full row as phrase, service-header and phrase-header
            // rows. Other isDefault values keep the layoutType they arrived with.
            if (element.isDefault == 1) {
                element.layoutType = 1;//每列占一格
                headServicerViewModel.multiItemType(SmartScreenType.TYPE_QUICK_Servicer);
            }
            if (element.isDefault == 0) {
                element.layoutType = 2;//属于段落布局 占2格
                headServicerViewModel.multiItemType(SmartScreenType.TYPE_QUICK_Common);

            }
            if (element.isDefault == 2) {
                element.layoutType = 2;//属于段落布局 占2格
                headServicerViewModel.multiItemType(SmartScreenType.TYPE_QUICK_SERVICE_LAYOUT);

            }
            if (element.isDefault == 3) {
                element.layoutType = 2;//属于段落布局 占2格
                headServicerViewModel.multiItemType(SmartScreenType.TYPE_QUICK_COMMON_LAYOUT);

            }
            // Rows are appended to the shared list; requestApiGetService clears it before calling
            // this method.
            observableListCompany.add(headServicerViewModel);
        }

        //设置为占几个格
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span lookup by position in allServiceList, which follows the same order as the
                // rows added above.
                return setSpanSize(position, allServiceList);
            }

        });

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * 0.254);
        final PopupWindow popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        // With clipping disabled, the popup may extend beyond the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        popupWindow.setAnimationStyle(R.style.AnimPopupWindow);
        popupWindow.setOutsideTouchable(true);    //在PoppuWindow之外触摸后让PopupWindow消失设置为true

        window.setAttributes(lp);
        // Placed against the right edge with no offset.
        popupWindow.showAtLocation(popupView, Gravity.RIGHT, 0, 0);
        meetingBinding.viewMask.setVisibility(View.VISIBLE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal hides only the mask; unlike the message popup, no server update
                // follows.
                meetingBinding.viewMask.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置RecyclerView 指定布局
     *
     * @param position
     */
    private int setSpanSize(int position, List<CommonWordsItemEntity> allServiceList) {
        // position indexes allServiceList directly; the loop above sets 1 or 2 for the known
        // isDefault values.
        return allServiceList.get(position).layoutType;
    }

    //TODO 上传日志
    public void onUpLoadLog() {        //1、bug日志
        // -1 is PackageManager.PERMISSION_DENIED, so nothing is uploaded without storage write
        // permission.
        int checkPermission = ContextCompat.checkSelfPermission(APP.INSTANCE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkPermission == -1) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("format", "fileupload");
        params.put("content-type", "multipart/form-data;");
        List<File> uploadFileList = new ArrayList<>();
        HashMap<String, String> params_files = new HashMap<>();
        try {
            //Log目录
            String sdPath = BuildConfigLocal.getInstance().isTest() ? FileUtils.getTestLogPath() : FileUtils.getLogPath(context);
            File logFile = FileUtils.reName(sdPath, sdPath + ".tmp");
            if (logFile != null)
                uploadFileList.add(logFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uploadFileList.isEmpty())
            return;
        // Multipart upload with the file under the field name file, while params carry the format
        // and content type.
        modelNet.setApiRequest3("API_CODE_16023037770652640000", params, params_files, "file", uploadFileList, new IResponseCallback<FeedbackEntity>() {
            @Override
            public void onSuccess(String code, Result<FeedbackEntity> data) {
                // Success clears the log through the variant that matches the build type, and
                // exceptions while clearing are only printed; failure does nothing.
                try {
                    if (BuildConfigLocal.getInstance().isTest()) {
                        FileUtils.ClearTestLog();
                    } else {
                        FileUtils.ClearLog(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String code, Result<FeedbackEntity> data) {
            }
        });
    }

}
