/*
 * Bridges the meeting SDK to the BizAVManage interface. It initializes the SDK and logs in, joins
 * and leaves meetings, and dials and hangs up H.323/SIP room devices. It also turns SDK callbacks
 * into JSON notifications through BizAVSDKManager.sendAVNotify and into calls on registered
 * listener lists. Callers supply the Activity with init(Activity), then start initialization
 * through setInit or init(...). Login and join work fully only after onZoomSDKInitializeResult has
 * registered this object with the SDK services. In-meeting state flows from onMeetingStatusChanged
 * through GetUserIdTimer, which sets isInmeeting. Dialed devices live in mDevices, shared with the
 * listener helpers built in init.
 */
package com.dalvidor.avlibrary.bv;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.avlibrary.AVMeetingStatus;
import com.dalvidor.avlibrary.BizAVInMeetingUserInfo;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.BizAVSDKError;
import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;
import com.dalvidor.avlibrary.BizAVVideoView;
import com.dalvidor.avlibrary.BizFreeMeetingNeedUpgradeType;
import com.dalvidor.avlibrary.BizInMeetingAudioStatus;
import com.dalvidor.avlibrary.BizInMeetingVideoStatus;
import com.dalvidor.avlibrary.R;
import com.dalvidor.avlibrary.bean.BzMenuBean;
import com.dalvidor.avlibrary.bean.MenuInviteBean;
import com.dalvidor.avlibrary.controller.BizAVAnnotationController;
import com.dalvidor.avlibrary.controller.BizAVAudioController;
import com.dalvidor.avlibrary.controller.BizAVInMeetingController;
import com.dalvidor.avlibrary.controller.BizAVMeetingSettingManage;
import com.dalvidor.avlibrary.controller.BizAVShareController;
import com.dalvidor.avlibrary.controller.BizAVVideoController;
import com.dalvidor.avlibrary.listener.BizAVInMeetingListener;
import com.dalvidor.avlibrary.listener.BizAVInitListener;
import com.dalvidor.avlibrary.listener.BizAVListener;
import com.dalvidor.avlibrary.listener.BizAVLoginListener;
import com.dalvidor.avlibrary.listener.BizAVMeetingServiceListener;
import com.dalvidor.avlibrary.listener.BizAVStatusListener;
import com.dalvidor.avlibrary.listener.BizViedeoClickListener;
import com.dalvidor.avlibrary.listener.MenuOnItemClick;
import com.dalvidor.avlibrary.util.BizCenterPortTool;
import com.dalvidor.avlibrary.util.JsonUtil;
import com.zipow.videobox.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.zipow.mdm.a_2;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.sdk.CustomizedNotificationData;
import us.zoom.sdk.FreeMeetingNeedUpgradeType;
import us.zoom.sdk.IBOAdmin;
import us.zoom.sdk.IBOAssistant;
import us.zoom.sdk.IBOAttendee;
import us.zoom.sdk.IBOCreator;
import us.zoom.sdk.IBOData;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingBOControllerListener;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingCloudRecordController;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingNotificationHandle;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.InMeetingWaitingRoomController;
import us.zoom.sdk.InviteRoomSystemHelper;
import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParam4WithoutLogin;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingInviteMenuItem;
import us.zoom.sdk.MeetingItem;
import us.zoom.sdk.MeetingOptions;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.PreMeetingService;
import us.zoom.sdk.RoomSystemDevice;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;
import us.zoom.sdk.ZoomSDKRawDataMemoryMode;
import us.zoom.sdk.ZoomUIDelegate;

public class BizBVManage implements BizAVManage, ZoomSDKInitializeListener, MeetingServiceListener, ZoomSDKAuthenticationListener, InMeetingServiceListener, BizAVStatusListener, RetryingCallOutInterface, InMeetingBOControllerListener {
    private static final String TAG = "BizBVManage";
    /**
     * Fetched once when the object is built. Every SDK call in this class goes through it, so the
     * SDK's own initialized and logged-in state decides most return values here.
     */
    private ZoomSDK bvSDK = ZoomSDK.getInstance();
    /**
     * Last status passed to onMeetingStatusChanged. onMeetingLeaveComplete reads it so that
     * listeners are not told about a leave while the meeting is reconnecting.
     */
    private MeetingStatus currentStatus;
    private ZoomSDKInitParams params;
    private BizAVInMeetingController inMeetingController;
    private BizAVAudioController audioController;
    private BizAVVideoController videoController;
    private BizAVShareController shareController;
    private BizAVAnnotationController annotationController;
    /**
     * General fallback listeners. Most callbacks go to the specialised list first (init, login,
     * meeting service or in-meeting) and reach this list only when that list is empty. A few
     * callbacks, such as user join and leave, closed captions and recording status, notify both
     * lists.
     */
    private List<BizAVListener> listenerList = new ArrayList<>();
    private List<BizAVInitListener> initListenerList = new ArrayList<>();
    private List<BizAVLoginListener> loginListenerList = new ArrayList<>();
    private List<BizAVMeetingServiceListener> meetingServiceListenerList = new ArrayList<>();
    private List<BizAVInMeetingListener> inMeetingListenerList = new ArrayList<>();
    private BizViedeoClickListener bizViedeoClickListener;
    /**
     * Activity used for runOnUiThread in login, join, leave and endMeeting, and for the
     * return-to-conference intent after the init result. join, leave and endMeeting call it
     * without a null check, so init must have supplied it before they run.
     */
    private Activity context;
    /**
     * Credentials kept when login cannot run right away. onZoomSDKInitializeResult retries login
     * with them when userName is non-empty, and a successful login clears both, so a later init
     * result does not log in again.
     */
    private String userName, password;
    private BizBVMeetingSettingManage meetingSettingManage;
    InMeetingNotificationHandle handle;
    /**
     * Built by setCustomizedNotificationData and handed to the SDK only inside
     * onZoomSDKInitializeResult. It therefore has to be set before the init result arrives to take
     * effect.
     */
    private CustomizedNotificationData notificationData;
    /**
     * Chooses which JoinMeetingOptions join uses, and is pushed to the SDK settings on the init
     * result and in initUIConfig.
     */
    private boolean isCustomizedMeetingUIEnabled = true;

    /**
     * At most one poller exists at a time, because startGetUserIdTimer cancels the previous one
     * before creating a new one.
     */
    private GetUserIdTimer timer;
    private BizAVInMeetingUserInfo userInfo;

    /**
     * Becomes true only when GetUserIdTimer sees a non-zero own user id. Disconnect, failure,
     * waiting-room states and logout reset it. While it is false, reportMyVideoMuteStatus and the
     * single-argument video and audio status callbacks send nothing.
     */
    private boolean isInmeeting = false;
    /**
     * Stored when attendee rights arrive in onHasAttendeeRightsNotification. leaveBo does nothing
     * while it is null.
     */
    private IBOAttendee mIboAttendee;
    private List<InMeetingBOController> inMeetingBoList;
    private MenuOnItemClick memberOnItemClick;
    /**
     * Name the user joined with, with an empty name replaced by a single space. It is reapplied
     * through changeName once the meeting is entered and used for webinar registration.
     */
    private String mMyDislplayName = "";
    /**
     * Registry of dialed room devices keyed by name. The same instance is passed to AVListenerImpl
     * and CalloutListenerImpl in init, so clearing it here also clears what they see.
     */
    private DeviceCollection mDevices = new DeviceCollection();
    private AVListenerImpl mAVListener = null;
    private Timer mRetryCallOutTimer = new Timer();
    private CalloutListenerImpl mCallOutListener = null;
    /**
     * Filled by setInit. It is read only in onZoomSDKInitializeResult to choose the SDK locale,
     * and an empty value keeps the SDK default.
     */
    private String mLanguage = "";
    /**
     * Current SDK domain. setInit and relogin set it directly. init(...) updates it only after a
     * successful switchDomain when the SDK was already initialized.
     */
    private String mDomain = "";
    /**
     * Token placed in the init params by both init(...) and reinitSDK. setInit and relogin are the
     * places that fill it.
     */
    private String mJWToken = "";
    /**
     * Set by relogin so that the next onZoomSDKInitializeResult skips the onSdkReady notification.
     * That callback resets it afterwards, so only one result is affected.
     */
    private boolean m_relogin = false;
    private boolean mUseNewSendGroup = true;
    /**
     * Counts init(...) calls. From the second call on, BizAVSDKManager.init("") runs before the
     * SDK is initialized again.
     */
    private int mInitTimes = 0;
    private LayoutListener mLayoutListener = null;
    private CustomUICfg mUICfg = new CustomUICfg();//Default UI config
    private boolean isShowArrow = false;
    /**
     * Reused and mutated by every join while the customized meeting UI is enabled, so flags
     * written by one join carry over to the next.
     */
    private JoinMeetingOptions mMeetingOpts = BizBVMeetingUISettingHelper.getJoinMeetingOptions();
    /**
     * When non-empty at the moment join is called, the join goes through
     * JoinMeetingParam4WithoutLogin with this value as the access token.
     */
    private String zak = "";
    /**
     * Passed unchanged to JoinMeetingOptions.invite_options at join. It is 0xFF when all three
     * invite channels are enabled and 0 when all are disabled. setBizIviteOption picks the values
     * in between from the three enable flags below.
     */
    private int option= 0xFF;
    /**
     * Enable flags for the email, copy-URL and SMS invite channels. setBizIviteOption computes
     * option from the two flags that the current call does not change.
     */
    private boolean enableEmail = true;
    private boolean enableCopy = true;
    private boolean enableSMS = true;

    @Override
    public int setInit(String jsonCfg) {
        try {
            JSONObject jsonObject = new JSONObject(jsonCfg);
            mDomain = jsonObject.getString("domain");
            mJWToken = jsonObject.getString("jwtoken");
            // optional SDK language
            if(jsonObject.has("language"))
                mLanguage = jsonObject.getString("language");
            if(!mJWToken.isEmpty()  && !mDomain.isEmpty() && null != context) {
                init(context, mDomain, "", "", mJWToken);
                Log.d(TAG, String.format("---------Init AVSdk : domain %s-------",
                    mDomain));
                return 0;
            } else {
                Log.e(TAG, "-----Failed to initialization AVSdk-----");
                return -1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return -1;
    }

    @Override
    public void setZak(String zakInfo) {
        // Only stored here. join copies the current value when it is called, so a later setZak
        // does not change a join already posted to the UI thread.
        zak = zakInfo;
        Log.wtf(TAG, "======= Join : zak set ======setZak==");
    }

    @Override
    public void leaveBo() {
        // The attendee handle exists only after the SDK has granted attendee rights. Before that,
        // the call is silently skipped.
        if(null!= mIboAttendee) {
            mIboAttendee.leaveBo();
        }
    }

    @Override
    public boolean isLogined() {
        if(null != bvSDK) {
            return bvSDK.isLoggedIn();
        }
        return false;
    }

    @Override
    public MeetingOptions getMeetingOptions() {
        return mMeetingOpts;
    }

    @Override
    public void retry(DeviceCollection.DeviceProperty deviceProperty) {
        if(!deviceProperty.mName.isEmpty() && !deviceProperty.mIpAddress.isEmpty()) {
            RoomSystemDevice rDevice = new RoomSystemDevice();
            rDevice.setName(deviceProperty.mName);
            rDevice.setIp(deviceProperty.mIpAddress);
            rDevice.setE164num("");
            rDevice.setDeviceType(1);
            rDevice.setEncrypt(2);
            if (bvSDK != null) {
                MeetingService meetingService = bvSDK.getMeetingService();
                if (meetingService == null) {
                    return;
                }
                InviteRoomSystemHelper inviteRoomSystemHelper = meetingService.getInviteRoomSystemHelper();
                if (inviteRoomSystemHelper == null) {
                    return;
                }
                inviteRoomSystemHelper.callOutRoomSystem(rDevice);
                Log.d(TAG, String.format("-------Retry call H323 cmd id %s, name %s--------",deviceProperty.mCmdId, deviceProperty.mName));
            }

            mRetryCallOutTimer.cancel();
        } else {
            Log.d(TAG, String.format("---------Device some property is empty : name : %s ip %s----------",
                deviceProperty.mName, deviceProperty.mIpAddress));
        }
    }

    @Override
    public void callOutH323(String device) {
        try {
            // Expected json fields: cmdId, deviceName, deviceType, deviceIp
            JSONObject jsonObject = new JSONObject(device);
            String cmdId = jsonObject.getString("cmdId");
            RoomSystemDevice rDevices = new RoomSystemDevice();
            rDevices.setName(jsonObject.getString("deviceName"));
            if("SIP".equalsIgnoreCase(jsonObject.getString("deviceType")))
                rDevices.setDeviceType(2);
            else
                rDevices.setDeviceType(1);
            rDevices.setE164num("");
            rDevices.setIp(jsonObject.getString("deviceIp"));
            rDevices.setEncrypt(2);
            //Add device information to list
            DeviceCollection.DeviceProperty d = new DeviceCollection.DeviceProperty();
            d.mID = "";
            d.mCmdId = cmdId;
            d.mName = rDevices.getName();
            d.mIpAddress = rDevices.getIp();
            d.mE164Num = "";
            d.mType = jsonObject.getString("deviceType");
            // The registry is keyed by name, which is what lets existDevice, getDeviceProp and
            // deleteDeviceByName find this entry later.
            if(!mDevices.findByName(d.mName)) {
                Log.d(TAG, String.format("--------Prepare append device information to list : name %s, current device count : %d----------", d.mName, mDevices.getCount()));
                mDevices.append(d);
                Log.d(TAG, String.format("----------Devices count : %s after append------------", mDevices.getCount()));
            }
            if (bvSDK != null) {
                MeetingService meetingService = bvSDK.getMeetingService();
                if (meetingService == null) {
                    return;
                }

                InviteRoomSystemHelper inviteRoomSystemHelper = meetingService.getInviteRoomSystemHelper();
                if (inviteRoomSystemHelper == null) {
                    return;
                }

                inviteRoomSystemHelper.callOutRoomSystem(rDevices);
                Log.d(TAG, String.format("-------Call out H323 cmd id %s, name : %s --------", cmdId,d.mName));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callOutH323(String deviceName,String deviceIp,String deviceType,String cmdId) {
        Log.d(TAG, "callOutH323:deviceName"+ deviceName);
        Log.d(TAG, "callOutH323: deviceIp" + deviceIp);
        Log.d(TAG, "callOutH323:deviceType"+ deviceType);
        Log.d(TAG, "callOutH323: cmdId" + cmdId);
        RoomSystemDevice rDevices = new RoomSystemDevice();
        rDevices.setName(deviceName);
        if("SIP".equalsIgnoreCase(deviceType))
            rDevices.setDeviceType(2);
        else
            rDevices.setDeviceType(1);
        rDevices.setE164num("");
        rDevices.setIp(deviceIp);
        rDevices.setEncrypt(2);
        String status = "";
        if(deviceName.length() > 0) {
            if(isZh(getBVActivity())){
                status = "正在呼叫 " + deviceName;
            }else status = "Calling " + deviceName;
        }else{
            if(isZh(getBVActivity()))
                status = "正在呼叫 " + deviceIp;
            else status = "Calling " + deviceIp;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("status",status);
            BizAVSDKManager.getInstance().sendAVNotify("MeetingH323HelperListener", "onH323CalloutStatusNotify", jsonObject.toString());
            Log.d(TAG, "callOutH323" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (bvSDK != null) {
            MeetingService meetingService = bvSDK.getMeetingService();
            if (meetingService == null) {
                return;
            }

            InviteRoomSystemHelper inviteRoomSystemHelper = meetingService.getInviteRoomSystemHelper();
            if (inviteRoomSystemHelper == null) {
                return;
            }

            inviteRoomSystemHelper.callOutRoomSystem(rDevices);
        }
    }
    public static boolean isZh(Context context) {
        // Matches on the locale's language code ending in "zh". A "zh" locale returns true, and
        // "en" returns false.
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }

    @Override
    public void hangupH323device(String userId,String hangname) {

        // userId is parsed with Integer.valueOf, which throws NumberFormatException for
        // non-numeric text, and nothing here catches it. This path removes the participant from
        // the meeting but leaves mDevices untouched, unlike hangUpH323.
        if (bvSDK != null) {
            InMeetingService inMeetingService = bvSDK.getInMeetingService();
            if (inMeetingService == null) {
                return;
            }

            MobileRTCSDKError ok = inMeetingService.removeUser(Integer.valueOf(userId));
            if( ok != MobileRTCSDKError.SDKERR_SUCCESS) {
                Log.e(TAG, String.format("------Hang up device : %s error------", userId));
            }
            Log.i(TAG, String.format("------- Hang up device : %s ok ! ---------", userId));
        }
    }

    @Override
    public void cancelCallH323device() {
        // Cancels the pending room-system callout through the invite helper. It does nothing when
        // the SDK, meeting service or helper is missing.
        if (bvSDK != null) {
            MeetingService meetingService = bvSDK.getMeetingService();
            if (meetingService == null) {
                return;
            }

            InviteRoomSystemHelper inviteRoomSystemHelper = meetingService.getInviteRoomSystemHelper();
            if (inviteRoomSystemHelper == null) {
                return;
            }

            inviteRoomSystemHelper.cancelCallOutRoomSystem();
            Log.d(TAG, "cancelCallH323device cancelCallH323device ");
        }
    }

    @Override
    public void changeUserName(String id,String name,boolean isHost) {

        // The id goes through Integer.parseInt, so non-numeric ids throw before the SDK is called.
        // The SDK result is only logged.
        if (bvSDK != null) {
            InMeetingService inMeetingService = bvSDK.getInMeetingService();
            if (inMeetingService == null) {
                return;
            }

            MobileRTCSDKError ok = inMeetingService.changeName(name,Integer.parseInt(id));
            if( ok != MobileRTCSDKError.SDKERR_SUCCESS) {
                Log.e(TAG, String.format("------changeUserName : %s error------", id));
            }
            Log.i(TAG, String.format("------- changeUserName : %s ok ! ---------", id));
        }
    }

    @Override
    public void hangUpH323(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            String cmdId = jsonObject.getString("cmdId");
            String userId = jsonObject.getString("userId");
            mDevices.deleteByName(userId);
            Log.d(TAG, String.format("--------HangUp H323 : cmd id %s, user id %s----------", cmdId, userId));
            if (bvSDK != null) {
                InMeetingService inMeetingService = bvSDK.getInMeetingService();
                if (inMeetingService == null) {
                    return;
                }
                MobileRTCSDKError ok = inMeetingService.removeUser(Integer.valueOf(userId));
                if( ok != MobileRTCSDKError.SDKERR_SUCCESS) {
                    Log.e(TAG, String.format("------Hang up device : %s error------", userId));
                }
                Log.i(TAG, String.format("------- Hang up device : %s ok ! ---------", userId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public BizViedeoClickListener getBizViedeoClickListener() {
        return bizViedeoClickListener;
    }

    public MenuOnItemClick getMemberOnItemClick() {
        return memberOnItemClick;
    }

    @Override
    public void setBizViedeoClickListener(BizViedeoClickListener bizViedeoClickListener) {
        this.bizViedeoClickListener = bizViedeoClickListener;
    }

    /**
     * Forwards a view position to the registered click listener, or does nothing when none is set.
     */
    public void setBizVideoClickListener(int position){
        if(bizViedeoClickListener != null){
            bizViedeoClickListener.onMeetingViewClickListener(position);
        }
    }

    @Override
    public void addMenuItems(Context context, ArrayList<BzMenuBean> menuBeans) {
        if (bvSDK != null) {
            bvSDK.getZoomUIService().setZoomUIDelegate(new ZoomUIDelegate() {

                @Override
                public boolean onClickInviteButton(Context context, List<MeetingInviteMenuItem> list) {
                    if (bvSDK.isLoggedIn()) {

                        for (BzMenuBean menuBean : menuBeans) {
                            // Adds one item per bean, all with the same contacts icon. A click
                            // forwards the bean's own index to whichever memberOnItemClick is set
                            // at click time.
                            list.add(new MeetingInviteMenuItem(menuBean.getmMenuName(),
                                    R.drawable.zm_invite_contacts,
                                    new MeetingInviteMenuItem.MeetingInviteAction() {
                                        @Override
                                        public void onItemClick(Context context, MeetingInviteMenuItem.MeetingInviteItemInfo itemInfo) {
                                            Log.d(TAG, "onItemClick: context::QQ" + memberOnItemClick);
                                            if(memberOnItemClick!=null) memberOnItemClick.OnMenuOnClickLis(menuBean.getmIndex());
                                        }
                                    }));
                        }
                    }
                    return false;
                }

                @Override
                public void afterMeetingMinimized(Activity activity) {
                    Log.d(TAG, "afterMeetingMinimized: " + activity);
                    Log.d(TAG, "======== MeetingSettingHelper afterMeetingMinimized is CCCC =========" + activity.getClass());
                    // Here context is the addMenuItems parameter, not the field. The intent
                    // therefore brings the class of the Context passed in back to the front, and
                    // REORDER_TO_FRONT reuses an existing instance.
                    Intent returnToConfIntent = new Intent(activity, context.getClass());
                    returnToConfIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    activity.startActivity(returnToConfIntent);
                    Log.d(TAG, "======== MeetingSettingHelper afterMeetingMinimized is CCCCC =========" + activity.getClass());
                    Log.d(TAG, "======== MeetingSettingHelper afterMeetingMinimized is CCCC =========" + context.getClass());
                }
            });
        }
    }
    @Override
    public void addMemberItem(Context context) {
        Log.d(TAG, "onClickInviteButton   addMemberItemaddMemberItem" +mUICfg.mGuestABInvitationMenuVisible)  ;
        if (bvSDK != null) {
            bvSDK.getZoomUIService().setZoomUIDelegate(new ZoomUIDelegate() {
                @Override
                public boolean onClickInviteButton(Context context, List<MeetingInviteMenuItem> list) {
                    Log.d(TAG, "onClickInviteButton   "  +mUICfg.mGuestABInvitationMenuVisible);
                    if(mUICfg.mGuestABInvitationMenuVisible) {
                        list.clear();
                        list.add(new MeetingInviteMenuItem(context.getString(R.string.string_address_list),
                                R.drawable.zm_invite_contacts,
                                new MeetingInviteMenuItem.MeetingInviteAction() {
                                    @Override
                                    public void onItemClick(Context context, MeetingInviteMenuItem.MeetingInviteItemInfo itemInfo) {
                                        Log.d(TAG, "onItemClick: context::QQ" + memberOnItemClick);
                                        if (memberOnItemClick != null)
                                            memberOnItemClick.OnMenuOnClickLis(0);//Invite menu does not use, default save 0
                                    }
                                }));
                    } else if (bvSDK.isLoggedIn()) {
                        list.clear();
                        list.add(new MeetingInviteMenuItem(context.getString(R.string.string_address_list),
                                R.drawable.zm_invite_contacts,
                                new MeetingInviteMenuItem.MeetingInviteAction() {
                                    @Override
                                    public void onItemClick(Context context, MeetingInviteMenuItem.MeetingInviteItemInfo itemInfo) {
                                        Log.d(TAG, "onItemClick: context::QQ" + memberOnItemClick);
                                        if (memberOnItemClick != null)
                                            memberOnItemClick.OnMenuOnClickLis(0);//Invite menu does not use, default save 0
                                    }
                                }));
                    }
                    return false;
                }

                @Override
                public void afterMeetingMinimized(Activity activity) {
                    // As in addMenuItems, context here is the method parameter, so its class
                    // decides which activity is brought back.
                    Intent returnToConfIntent = new Intent(activity, context.getClass());
                    returnToConfIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    activity.startActivity(returnToConfIntent);

                }
            });
        }
    }
    @Override
    public void init(Activity context) {
        // Only records the Activity, and must run before setInit, which refuses to initialize
        // without it.
        this.context = context;
    }

    @Override
    public void init(Activity activity, String domain, String appKey, String appSecret, String token) {
        if(mInitTimes > 0) {
            BizAVSDKManager.getInstance().init("");
        }
        if(bvSDK.isInitialized() && !this.mDomain.equals(domain)) {
            int ret = bvSDK.switchDomain(domain, true)? 1: 0;
            Log.i(TAG, String.format("-------AVSdk has initialized, only switch domain %s, result %d--------", domain, ret));
            if (ret != 0) {
                this.mDomain = domain;
            }
        }
        // Context is filled before initController runs, because the audio and share controllers
        // receive it in their constructors.
        if (this.context == null) {
            this.context = activity;
        }
        this.initController();
        if (null != mAVListener) {
            this.removeListener(mAVListener);
        }
        mAVListener = new AVListenerImpl(this, mDevices, this);
        this.setListener(mAVListener);
        JoinMeetingOptions options = new JoinMeetingOptions();
        params = new ZoomSDKInitParams();
        params.domain = domain;
        params.enableLog = true;
        params.logSize = 50;
        params.appKey = appKey;
        params.appSecret = appSecret;
        // The token comes from mJWToken, which setInit or relogin fill.
        params.jwtToken = mJWToken;
        params.enableGenerateDump = true;
        Log.wtf(TAG, String.format("--- Language : %s ---",mLanguage));
        params.videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;
        bvSDK.initialize(activity, this, params);
        Log.i(TAG, "init: domain:: " + params.domain + " appKey:: " + params.appKey);
        // Notification handler for return-to-conference taps. It returns true for every intent. It
        // is given to the SDK together with notificationData in the init result.
        handle = new InMeetingNotificationHandle() {
            @Override
            public boolean handleReturnToConfNotify(Context context, Intent intent) {
                Log.i("BizAVZoomManage", "handleReturnToConfNotify" + intent.getDataString());
                return true;
            }
        };
        // Registers this manager with the shared BizCenterPortTool. join later reads the
        // MeetingPanel visibility back through that tool.
        BizCenterPortTool centerPortTool = BizCenterPortTool.getInstance();
        centerPortTool.setManage(this);
        // Created here and added to the invite helper in onZoomSDKInitializeResult. reinitSDK
        // removes it again before initializing a second time.
        mCallOutListener = new CalloutListenerImpl(mDevices, this);
        ++mInitTimes;
    }

    /**
     * Used only by relogin. If the SDK is already initialized, it switches to mDomain and detaches
     * this object from the in-meeting, auth and meeting services and from the callout listener.
     * The following init result can then add them back without duplicates. It then initializes
     * again with empty app key and secret. Because m_relogin is set, that result skips onSdkReady
     * but logs in with the stored credentials.
     */
    private void reinitSDK() {
        boolean inited = bvSDK.isInitialized();
        if(true == inited) {
            bvSDK.switchDomain(mDomain, true);
            bvSDK.getInMeetingService().removeListener(this);
            bvSDK.removeAuthenticationListener(this);
            bvSDK.getMeetingService().removeListener(this);
            InMeetingService inMeetingService = bvSDK.getInMeetingService();
            InMeetingBOController controller = inMeetingService.getInMeetingBOController();
            if(null != controller) {
                controller.addListener(this);
                controller.getBOAttendeeHelper();

            }
            boolean registered = null != mCallOutListener;
            if(registered) {
                MeetingService meetingService = bvSDK.getMeetingService();
                if(null != meetingService) {
                    InviteRoomSystemHelper helper = meetingService.getInviteRoomSystemHelper();
                    if(null != helper) {
                        helper.removeEventListener(mCallOutListener);
                    }
                }
            }
        }
        params = new ZoomSDKInitParams();
        params.domain = mDomain;
        params.enableLog = true;
        params.logSize = 50;
        params.appKey = "";
        params.appSecret = "";
        params.jwtToken = mJWToken;
        params.videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;
        bvSDK.initialize(context, this, params);
        Log.i(TAG, "init: domain:: " + params.domain + " appKey:: " + params.appKey + " appSecret:: " + params.appSecret);
        handle = new InMeetingNotificationHandle() {
            @Override
            public boolean handleReturnToConfNotify(Context context, Intent intent) {
                Log.i(TAG, "--------------handleReturnToConfNotify" + intent.getDataString()+"---------------");
                return true;
            }
        };
    }

    /**
     * Rebuilds all five controllers on every init(...) call, so references obtained earlier
     * through the getters point to the old instances.
     */
    private void initController() {
        inMeetingController = new BizBVInMeetingController(bvSDK, this);
        audioController = new BizBVAudioController(bvSDK, context);
        videoController = new BizBVVideoController(bvSDK);
        shareController = new BizBVShareController(bvSDK, context);
        annotationController = new BizBVAnnotationController(bvSDK);
    }

    @Override
    public void setMiniWindows(Activity activity) {
        final Activity mActivity = activity;
        Log.d(TAG, "-------------setMiniWindows----------------enter");
        if (ZoomSDK.getInstance() != null && ZoomSDK.getInstance().isInitialized()) {
            ZoomSDK.getInstance().getZoomUIService().setZoomUIDelegate(new ZoomUIDelegate() {
                @Override
                public boolean onClickInviteButton(Context context, List<MeetingInviteMenuItem> list) {
                    Log.d(TAG, "-------------setMiniWindows----------------end");

                    return false;
                }

                @Override
                public void afterMeetingMinimized(Activity activity) {
                    Log.d(TAG, "-------------afterMeetingMinimized------------activity----enter");
                    Intent returnToConfIntent = new Intent(activity, mActivity.getClass());
                    returnToConfIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    activity.startActivity(returnToConfIntent);
                    Log.d(TAG, "-------------afterMeetingMinimized------------activity----dd");
                }
            });
        }
    }

    @Override
    public int login(String username, String pwd) {
        if (username.isEmpty() && pwd.isEmpty()) {
            if (null != context) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "--------Fake login due to user name and password is empty----------");
                        initUIConfig();
                    }
                });
            }
            return 0;
        }
        if (bvSDK.isInitialized() && !bvSDK.isLoggedIn()) {
            int ret = -1;

            bvSDK.removeAuthenticationListener(this);
            bvSDK.addAuthenticationListener(this);
            ret= bvSDK.loginWithZoom(username, pwd);
            Log.wtf(TAG, String.format("------login : user name %s--------login res %d --", username, ret));
            return ret;
        } else {
            // Reached when the SDK is not initialized yet or is already logged in. If initialized,
            // login is already done, so a posted onZoomSDKLoginResult(0) reports success and
            // clears the stored credentials. If not, onZoomSDKInitializeResult retries with them.
            userName = username;
            password = pwd;
            if (null != context && bvSDK.isInitialized()) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "--------This user has logged , so do nothing ----------");
                        onZoomSDKLoginResult(0);
                    }
                });
            }
            Log.wtf(TAG, "------login : This user has logged in --------");
            return -1;
        }
    }

    @Override
    public Activity getBVActivity() {
        return ZMActivity.getActivity("com.dalvidor.avlibrary.ui.CustomUIActivity");
    }

    @Override
    public void setListener(BizAVListener listener) {
        listenerList.add(listener);
    }

    @Override
    public void setMemberOnItemClick(MenuOnItemClick memberOnItemClick) {
        this.memberOnItemClick = memberOnItemClick;
    }

    @Override
    public void setInitListener(BizAVInitListener listener) {
        initListenerList.add(listener);
    }

    @Override
    public void setLoginListener(BizAVLoginListener listener) {
        loginListenerList.add(listener);
    }

    @Override
    public void setMeetingServiceListener(BizAVMeetingServiceListener listener) {
        meetingServiceListenerList.add(listener);
    }

    @Override
    public void setInMeetingListener(BizAVInMeetingListener listener) {
        Log.d("BizBVManage",String.format("-------------Call : setInMeetingListener() before  size : %d---------------", inMeetingListenerList.size()));
        inMeetingListenerList.add(listener);
        Log.d("BizBVManage",String.format("-------------Call : setInMeetingListener() after  size : %d---------------", inMeetingListenerList.size()));
    }

    @Override
    public void setBizIviteOption(BizAVManage.InviteOption op, boolean b) {
        Log.d("option","op "+op.toString()+ "OPTION_VIA_EMAIL :option +" + option);
        switch (op){
            // Resets all three channels and also turns the SDK's H.323 room call-out and call-in
            // restrictions off.
            case OPTION_ENABLE_ALL:
                option= 0xFF;
                enableEmail = true;
                enableCopy = true;
                enableSMS = true;
                ZoomSDK.getInstance().getMeetingSettingsHelper().setNoInviteH323RoomCallOutEnabled(false);
                ZoomSDK.getInstance().getMeetingSettingsHelper().setNoInviteH323RoomCallInEnabled(false);
                Log.d("option","op = A"+op.toString());
                break;
            // Disabling with SMS and copy on gives 5, copy only gives 4, SMS only gives 1, neither
            // gives 0. Enabling gives 0xFF, 6, 3 or 2 for the same cases.
            case OPTION_VIA_EMAIL:

                if(b){
                    if(enableSMS&&enableCopy) option = 5;
                    else if(!enableSMS&&enableCopy) option = 4;
                    else if(!enableCopy&&enableSMS) option = 1;
                    else option = 0;
                    enableEmail = false;
                    Log.d("option","op = OPTION_VIA_SMS   "+option);
                }else{
                    enableEmail = true;
                    if(enableSMS&&enableCopy) option = 0xFF;
                    else if(!enableSMS&enableCopy&true) option = 6;
                    else if(enableSMS&&!enableCopy) option = 3;
                    else option = 2;
                }
                Log.d("option","op = B"+op.toString()+ "option :" +option);
                break;
            // Disabling with email and copy on gives 6, copy only gives 4, email only gives 2,
            // neither gives 0. Enabling gives 0xFF, 5, 3 or 1.
            case OPTION_VIA_SMS:
                if(b) {
                    if (enableEmail&&enableCopy) {
                        option = 6;
                    }else if(!enableEmail&enableCopy){
                        option = 4;
                    }else if(!enableCopy&enableEmail){
                        option = 2;
                    }else option = 0;
                    enableSMS = false;
                    Log.d("option","op = OPTION_VIA_SMS   "+option);
                }else{
                    enableSMS = true;
                    if(enableEmail&&enableCopy) option=0xFF;
                    else if(!enableEmail&enableCopy&true) option = 5;
                    else if(enableEmail&&!enableCopy) option = 3;

                    else option = 1;
                }
                Log.d("option","op = B"+op.toString()+ "option :" +option);
                break;
            // Disabling with SMS and email on gives 3, email only gives 2, SMS only gives 1,
            // neither gives 0. Enabling gives 0xFF, 6, 5 or 4.
            case OPTION_COPY_URL:
                if(b){
                    if(enableSMS&&enableEmail) option = 3;
                    else if(!enableSMS&&enableEmail) option = 2;
                    else if(!enableEmail&&enableSMS) option = 1;
                    else option = 0;
                    enableCopy = false;
                    Log.d("option","op = OPTION_VIA_SMS   "+option);
                }else{
                    enableCopy = true;
                    if(enableSMS&&enableEmail) option = 0xFF;
                    else if(!enableSMS&enableEmail&true) option = 6;
                    else if(enableSMS&&!enableEmail) option = 5;
                    else if(!enableSMS&&!enableEmail) option = 4;
                }
                Log.d("option","op = D"+op.toString());
                break;
            // Clears all three channels and turns on both H.323 room restrictions in the SDK
            // settings.
            case OPTION_DISABLE_ALL:
                option = 0;
                enableEmail = false;
                enableCopy = false;
                enableSMS = false;
                ZoomSDK.getInstance().getMeetingSettingsHelper().setNoInviteH323RoomCallOutEnabled(true);
                ZoomSDK.getInstance().getMeetingSettingsHelper().setNoInviteH323RoomCallInEnabled(true);
                Log.d(TAG,"op = E"+op.toString());
                break;
            // Changes only the two H.323 room settings, and b true disables room call-out and
            // call-in. option and the channel flags are left as they are.
            case OPTION_DIS_H323:
                if(b){
                    ZoomSDK.getInstance().getMeetingSettingsHelper().setNoInviteH323RoomCallOutEnabled(true);
                    ZoomSDK.getInstance().getMeetingSettingsHelper().setNoInviteH323RoomCallInEnabled(true);
                }
                else{
                    ZoomSDK.getInstance().getMeetingSettingsHelper().setNoInviteH323RoomCallOutEnabled(false);
                    ZoomSDK.getInstance().getMeetingSettingsHelper().setNoInviteH323RoomCallInEnabled(false);
                }
                Log.d("option","op = H"+op.toString());
                break;
        }
    }

    @Override
    public int join(final String confNumber, final String confPwd, final String userName) {
        Log.wtf(TAG, String.format("======= Join : confNumber %s, display %s ========", confNumber, userName));
        final String temp = zak;
        if (bvSDK.isInitialized()) {
            Log.wtf(TAG, "------Join : This sdk initialized-------");
            mMyDislplayName = userName;
            // An empty name becomes a single space in mMyDislplayName. The join parameters still
            // get the original argument, and the space is applied through changeName once the
            // meeting is entered.
            if (userName.isEmpty()) {
                mMyDislplayName = " ";
            }
            final MeetingService meetingService = bvSDK.getMeetingService();
            if (null != meetingService) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JoinMeetingOptions opts;
                        // With the customized UI, the shared mMeetingOpts is used, or a fresh
                        // object if it is null. Without it, the UI setting helper supplies new
                        // options.
                        if (isCustomizedMeetingUIEnabled) {
                            if(null == mMeetingOpts) {
                                opts = new JoinMeetingOptions();
                            } else {
                                opts = mMeetingOpts;
                            }
                        } else {
                            opts = BizBVMeetingUISettingHelper.getJoinMeetingOptions();
                        }
                        opts.participant_id = null;
                        opts.no_webinar_register_dialog = true;
                        opts.participant_id = "avclient";
                        opts.no_meeting_error_message = true;
                        opts.no_meeting_end_message = true;

                        // Dial-in by phone is hidden whenever the MeetingPanel option is off. The
                        // value is read through BizCenterPortTool, which init pointed at this
                        // manager.
                        opts.no_dial_in_via_phone = (!BizCenterPortTool.getInstance().getManage().isVisible(BizAVManage.CustomUIOption.MeetingPanel));
                        // The invite, share and chat switches come from setCustomUIOption, and the
                        // invite channels from setBizIviteOption. All of them must be set before
                        // join to affect this meeting.
                        if(null != mUICfg) {
                            opts.no_invite = !mUICfg.mInviteButtonVisible;//If true, not show invite menu
                            Log.d(TAG, String.format("--- opts.no_invite = %d, opts.custom_meeting_id = %s ---", opts.no_invite ? 1 : 0, opts.custom_meeting_id));
                            opts.no_share = !mUICfg.mShareButtonVisible;
                            Log.d(TAG, String.format("--- opts.no_share = %s", mUICfg.mShareButtonVisible ? "false" : "true"));
                            opts.invite_options = option;
                            Log.d("option"," 邀请的选项" + option);
                            bvSDK.getMeetingSettingsHelper().disableChatUI(!mUICfg.mChatButtonVisible);
                            Log.d(TAG, String.format("--- disable Chat UI : %s",!mUICfg.mChatButtonVisible ? "true" : "false"));
                        }
                        JoinMeetingParams params = new JoinMeetingParams();
                        params.displayName = userName;
                        params.meetingNo = confNumber;
                        params.password = confPwd;
                        // A non-empty zak selects the without-login join parameters carrying that
                        // token. Otherwise the plain join parameters are used.
                        if (temp.length() > 0) {
                            Log.wtf(TAG, "------Join : This sdk initialized----Aaaaaaaaaaaaaaaaaaa---zak");
                            JoinMeetingParam4WithoutLogin params2 = new JoinMeetingParam4WithoutLogin();
                            params2.displayName = userName;
                            params2.meetingNo = confNumber;
                            params2.password = confPwd;
                            params2.zoomAccessToken = temp;
                            meetingService.joinMeetingWithParams(context, params2, opts);
                        } else {
                            Log.wtf(TAG, "------Join : This sdk initialized---bbbbbbbbbbbb----");
                            meetingService.joinMeetingWithParams(context, params, opts);
                        }
                    }
                });

                return 0;
            }
        }
        return -1;
    }

    @Override
    public void leave() {
        if (bvSDK.isInitialized()) {
            final MeetingService meetingService = bvSDK.getMeetingService();
            if (meetingService != null) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        meetingService.leaveCurrentMeeting(false);
                    }
                });
            }
            if (null != mDevices) {
                Log.d(TAG, "------------Leave meeting....--------------");
                mDevices.clear();
            }
            if (null != mAVListener){
                mAVListener.clearCacheList();
            }
        }
    }

    @Override
    public void endMeeting() {
        if(bvSDK.isInitialized()) {
            final MeetingService meetingService = bvSDK.getMeetingService();
            if(meetingService != null) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        meetingService.leaveCurrentMeeting(true);
                    }
                });
            }
            if (null != mDevices) {
                Log.d(TAG, "---------End meeting ...----------");
                mDevices.clear();
            }
            if (null != mAVListener){
                mAVListener.clearCacheList();
            }
        }
    }

    @Override
    public long getMyUserID(){
        long myId = 0L;
        if(bvSDK.isInitialized()) {
            InMeetingService mInMeetingService = bvSDK.getInMeetingService();
            if (mInMeetingService != null) {
                myId = mInMeetingService.getMyUserID();
            }
        }
        return myId;
    }

    @Override
    public boolean checkIsHost(){
        boolean ret = false;
        if(bvSDK.isInitialized()) {
            InMeetingService mInMeetingService = bvSDK.getInMeetingService();
            if (mInMeetingService != null)
                ret = mInMeetingService.isMeetingHost();
        }

        return ret;
    }

    @Override
    public boolean setLayout(BizAVVideoView view, long userId, BizAVVideoUnitRenderInfo bizAVVideoUnitRenderInfo){
        if(bvSDK.isInitialized()) {
            MobileRTCVideoViewManager manager = view.getVideoViewManager();
            if (manager != null) {
                if (userId == 0l) {
                    return manager.addActiveVideoUnit(bizAVVideoUnitRenderInfo);
                } else {
                    return manager.addAttendeeVideoUnit(userId, bizAVVideoUnitRenderInfo);
                }
            }
        }
        return false;
    }

    @Override
    public boolean removeLayout(BizAVVideoView view, long userId){
        if(bvSDK.isInitialized()) {
            MobileRTCVideoViewManager manager = view.getVideoViewManager();
            if (manager != null){
                manager.removeAttendeeVideoUnit(userId);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean removeAllLayout(BizAVVideoView view){
        if(bvSDK.isInitialized()) {
            MobileRTCVideoViewManager manager = view.getVideoViewManager();
            if (manager != null){
                manager.removeAllAttendeeVideoUnit();
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Long> getInMeetingUserList() {
        if(bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null)
                return meetingService.getInMeetingUserList();
        }
        return null;
    }

    @Override
    public List<Long> getIdList() {
        if(bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null)
                return meetingService.getInMeetingUserList();
        }
        return null;
    }

    @Override
    public int onAVSDKNotify(String target, String method, String message) {
        return 0;
    }


    @Override
    public BizAVSDKError startRecording() {
        if(bvSDK.isInitialized()) {
            PreMeetingService preMeetingService = bvSDK.getPreMeetingService();
            if (preMeetingService != null) {
                MeetingItem item = preMeetingService.createScheduleMeetingItem();
                item.setAutoRecordType(MeetingItem.AutoRecordType.AutoRecordType_CloudRecord);
            }
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                InMeetingCloudRecordController recordController = meetingService.getInMeetingCloudRecordController();
                if(recordController != null)
                    return BizAVSDKError.getSDKError(recordController.startCloudRecord());
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public BizAVSDKError stopRecording() {
        if(bvSDK.isInitialized()){
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if(meetingService != null){
                InMeetingCloudRecordController recordController = meetingService.getInMeetingCloudRecordController();
                if(recordController != null)
                    return BizAVSDKError.getSDKError(recordController.stopCloudRecord());
            }
        }
        return BizAVSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public int playRecording(){
        return 0;
    }

    @Override
    public boolean isRecordingMeetingOnCloud() {
        if (bvSDK.isInitialized()) {
            InMeetingService meetingService = bvSDK.getInMeetingService();
            if (meetingService != null) {
                InMeetingCloudRecordController recordController = meetingService.getInMeetingCloudRecordController();
                if (recordController != null) {
                    return recordController.isRecordingMeetingOnCloud();
                }
            }
        }
        return false;
    }

    @Override
    public AVMeetingStatus getMeetingStatus() {
        if (bvSDK.isInitialized()) {
            MeetingService meetingService = bvSDK.getMeetingService();
            if (null != meetingService) {
                return AVMeetingStatus.getStatus(meetingService.getMeetingStatus());
            }
        }
        return null;
    }

    @Override
    public BizAVInMeetingController getInMeetingController() {
        return inMeetingController;
    }

    @Override
    public BizAVAudioController getAudioController() {
        return audioController;
    }

    @Override
    public BizAVVideoController getVideoController() {
        return videoController;
    }

    @Override
    public BizAVShareController getShareController() {
        return shareController;
    }

    @Override
    public BizAVAnnotationController getAnnotationController() {
        return annotationController;
    }

    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        Log.i("BizBVManage", "onZoomSDKInitializeResult: " + errorCode + "   " + internalErrorCode);
        if (errorCode == 0) {
            // apply the configured SDK language
            if(!mLanguage.isEmpty()) {
	            // The "zh" check comes first, so any language string containing it, such as
	            // "zh-TW", becomes zh_CN. The Hans tag is used if it yields a country, otherwise a
	            // plain zh/CN locale. Any string containing "en" but not "zh" becomes en_US, and
	            // other values keep the SDK default.
	            if(mLanguage.contains("zh")) {
	            	String lang = "zh_CN";
                    Log.d(TAG, String.format("--- set language : %s ---", lang));
	            	Locale locale = Locale.forLanguageTag("zh-Hans-CN");
	            	boolean ok = false;
	            	if(null != locale && !locale.getCountry().isEmpty()) {
	            		bvSDK.setSdkLocale(context, locale);
	            		ok = true;
	            	}    
	            	if(!ok)
	            		bvSDK.setSdkLocale(context, new Locale("zh", "CN"));
	        	} else if(mLanguage.contains("en")) {
                    Log.d(TAG, String.format("--- set language : %s ---", "en_US"));
	        		bvSDK.setSdkLocale(context, new Locale("en", "US"));
	        	}
        	}
            String version = bvSDK.getVersion(context);
            Log.wtf(TAG, String.format("--------AV SDK version : %s--------",version));
            final MeetingSettingsHelper setting = bvSDK.getMeetingSettingsHelper();
            bvSDK.getMeetingService().addListener(this);
            bvSDK.getZoomUIService().enableMinimizeMeeting(true);
            if (null != setting) {
                bvSDK.getMeetingSettingsHelper().enable720p(true);
                // Passes whatever setCustomizedNotificationData stored, together with the handle
                // built in init or reinitSDK.
                bvSDK.getMeetingSettingsHelper().setCustomizedNotificationData(notificationData, handle);
            } else {
                Log.e(TAG, "======== MeetingSettingHelper instance is null =========");
            }
            bvSDK.getMeetingSettingsHelper().setVideoOnWhenMyShare(true);
            bvSDK.addAuthenticationListener(this);
            bvSDK.getInMeetingService().addListener(this);
            bvSDK.getZoomUIService().setZoomUIDelegate(new ZoomUIDelegate() {
                @Override
                public void afterMeetingMinimized(Activity activity) {
                    Log.d(TAG, "---------------------- afterMeetingMinimized");
                    // Here context is the field, so the app's own Activity class is started.
                    // NEW_TASK is used, not REORDER_TO_FRONT as in the other delegates.
                    Intent returnToConfIntent = new Intent(activity, context.getClass());
                    returnToConfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(returnToConfIntent);
                }
                @Override
                public boolean onClickInviteButton(Context context, List<MeetingInviteMenuItem> items) {
                    return false;
                }
            });
            if (setting != null) {
                bvSDK.getMeetingSettingsHelper().setCustomizedMeetingUIEnabled(isCustomizedMeetingUIEnabled);
                // The elapsed-time clock follows the TopbarClockVisible option, which is false by
                // default.
                setting.enableShowMyMeetingElapseTime(isVisible(CustomUIOption.TopbarClockVisible));
            } else {
                Log.e(TAG, "======== MeetingSettingHelper instance is null =========");
            }
            // Credentials stored by an earlier login or by relogin are used now. The SDK is
            // initialized at this point, so login goes straight to loginWithZoom.
            if (!TextUtils.isEmpty(userName) && !bvSDK.isLoggedIn())
                login(userName, password);
            if (null != setting) {
                bvSDK.getMeetingSettingsHelper().disableShowMeetingNotification(false);
                bvSDK.getMeetingSettingsHelper().setConfNotificationPriority(0);
                //always hide annotation button
                bvSDK.getMeetingSettingsHelper().hideAnnotationInScreenShareToolbar(true);
                //always hide stop share button
                bvSDK.getMeetingSettingsHelper().hideStopShareInScreenShareToolbar(true);
            } else {
                Log.e(TAG, "======== MeetingSettingHelper instance is null =========");
            }
            if (null != bvSDK) {
                MeetingService meetingService = bvSDK.getMeetingService();
                if (meetingService != null) {
                    // The callout listener created in init is attached here, after initialization,
                    // so callout events reach it.
                    meetingService.getInviteRoomSystemHelper().addEventListener(mCallOutListener);
                } else {
                    Log.e(TAG, "-------get meeting service instance is null------");
                }
            }
        }

        // Init listeners take priority. The general list is used only when no init listener is
        // registered.
        if (initListenerList.size() > 0) {
            for (BizAVInitListener listener : initListenerList) {
                if (listener != null)
                    listener.onbvSDKInitializeResult(errorCode, internalErrorCode);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                if (listener != null)
                    listener.onbvSDKInitializeResult(errorCode, internalErrorCode);
            }
        }
        // relogin sets m_relogin so that reinitialization does not announce the SDK as newly
        // ready. The flag is cleared so that later init results notify again.
        if(!m_relogin) {
            String jData =  JsonUtil.toJson("result", errorCode);
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onSdkReady", jData);
        }

        m_relogin = false;
    }

    @Override
    public void onZoomSDKLoginResult(long errorCode) {
        Log.i(TAG, "onZoomSDKLoginResult: " + errorCode);
        if (errorCode == 0) {
            userName = "";
            password = "";
            initUIConfig();
        }
        if (loginListenerList.size() > 0) {
            for (BizAVLoginListener listener : loginListenerList) {
                if (listener != null) {
                    listener.onbvSDKLoginResult(errorCode);
                }
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                if (listener != null)
                    listener.onbvSDKLoginResult(errorCode);
            }
        }
        String jData =  JsonUtil.toJson("result",(int) errorCode);
        BizAVSDKManager.getInstance().sendAVNotify("AV_Gourp", "onLogin", jData);
    }

    /**
     * Reapplies the customized-UI flag to the SDK and writes false to two screen-share toolbar
     * preference keys. Both the fake empty-credential login and every successful login call it.
     */
    private void initUIConfig(){
        final MeetingSettingsHelper setting = bvSDK.getMeetingSettingsHelper();
        if (setting != null) {
            setting.setCustomizedMeetingUIEnabled(isCustomizedMeetingUIEnabled);
        } else {
            Log.e(TAG, "======== MeetingSettingHelper instance is null =========");
        }
        //noinspection deprecation
        PreferenceUtil.saveBooleanValue("sdk_hide_screen_share_toolbar_annotation", false);
        //noinspection deprecation
        PreferenceUtil.saveBooleanValue("sdk_hide_screen_share_toolbar_stopshare", false);
    }

    @Override
    public void onZoomSDKLogoutResult(long errorCode) {
        if (loginListenerList.size() > 0) {
            for (BizAVLoginListener listener : loginListenerList) {
                if (listener != null) {
                    listener.onbvSDKLogoutResult(errorCode);
                }
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                if (listener != null)
                    listener.onbvSDKLogoutResult(errorCode);
            }
        }
        if (errorCode == 0) {
            bvSDK.removeAuthenticationListener(this);
        }
    }

    @Override
    public void onZoomIdentityExpired() {
        if (loginListenerList.size() > 0) {
            for (BizAVLoginListener listener : loginListenerList) {
                if (listener != null) {
                    listener.onbvIdentityExpired();
                }
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                if (listener != null)
                    listener.onbvIdentityExpired();
            }
        }
        String jData =  JsonUtil.toJson("result", 0);
        BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onIdentityExpired", jData);
    }

    @Override
    public void onZoomAuthIdentityExpired() {
        if (initListenerList.size() > 0) {
            for (BizAVInitListener listener : initListenerList) {
                if (listener != null) {
                    listener.onbvAuthIdentityExpired();
                }
            }
        } else if (loginListenerList.size() > 0) {
            for (BizAVLoginListener listener : loginListenerList) {
                if (listener != null) {
                    listener.onbvAuthIdentityExpired();
                }
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                if (listener != null)
                    listener.onbvAuthIdentityExpired();
            }
        }
        String jData =  JsonUtil.toJson("result", 0);
        BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onAuthIdentityExpired", jData);
    }

    /**
     * Polls for up to 15 seconds, once per second. If the own user id never appears in that time,
     * onFinish does nothing, so onCallConnected is never sent and isInmeeting stays false.
     */
    private void startGetUserIdTimer(AVMeetingStatus meetingStatus, int errorCode, int internalErrorCode){
        cancelGetUserIdTimer();
        timer = new GetUserIdTimer(15000, 1000, meetingStatus, errorCode, internalErrorCode);
        timer.start();
    }

    private void cancelGetUserIdTimer(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    // Polls until the own user id is known, then reports the call as connected
    class GetUserIdTimer extends CountDownTimer {
        AVMeetingStatus meetingStatus;
        int errorCode;
        int internalErrorCode;
        public GetUserIdTimer(long millisInFuture, long countDownInterval, AVMeetingStatus status, int error, int inError){
            super(millisInFuture, countDownInterval);
            meetingStatus = status;
            errorCode = error;
            internalErrorCode = inError;
        }
        @Override
        public void onTick(long l) {
            // Waits until the SDK returns a non-zero own id, then reads the user info and sends
            // onCallConnected with the id and host flag. After that, in-meeting status reports are
            // enabled and the timer is stopped, so the notification goes out once per start.
            if(0L != getMyUserID()){
                userInfo = inMeetingController.getMyUserInfo();
                try {
                    JSONObject data = new JSONObject();
                    //set call result
                    data.put("result",0);
                    data.put("userid",userInfo.getUserId()+"");
                    data.put("is_host",checkIsHost());
                    if(mUseNewSendGroup){
                        BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onCallConnected", data.toString());
                    } else {
                        BizAVSDKManager.getInstance().sendAVNotify("MeetingServiceEvent", "onCallConnected", data.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                isInmeeting = true;
                cancelGetUserIdTimer();
            }
        }

        @Override
        public void onFinish() {
        }
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus status, int i, int i1) {
        Log.i("BizBVManage", "onMeetingStatusChanged, meetingStatus=" + status + ", errorCode=" + i + ", internalErrorCode=" + i1);
        currentStatus = status;

        if(null != bvSDK.getInMeetingService().getInMeetingBOController()) {
            bvSDK.getInMeetingService().getInMeetingBOController().addListener(this);
        }
        AVMeetingStatus avMeetingStatus = AVMeetingStatus.getStatus(status);
        if (avMeetingStatus == AVMeetingStatus.MEETING_STATUS_CONNECTING) {

        } else if (avMeetingStatus == AVMeetingStatus.MEETING_STATUS_INMEETING) {
            startGetUserIdTimer(avMeetingStatus, i, i1);

            // The current meeting URL is copied to the clipboard only when this imported check
            // returns true.
            if (a_2.a()) {
                ClipboardManager cb = (ClipboardManager) context.getSystemService(Activity.CLIPBOARD_SERVICE);
                cb.setPrimaryClip(ClipData.newPlainText("Label", bvSDK.getMeetingService().getCurrentMeetingUrl()));
            }

            //reset own display name
            bvSDK.getInMeetingService().changeName(mMyDislplayName, getMyUserID());
        } else if (avMeetingStatus == AVMeetingStatus.MEETING_STATUS_DISCONNECTING) {
            try {
                JSONObject data = new JSONObject();
                //set call result
                data.put("result", i);
                if(mUseNewSendGroup){
                    Log.i(TAG, "onMeetingStatusChanged, meetingStatus=  BizCenterPortTool. mUseNewSendGroup  AAAA ");
                    BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onCallEnd", data.toString());
                } else {
                    Log.i(TAG, "onMeetingStatusChanged, meetingStatus=  BizCenterPortTool. mUseNewSendGroup  BBBBBB ");
                    BizAVSDKManager.getInstance().sendAVNotify("MeetingServiceEvent", "onCallEnd", data.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            isInmeeting = false;
        } else if (avMeetingStatus == AVMeetingStatus.MEETING_STATUS_FAILED) {
            String errorMsg;
            // The reason text comes from BVMeetingError for the error code. An internal code of 12
            // replaces it with MEETING_FAIL_CONFLOCKED, whatever the error code was.
            errorMsg = getErrorReason(new BVMeetingError(), i);
            if (i1 == 12)
                errorMsg = "MEETING_FAIL_CONFLOCKED";
            Log.i(TAG, "onMeetingStatusChanged,MEETING_FAIL_UNKNOWN"  + errorMsg);
            try {
                JSONObject data = new JSONObject();
                //set call fail result
                data.put("result", i);
                //set call fail reason
                data.put("reason", errorMsg);
                if(mUseNewSendGroup){
                    BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onCallFailed", data.toString());
                } else
                    BizAVSDKManager.getInstance().sendAVNotify("MeetingServiceEvent", "onCallFailed", data.toString());
                Log.d(TAG, "MeetingServiceEvent------onCallFailed");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            isInmeeting = false;
        } else if (avMeetingStatus == AVMeetingStatus.MEETING_STATUS_IN_WAITING_ROOM || avMeetingStatus == AVMeetingStatus.MEETING_STATUS_WAITINGFORHOST) {
            try {
                JSONObject data = new JSONObject();
                //set call result
                data.put("result", 0);
                // Every waiting state sends onCallStatusChanged with the status name. The new
                // group also sends a dedicated WaitingForHost or InWaitingRoom event.
                data.put("status", avMeetingStatus.toString());
                if(mUseNewSendGroup){
                    BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onCallStatusChanged", data.toString());
                    if (avMeetingStatus == AVMeetingStatus.MEETING_STATUS_WAITINGFORHOST) {
                        JSONObject jsonData = new JSONObject();
                        jsonData.put("status","WaitingForHost");
                        BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "WaitingForHost", jsonData.toString());
                    }
                    if (avMeetingStatus == AVMeetingStatus.MEETING_STATUS_IN_WAITING_ROOM) {
                        JSONObject jsonData = new JSONObject();
                        jsonData.put("status","InWaitingRoom");
                        BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "InWaitingRoom", jsonData.toString());
                    }
                } else
                    BizAVSDKManager.getInstance().sendAVNotify("MeetingServiceEvent", "onCallStatusChanged", data.toString());
                Log.d(TAG, "MeetingServiceEvent------onCallStatusChanged");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            isInmeeting = false;
        }

        if (meetingServiceListenerList.size() > 0) {
            for (BizAVMeetingServiceListener listener : meetingServiceListenerList) {
                if (listener != null) {
                    listener.onMeetingStatusChanged(avMeetingStatus, i, i1);
                }
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                if (listener != null)
                    listener.onMeetingStatusChanged(avMeetingStatus, i, i1);
            }
        }
    }

    /**
     * Delegates the code-to-text lookup to the descriptor, so a different error table can be
     * passed in.
     */
    private String getErrorReason(MeetingErrorDescriptor desc, int error) {
        return desc.getFrom(error);
    }

    @Override
    public boolean logout() {
        if (bvSDK.isInitialized()) {
            if (bvSDK.isLoggedIn()) {
                isInmeeting = false;
                mDevices.setCurrentUsed(null);
                mDevices.clear();
                return bvSDK.logoutZoom();
            } else {
                return true;
            }
        }
        return false;
    }


    @Override
    public int	relogin(String username, String pwd, String jwtToken, String domain){
        if(bvSDK.isInitialized()) {
            userName = username;
            password = pwd;
            mJWToken = jwtToken;
            mDomain = domain;
            m_relogin = true;
            reinitSDK();
            return 0;
        }

        Log.e(TAG, "------- AVSdk is not initialization yet!---------");
        return -1;
    }

    @Override
    public void removeListener(BizAVListener listener) {
        listenerList.remove(listener);
    }

    @Override
    public void removeInitListener(BizAVInitListener listener) {
        initListenerList.remove(listener);
    }

    @Override
    public void removeLoginListener(BizAVLoginListener listener) {
        loginListenerList.remove(listener);
    }

    @Override
    public void removeMeetingServiceListener(BizAVMeetingServiceListener listener) {
        meetingServiceListenerList.remove(listener);
    }

    @Override
    public void removeInMeetingListener(BizAVInMeetingListener listener) {
        Log.d("BizBVManage", String.format("---------call : removeInMeetingListener() before list size : %d-----------", inMeetingListenerList.size()));
        inMeetingListenerList.remove(listener);
        Log.d("BizBVManage", String.format("---------call : removeInMeetingListener() after list size : %d-----------", inMeetingListenerList.size()));
    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                if (listener != null)
                    listener.onMeetingNeedPasswordOrDisplayName(needPassword, needDisplayName);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                if (listener != null)
                    listener.onMeetingNeedPasswordOrDisplayName(needPassword, needDisplayName);
            }
        }
    }

    @Override
    public void onWebinarNeedRegister() {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                if (listener != null)
                    listener.onWebinarNeedRegister();
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                if (listener != null)
                    listener.onWebinarNeedRegister();
            }
        }
    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler) {
        handler.setRegisterWebinarInfo(mMyDislplayName, "webinar_user@meeting.example", false);
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                if (listener != null)
                    listener.onJoinWebinarNeedUserNameAndEmail();
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                if (listener != null)
                    listener.onJoinWebinarNeedUserNameAndEmail();
            }
        }
    }

    @Override
    public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler handler) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMeetingNeedColseOtherMeeting();
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMeetingNeedColseOtherMeeting();
            }
        }
    }

    @Override
    public void onMeetingFail(int i, int i1) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMeetingFail(i, i1);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMeetingFail(i, i1);
            }
        }
    }

    @Override
    public void onMeetingLeaveComplete(long reasonCode) {
        Log.d(TAG, "-----------onMeetingLeaveComplete-----------");
        final HashMap<Long, String> hash = new HashMap<>();
        hash.put(2L,"EndMeetingReason_EndByHost");
        hash.put(6L, "EndMeetingReason_HostStartAnotherMeeting");
        hash.put(7L,"EndMeetingReason_NetworkBroken");
        hash.put(0L,"EndMeetingReason_None");
        hash.put(4L, "EndMeetingReason_FreeMeetingTimeOut");
        hash.put(3L, "EndMeetingReason_JBHTimeOut");
        hash.put(5L,"EndMeetingReason_NoAttendee");
        hash.put(1L, "EndMeetingReason_KickByHost");

        final JSONObject data = new JSONObject();
        try {
            data.put("reason", hash.get(reasonCode));
            if(mUseNewSendGroup){
                BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onEndReason", data.toString());
            } else
                BizAVSDKManager.getInstance().sendAVNotify("MeetingVideoCtrlEvent", "onActiveVideoUserChanged", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(MeetingStatus.MEETING_STATUS_RECONNECTING != currentStatus) {
            // Unlike most callbacks, this one notifies the in-meeting list and the general list,
            // not one or the other.
            if (inMeetingListenerList.size() > 0) {
                for (BizAVInMeetingListener listener : inMeetingListenerList) {
                    listener.onMeetingLeaveComplete(reasonCode);
                }
            }
            if (listenerList.size() > 0) {
                for (BizAVListener listener : listenerList) {
                    listener.onMeetingLeaveComplete(reasonCode);
                }
            }
        }
    }

    @Override
    public void onMeetingUserJoin(List<Long> list) {
            Log.d(TAG, "MeetingServiceEvent------onUserJoin");
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMeetingUserJoin(list);
            }
        }
        if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMeetingUserJoin(list);
            }
        }
    }

    @Override
    public void onMeetingUserLeave(List<Long> list) {
        InMeetingService meetingService = bvSDK.getInMeetingService();
        if (meetingService != null) {
            if (!meetingService.isHostUser(meetingService.getMyUserID())) {
                Log.i(TAG, String.format("----------- onUserLeft : my id %d, is host ----------",
                    meetingService.getMyUserID(), meetingService.isHostUser(meetingService.getMyUserID())));
            } else {
                for (int i = 0, size = list.size(); i < size; ++i) {
                    list.get(i);
                    long id = list.get(i);
                    try {
                        JSONObject jData = new JSONObject();
                        jData.put("userid", Long.toString(id));
                        BizAVSDKManager.getInstance().sendAVNotify("MeetingParticipantsCtrl", "onUserLeft", jData.toString());
                    } catch(Exception e) {
                        Log.d(TAG, "onMeetingUserLeave");
                    }
                }
                Log.d(TAG, "MeetingServiceEvent------onUserLeft");
                if (inMeetingListenerList.size() > 0) {
                    for (BizAVInMeetingListener listener : inMeetingListenerList) {
                        listener.onMeetingUserLeave(list);
                    }
                }
                if (listenerList.size() > 0) {
                    for (BizAVListener listener : listenerList) {
                        listener.onMeetingUserLeave(list);
                    }
                }
            }
        } else {
            Log.i(TAG, "------InMeetingService is null----");
        }
    }

    @Override
    public void onMeetingUserUpdated(long l) {
        JSONObject jData = new JSONObject();
        try {
            jData.put("result", 0);
            jData.put("userid", Long.toString(l));
            BizAVInMeetingUserInfo userInfo = getInMeetingController().getUserInfoById(l);
			jData.put("name", userInfo != null ? userInfo.getUserName() : "");
        } catch (JSONException e) {

		}
        if(mUseNewSendGroup){
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onUserNameChanged", jData.toString());
        } else
            BizAVSDKManager.getInstance().sendAVNotify("MeetingParticipantsCtrlListener", "onUserNameChanged", jData.toString());
        Log.d(TAG, "MeetingServiceEvent------onUserNameChanged");
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMeetingUserUpdated(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMeetingUserUpdated(l);
            }
        }
    }

    @Override
    public void onMeetingHostChanged(long l) {
        final JSONObject data = new JSONObject();
        try {
            data.put("result", 0);
            data.put("new_host_userid", Long.toString(l));
        } catch (JSONException e) {

        }
        if(mUseNewSendGroup){
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onHostChangeNotification", data.toString());
        } else
            BizAVSDKManager.getInstance().sendAVNotify("MeetingParticipantsCtrlListener", "onHostChangeNotification", data.toString());
        Log.d(TAG, "MeetingServiceEvent------onHostChangeNotification");
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMeetingHostChanged(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMeetingHostChanged(l);
            }
        }
    }

    @Override
    public void onMeetingCoHostChanged(long l) {
        final JSONObject data = new JSONObject();
        try {
            data.put("result", 0);
            data.put("userid", Long.toString(l));
            BizAVInMeetingUserInfo userInfo = getInMeetingController().getUserInfoById(l);
            data.put("is_cohost", userInfo != null ? userInfo.getInMeetingUserRole() == BizAVInMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST : false);
        } catch (JSONException e) {

        }
        if(mUseNewSendGroup){
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onCoHostChangeNotification", data.toString());
        } else
            BizAVSDKManager.getInstance().sendAVNotify("MeetingParticipantsCtrlListener", "onCoHostChangeNotification", data.toString());
        Log.d(TAG, "MeetingServiceEvent------onCoHostChangeNotification");
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMeetingCoHostChanged(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMeetingCoHostChanged(l);
            }
        }
    }

    @Override
    public void onActiveVideoUserChanged(long l) {
        final JSONObject data = new JSONObject();
        try {
            data.put("result", 0);
            data.put("userid", Long.toString(l));
        } catch (JSONException e) {

        }
        if(mUseNewSendGroup){
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onActiveVideoUserChanged", data.toString());
        } else
            BizAVSDKManager.getInstance().sendAVNotify("MeetingVideoCtrlEvent", "onActiveVideoUserChanged", data.toString());
        Log.d(TAG, "MeetingServiceEvent------onActiveVideoUserChanged");
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onActiveVideoUserChanged(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onActiveVideoUserChanged(l);
            }
        }
    }

    @Override
    public void onActiveSpeakerVideoUserChanged(long l) {
        final JSONObject data = new JSONObject();
        try {
            data.put("result", 0);
            data.put("userid", Long.toString(l));
        } catch (JSONException e) {

        }
        if(mUseNewSendGroup){
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onActiveSpeakerVideoUserChanged", data.toString());
        } else
            BizAVSDKManager.getInstance().sendAVNotify("MeetingVideoCtrlEvent", "onActiveSpeakerVideoUserChanged", data.toString());
        Log.d(TAG, "MeetingServiceEvent------onActiveSpeakerVideoUserChanged");
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onActiveSpeakerVideoUserChanged(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onActiveSpeakerVideoUserChanged(l);
            }
        }
    }

    @Override
    public void onSpotlightVideoChanged(boolean b) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onSpotlightVideoChanged(b);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onSpotlightVideoChanged(b);
            }
        }
    }

    @Override
    public void reportMyVideoMuteStatus(long l){
        String statusDes = "muted";
        if(!isInmeeting)
            return;

        final JSONObject data = new JSONObject();
        try {
            data.put("result", 0);
            data.put("userid", Long.toString(l));
            BizAVInMeetingUserInfo userInfo = getInMeetingController().getUserInfoById(getMyUserID());
            if(userInfo == null || userInfo.getVideoStatus() == null)
                return;
            boolean mode = userInfo.getVideoStatus().isSending();
            data.put("muted", !mode);
            Log.d(TAG, String.format("--------Report my video status : %s--------", mode ? "unmuted" : statusDes));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(mUseNewSendGroup){
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onUserVideoStatusChange", data.toString());
        } else
            BizAVSDKManager.getInstance().sendAVNotify("MeetingVideoCtrlEvent", "onUserVideoStatusChange", data.toString());
    }

    @Override
    public void onUserVideoStatusChanged(long l) {
        if(!isInmeeting)
            return;

        final JSONObject data = new JSONObject();
        try {
            data.put("result", 0);
            data.put("userid", Long.toString(l));
            BizAVInMeetingUserInfo userInfo = getInMeetingController().getUserInfoById(l);
            if(userInfo == null || userInfo.getVideoStatus() == null)
                return;
            data.put("muted", !userInfo.getVideoStatus().isSending());
        } catch (JSONException e) {

        }
        if(mUseNewSendGroup){
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onUserVideoStatusChange", data.toString());
        } else
            BizAVSDKManager.getInstance().sendAVNotify("MeetingVideoCtrlEvent", "onUserVideoStatusChange", data.toString());
        Log.d(TAG, "MeetingServiceEvent------onUserVideoStatusChange");
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onUserVideoStatusChanged(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onUserVideoStatusChanged(l);
            }
        }
    }

    @Override
    public void onUserVideoStatusChanged(long userId, VideoStatus videoStatus) {
        Log.d(TAG,String.format("-----------Video status changed : user id = %d, status = %s------------", userId, videoStatus.toString()));
        Log.d(TAG,String.format("------Meeting listener list size : %d-----", inMeetingListenerList.size()));
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onUserVideoStatusChanged(userId, BizInMeetingVideoStatus.getBizInMeetingVideoStatus(videoStatus));
                Log.d(TAG,String.format("---------Call listener : %s----------", listener.getClass().toString()));
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onUserVideoStatusChanged(userId, BizInMeetingVideoStatus.getBizInMeetingVideoStatus(videoStatus));
                Log.d(TAG,String.format("---------Call BizAVlistener : %s----------", listener.getClass().toString()));
            }
        }
    }

    @Override
    public void onUserNetworkQualityChanged(long l) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onUserNetworkQualityChanged(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onUserNetworkQualityChanged(l);
            }
        }
    }

    @Override
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError mobileRTCMicrophoneError) {
        Log.d(TAG,String.format("************* Microphone error : user id = %s *********", mobileRTCMicrophoneError.toString()));
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMicrophoneStatusError();
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMicrophoneStatusError();
            }
        }
    }

    @Override
    public void onUserAudioStatusChanged(long l) {
        if(!isInmeeting)
            return;

        final JSONObject data = new JSONObject();
        try {
            data.put("result", 0);
            final JSONObject audioStatus = new JSONObject();
            audioStatus.put("userid", Long.toString(l));
            BizAVInMeetingUserInfo userInfo = getInMeetingController().getUserInfoById(l);
            if(userInfo == null || userInfo.getAudioStatus() == null)
                return;
            audioStatus.put("audio_status",userInfo.getAudioStatus().isMuted() ? "Audio_Muted" : "Audio_UnMuted");
            final JSONArray deviceList = new JSONArray();
            deviceList.put(audioStatus);
            data.put("change_list", deviceList);
        } catch (JSONException e) {
        }
        if(mUseNewSendGroup){
            BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onUserAudioStatusChange", data.toString());
        } else
            BizAVSDKManager.getInstance().sendAVNotify("MeetingAudioCtrlListener", "onUserAudioStatusChange", data.toString());
        Log.d(TAG, "MeetingServiceEvent------onUserAudioStatusChange");

        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onUserAudioStatusChanged(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onUserAudioStatusChanged(l);
            }
        }
    }

    @Override
    public void onUserAudioStatusChanged(long l, AudioStatus audioStatus) {
        Log.d(TAG,String.format("************* Audio status changed : user id = %d, status = %s *********", l, audioStatus.toString()));

        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onUserAudioStatusChanged(l, BizInMeetingAudioStatus.getBizInMeetingAudioStatus(audioStatus));
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onUserAudioStatusChanged(l, BizInMeetingAudioStatus.getBizInMeetingAudioStatus(audioStatus));
            }
        }
    }

    @Override
    public void onHostAskUnMute(long l) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onHostAskUnMute(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onHostAskUnMute(l);
            }
        }
    }

    @Override
    public void onHostAskStartVideo(long l) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onHostAskStartVideo(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onHostAskStartVideo(l);
            }
        }
    }

    @Override
    public void onUserAudioTypeChanged(long l) {
        Log.d(TAG,String.format("************* Audio type changed : user id = %d *********", l));
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onUserAudioTypeChanged(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onUserAudioTypeChanged(l);
            }
        }
    }

    @Override
    public void onMyAudioSourceTypeChanged(int i) {
        Log.d(TAG,String.format("************* My audio type changed : user id = %d *********", i));

        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMyAudioSourceTypeChanged(i);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMyAudioSourceTypeChanged(i);
            }
        }
    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long l, boolean b) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onLowOrRaiseHandStatusChanged(l, b);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onLowOrRaiseHandStatusChanged(l, b);
            }
        }
    }

    @Override
    public void onMeetingSecureKeyNotification(byte[] bytes) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMeetingSecureKeyNotification(bytes);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMeetingSecureKeyNotification(bytes);
            }
        }
    }

    @Override
    public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onChatMessageReceived();
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onChatMessageReceived();
            }
        }
    }

    @Override
    public void onSilentModeChanged(boolean b) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onSilentModeChanged(b);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onSilentModeChanged(b);
            }
        }
    }

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onFreeMeetingReminder(b, b1, b2);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onFreeMeetingReminder(b, b1, b2);
            }
        }
    }

    @Override
    public void onMeetingActiveVideo(long l) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onMeetingActiveVideo(l);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onMeetingActiveVideo(l);
            }
        }
    }

    @Override
    public void onSinkAttendeeChatPriviledgeChanged(int i) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onSinkAttendeeChatPriviledgeChanged(i);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onSinkAttendeeChatPriviledgeChanged(i);
            }
        }
    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int i) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onSinkAllowAttendeeChatNotification(i);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onSinkAllowAttendeeChatNotification(i);
            }
        }
    }

    @Override
    public void onUserNameChanged(long l, String s) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onUserNameChanged(l, s);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onUserNameChanged(l, s);
            }
        }
    }

    @Override
    public void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType freeMeetingNeedUpgradeType, String s) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onFreeMeetingNeedToUpgrade(BizFreeMeetingNeedUpgradeType.getSDKFreeMeetingNeedUpgradeType(freeMeetingNeedUpgradeType), s);
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onFreeMeetingNeedToUpgrade(BizFreeMeetingNeedUpgradeType.getSDKFreeMeetingNeedUpgradeType(freeMeetingNeedUpgradeType), s);
            }
        }
    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStart() {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onFreeMeetingUpgradeToGiftFreeTrialStart();
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onFreeMeetingUpgradeToGiftFreeTrialStart();
            }
        }
    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStop() {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onFreeMeetingUpgradeToGiftFreeTrialStop();
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onFreeMeetingUpgradeToGiftFreeTrialStop();
            }
        }
    }

    @Override
    public void onFreeMeetingUpgradeToProMeeting() {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onFreeMeetingUpgradeToProMeeting();
            }
        } else if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onFreeMeetingUpgradeToProMeeting();
            }
        }
    }

    @Override
    public void setCustomizedNotificationData(int largeIconId, int contentTextId, int contentTitleId) {
        notificationData = new CustomizedNotificationData();
        notificationData.setLargeIconId(largeIconId);
        notificationData.setContentTextId(contentTextId);
        notificationData.setContentTitleId(contentTitleId);
    }

    @Override
    public void setCustomizedMeetingUIEnabled(boolean enable) {
        isCustomizedMeetingUIEnabled = enable;
    }

    @Override
    public BizAVMeetingSettingManage getSettingUIManage() {
        if (bvSDK.isInitialized()) {
            if (null == meetingSettingManage) {
                meetingSettingManage = new BizBVMeetingSettingManage(bvSDK);
            }
            return meetingSettingManage;
        }
        return null;
    }

    @Override
    public void onMeetingLockedStatus(boolean isLocked) {
        final JSONObject data = new JSONObject();
        try {
            data.put("lock", isLocked);
            if(mUseNewSendGroup){
                BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onMeetingLocked", data.toString());
            } else
                BizAVSDKManager.getInstance().sendAVNotify("MeetingServiceEvent", "onMeetingLocked", data.toString());
        } catch (JSONException e) {
        }
    }

    @Override
    public void onHasCreatorRightsNotification(IBOCreator iboCreator) {
        Log.d(TAG, "AAAAAAAAAAAAAAA onHasCreatorRightsNotification " + iboCreator);
    }

    @Override
    public void onHasAdminRightsNotification(IBOAdmin iboAdmin) {
        Log.d(TAG, "AAAAAAAAAAAAAAA onHasAdminRightsNotification " + iboAdmin);
    }

    @Override
    public void onHasAssistantRightsNotification(IBOAssistant iboAssistant) {
        Log.d(TAG, "AAAAAAAAAAAAAAA onHasAssistantRightsNotification " + iboAssistant);
    }

    @Override
    public void onHasAttendeeRightsNotification(IBOAttendee iboAttendee) {
        Log.d(TAG, "AAAAAAAAAAAAAAA onHasAttendeeRightsNotification " + iboAttendee);
        mIboAttendee = iboAttendee;

    }

    @Override
    public void onHasDataHelperRightsNotification(IBOData iboData) {
        Log.d(TAG, "AAAAAAAAAAAAAAA onHasDataHelperRightsNotification " + iboData);
    }

    @Override
    public void onLostCreatorRightsNotification() {
        Log.d(TAG, "AAAAAAAAAAAAAAA onLostCreatorRightsNotification");
    }

    @Override
    public void onLostAdminRightsNotification() {
        Log.d(TAG, "AAAAAAAAAAAAAAA onLostAdminRightsNotification");
    }

    @Override
    public void onLostAssistantRightsNotification() {
        Log.d(TAG, "AAAAAAAAAAAAAAA onLostAssistantRightsNotification");
    }

    @Override
    public void onLostAttendeeRightsNotification() {
        Log.d(TAG, "AAAAAAAAAAAAAAA onLostAttendeeRightsNotification");
    }

    @Override
    public void onLostDataHelperRightsNotification() {
        Log.d(TAG, "AAAAAAAAAAAAAAA onLostDataHelperRightsNotification");
    }

    @Override
    public void onNewBroadcastMessageReceived(String s) {
        Log.d(TAG, "AAAAAAAAAAAAAAA onNewBroadcastMessageReceived" + s);
    }

    @Override
    public void setConfNotificationChannelId(String s) {
        if (bvSDK.isInitialized()) {
            if (null != bvSDK.getMeetingSettingsHelper()) {
                bvSDK.getMeetingSettingsHelper().setConfNotificationChannelId(s);
            } else {
                Log.e(TAG, "======== MeetingSettingHelper instance is null =========");
            }
        }
    }

    @Override
    public void setInviteContent(String emailTopic, String emailContent, String smsContent, String copyUrlText) {
        MenuInviteBean menuInviteBean = new MenuInviteBean();
        menuInviteBean.setEmailTopic(emailTopic);
        menuInviteBean.setEmailContent(emailContent);
        menuInviteBean.setSmsContent(smsContent);
        menuInviteBean.setCopyUrlText(copyUrlText);
        Log.d(TAG, "setInviteContent() called with: emailTopic = [" + emailTopic + "], emailContent = [" + emailContent + "], smsContent = [" + smsContent + "], copyUrlText = [" + copyUrlText + "]");
        BizCenterPortTool.getInstance().setMenuInviteBean(menuInviteBean);
    }

    @Override
    public void TestJNI() {
        userInfo = inMeetingController.getMyUserInfo();
        try {
            JSONObject data = new JSONObject();
            //set call result
            data.put("result",0);
            data.put("userid",userInfo.getUserId()+"");
            data.put("is_host",checkIsHost());
            if(mUseNewSendGroup){
                BizAVSDKManager.getInstance().sendAVNotify("AV_Group", "onCallConnected", data.toString());
            } else
                BizAVSDKManager.getInstance().sendAVNotify("MeetingServiceEvent", "onCallConnected", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public native void sendAVNotify(String target, String method, String json);
    @Override
    public void sendConfNotify(String target, String method, String json){}

    @Override
    public boolean existDevice(String name) {
        if (null != mDevices) {
            boolean isOK = mDevices.findByName(name);
            Log.i(TAG, String.format("-------Call existDevice : %s, result %s--------", name, (isOK ? "true" : "false")));
            return isOK;
        }
        return true;//Default is used, don't repeat call out
    }

    @Override
    public String getDeviceProp(String name) {
        if (null != mDevices) {
            String json = "";
            DeviceCollection.DeviceProperty prop = mDevices.getDeviceByName(name);
            if (null == prop)
                return json;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("deviceId", prop.mID);
                jsonObject.put("deviceName",prop.mName);
                jsonObject.put("dialString",prop.mIpAddress);
                jsonObject.put("e164Num", prop.mE164Num);
                jsonObject.put("protocolType", prop.mType);
                jsonObject.put("cmdId", prop.mCmdId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json = jsonObject.toString();
            return json;
        }
        return "";
    }

    @Override
    public void deleteDeviceByName(String name) {
        if (null != mDevices) {
            mDevices.deleteByName(name);
        }
    }

    @Override
    public void setLayoutListener(LayoutListener l) {
        mLayoutListener = l;
    }

    @Override
    public void onLayout(String userList, String rectInfo, int layout) {
        if (null != mLayoutListener) {
            Log.i(TAG, String.format("--------onLayout : user list %s, rect json %s--------", userList, rectInfo));
            mLayoutListener.onLayout(userList, rectInfo, layout);
        } else {
            Log.e(TAG, "-------Layout listener is null--------");
        }
    }

    @Override
    public int enableWaitingRoomWhenJoinMeeting(boolean enable) {
        if (bvSDK.isInitialized()) {
            InMeetingService s = bvSDK.getInMeetingService();
            if (null == s) {
                Log.e(TAG, "----Get InMeetingService instance is null----");
                return MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal();
            }
            InMeetingWaitingRoomController c = s.getInMeetingWaitingRoomController();
            if (null == c) {
                Log.e(TAG, "---- Get InMeetingWaitingRoomController instance is null ----");
                return MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal();
            }
            MobileRTCSDKError error = c.enableWaitingRoomOnEntry(enable);
            return error.ordinal();
        } else {
            Log.e(TAG, "------AV SDK is not initial -----");
            return MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal();
        }
    }

    @Override
    public void setCustomUIOption(BizAVManage.CustomUIOption option, boolean visible) {
        Log.d(TAG,String.format("BizBVManage --- setCustomUIOption : option %s, value %d", option.toString(), visible ? 1 : 0));
        if(null == mUICfg) {
            mUICfg = new CustomUICfg();
        }
        if (option == BizAVManage.CustomUIOption.MeetingPanel) {
            mUICfg.setMeetingPanel(visible);
        } else if (option == BizAVManage.CustomUIOption.InviteButton) {
            mUICfg.setInviteButton(visible);
        } else if (option == BizAVManage.CustomUIOption.ShareButton) {
            mUICfg.setShareButton(visible);
        } else if (option == BizAVManage.CustomUIOption.RecordButton) {
            mUICfg.setRecordingButton(visible);
        } else if (option == BizAVManage.CustomUIOption.ChatButton) {
            mUICfg.setChatButton(visible);
        } else if (option == BizAVManage.CustomUIOption.TopbarArrowVisible) {
            mUICfg.setmTopbarArrowVisible(visible);
        } else if(option == BizAVManage.CustomUIOption.TopbarClockVisible) {
            bvSDK.getMeetingSettingsHelper().enableShowMyMeetingElapseTime(visible);
            mUICfg.setmTopbarClockVisible(visible);
        } else if(option == BizAVManage.CustomUIOption.GuestABInvitationMenuVisible) {
            Log.d(TAG, "BizBVManage --- setCustomUIOption : option AAAAAAAAA " );
            mUICfg.setmGuestABInvitationMenuVisible(visible);
        }

    }
    @Override
    public boolean isVisible(BizAVManage.CustomUIOption option) {
        if(null != mUICfg) {
            if(option == CustomUIOption.InviteButton) {
                return mUICfg.mInviteButtonVisible;
            } else if(option == CustomUIOption.MeetingPanel) {
                return mUICfg.mMeetingPanelVisible;
            } else if(option == CustomUIOption.ShareButton) {
                return mUICfg.mShareButtonVisible;
            } else if(option == CustomUIOption.RecordButton) {
                return mUICfg.mRecordingButtonVisible;
            } else if(option == CustomUIOption.ChatButton) {
                return mUICfg.mChatButtonVisible;
            } else if (option == BizAVManage.CustomUIOption.TopbarArrowVisible) {
                return mUICfg.mTopbarArrowVisible;
            } else if(option == BizAVManage.CustomUIOption.TopbarClockVisible) {
                return mUICfg.mTopbarClockVisible;
            } else if(option == BizAVManage.CustomUIOption.GuestABInvitationMenuVisible) {
                return mUICfg.mGuestABInvitationMenuVisible;
            }

        }
        return true;
    }

    @Override
    public void onClosedCaptionReceived(String text) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onClosedCaptionReceived(text);
            }

        }
        if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onClosedCaptionReceived(text);
            }
        }
    }

    @Override
    public void onRecordingStatus(InMeetingServiceListener.RecordingStatus status) {
        if (inMeetingListenerList.size() > 0) {
            for (BizAVInMeetingListener listener : inMeetingListenerList) {
                listener.onRecordingStatus(status);
            }
        }
        if (listenerList.size() > 0) {
            for (BizAVListener listener : listenerList) {
                listener.onRecordingStatus(status);
            }
        }
    }

	/**
	 * UI visibility switches with their defaults: the panel and four buttons start visible, and
	 * the clock, arrow and guest invitation menu start hidden. The outer class reads the fields
	 * directly.
	 */
	private class CustomUICfg {
        private boolean mMeetingPanelVisible = true;
        private boolean mInviteButtonVisible = true;
        private boolean mShareButtonVisible = true;
        private boolean mRecordingButtonVisible = true;
        private boolean mChatButtonVisible = true;
        private boolean mTopbarClockVisible = false;
        private boolean mTopbarArrowVisible = false;
        private boolean mGuestABInvitationMenuVisible = false;

        public void setMeetingPanel(boolean visible) {
            mMeetingPanelVisible = visible;
        }

        public void setInviteButton(boolean visible) {
            mInviteButtonVisible = visible;
        }

        public void setShareButton(boolean visible) {
            mShareButtonVisible = visible;
        }

        public void setRecordingButton(boolean visible) {
            mRecordingButtonVisible = visible;
        }

        public void setChatButton(boolean visible) {
            mChatButtonVisible = visible;
        }

        public void setmTopbarArrowVisible(boolean mTopbarArrowVisible) {
            this.mTopbarArrowVisible = mTopbarArrowVisible;
        }

        public void setmTopbarClockVisible(boolean topbarClockVisible) {
            mTopbarClockVisible = topbarClockVisible;
        }

        public void setmGuestABInvitationMenuVisible(boolean guestABInvitationMenuVisible) {
            mGuestABInvitationMenuVisible = guestABInvitationMenuVisible;
        }
    }

    @Override
    public int StartSettingVideoPreview(String var1) {
        return 0;
    }

    @Override
    public void StopSettingVideoPreview() {
    }
}
