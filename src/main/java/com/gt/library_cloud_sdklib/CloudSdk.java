package com.gt.library_cloud_sdklib;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.gt.config.net.BuildConfigLocal;
import com.gt.library_cloud_sdklib.cloudpermission.CloudPermissionRequest;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.xutil.XUtil;
import com.gt.xutil.app.AppUtils;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.gt.library.net.base.IHttpCallBack;
import com.gt.library.net.base.XHttpClient;
import com.gt.library.net.utils.NetSPUtils;
import com.gt.library_cloud_sdklib.utils.CloudCallBack;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;
import us.zoom.sdk.ZoomUIDelegate;

public class CloudSdk {

    /**
     * Read once from BuildConfigLocal when the class loads. serverUrl is the base of every
     * /cloudvideo/ request and, without its scheme, the SDK domain in sdkManager; appKey and
     * appSecret go both to the SDK init and to the login body.
     */
    public final static String serverUrl = BuildConfigLocal.getInstance().getCloud_video_serverurl();
    public final static String appKey = BuildConfigLocal.getInstance().getCloud_video_appkey();
    public final static String appSecret = BuildConfigLocal.getInstance().getCloud_video_appsecret();
    /**
     * External storage root plus /Android/data/ plus the app's package name, computed once at
     * class load.
     */
    public final static String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + AppUtils.getPackageName();
    //会议链接
    public static String shareURl = BuildConfigLocal.getInstance().getStrImageUrl() + "/space/meeting/share.html?openWebview=2&p=";
    public static boolean isHtmlInvoke;
    /**
     * Set true by loginThirdByOAuth after a login reply with code 0. Each meeting action checks it
     * first and, while it is false, starts updateRetryConnection instead of sending commands.
     */
    public static boolean isLogin;
    public static String conferenceId;
    public static String conferenceDialNumber;
    public static String startTime;
    public static String duration;
    public static String confId;
    public static String title;
    public static int isMeetingTYPE;
    public static int isHostClass;
    /**
     * Shared by every instance. The constructor overwrites it only with a non-null Activity, so
     * getInstance(null) keeps the last screen. The loading dialog and the SDK join both use it.
     */
    public static Activity sdkActivity;
    public static Activity startActivity;
    public static CloudSdk mInstance;
    static String className = "";
    public static ZoomUIDelegate zoomUIDelegate;

    /**
     * Room title, id and participant limit copied from the first confRoomsearch entry. A key
     * missing from the reply leaves the value this instance already held, which is null on a fresh
     * instance.
     */
    private String meetingTile;
    private String mRoomId;
    private String participantLimit;
    public static CloudPermissionRequest cloudPermissionRequest;
    public static String meetingsNumber;
    /**
     * Usernames of the invitees in the current creation flow. The pushes in HandlingPushMessages
     * and MakeMeeting send this list as toUserIds.
     */
    ArrayList<String> nameList = new ArrayList<>();

    /**
     * Participant entries for confcreate: one for each id that user_search_list returned, then the
     * creator's own entry, which startMakeMeeting or MakeMeeting appends after the lookup, so the
     * creator comes last.
     */
    private JSONArray arrayObj;
    /** The conference service's token for this user's commands, from the sign-in. */
    private static String cloudToken;
    /**
     * True while a sign-in started by updateRetryConnection is running, so repeated failed actions
     * don't start a second SDK init. The init and login callbacks reset it.
     */
    private static boolean signingIn;
    /**
     * Both start on. setMeetings changes them and join reads them, and they keep their values
     * across instances until the next setMeetings call.
     */
    private static boolean audioOn = true;
    private static boolean videoOn = true;

    private CloudSdk(Activity activity) {
        // the screen the SDK signs in and shows its dialogs from
        if (activity != null) {
            sdkActivity = activity;
        }
    }

    /**
     * Returns a new object on every call despite the name. The lists and room fields of one
     * creation flow are therefore not shared with another call; only static state is. A non-null
     * Activity replaces sdkActivity.
     */
    public static synchronized CloudSdk getInstance(Activity activity) {
        return new CloudSdk(activity);
    }

    /**
     * Creates an instant meeting with several invitees: it looks up a room, turns the usernames
     * into service ids, creates the meeting and sends the invitations with type 1. With an empty
     * list the loading dialog closes and no meeting is created.
     */
    public void multiCloudVideoMeeting(List<String> multiUserNameList) {
        isMeetingState();
        if (isLogin) {
            arrayObj = new JSONArray();
            nameList.clear();
            // Every instant meeting is entered with the microphone and camera on.
            setMeetings(true, true);
            CloudLoadingDialog.showWaitingDialog(sdkActivity, true);
            // confRoomsearch returns the user's rooms as a list, which sendCommentSdkDataCallBack
            // delivers as an org.json JSONArray.
            sendCommentSdkDataCallBack("CTRL_CMD", "confRoomsearch", "{}", new CloudSdkReplyDataCallBack() {
                @Override
                public void onReplySuccess(Object data) {
                    try {
                        // An empty JSONArray prints as [], so this check passes; the catch around
                        // getJSONObject(0) handles the empty case.
                        if (!TextUtils.isEmpty(data.toString())) {
                            JSONArray jsonArray = (JSONArray) data;
                            if (jsonArray != null) {
                                // Only the first room is used. If the list is empty, getJSONObject
                                // throws a JSONException, and the catch below closes the dialog.
                                JSONObject object = jsonArray.getJSONObject(0);
                                if (object != null) {
                                    if (object.has("title")) {
                                        meetingTile = object.getString("title");
                                    }
                                    if (object.has("participantLimit")) {
                                        participantLimit = object.getString("participantLimit");
                                    }
                                    if (object.has("roomId")) {
                                        mRoomId = object.getString("roomId");
                                    }

                                    // Invitees stay in nameList by username for the push, while
                                    // their service ids go into arrayObj for confcreate.
                                    if (multiUserNameList.size()>0){
                                        nameList.addAll(multiUserNameList);
                                        UserNameInCloudUserId(multiUserNameList, new CloudSdkReplyDataCallBack() {
                                            @Override
                                            public void onReplySuccess(Object data) {
                                                // The user_search_list reply carries the users in
                                                // result.data. Each id becomes a participant entry
                                                // built with the flag false; the creator's own entry
                                                // uses true.
                                                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data.toString());
                                                if (jsonObject.containsKey("result")) {
                                                    com.alibaba.fastjson.JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                                                    com.alibaba.fastjson.JSONArray jsonArrayResult = jsonObjectResult.getJSONArray("data");
                                                    // A malformed entry ends the loop without a message.
                                                    // The meeting is still created with the ids read so
                                                    // far plus the creator.
                                                    try {
                                                        for (int i = 0; i < jsonArrayResult.size(); i++) {
                                                            com.alibaba.fastjson.JSONObject objectList = com.alibaba.fastjson.JSONObject.parseObject(jsonArrayResult.get(i).toString());
                                                            String id = objectList.getString("id");
                                                            JSONObject jsonObject2 = CloudSdkUtils.getJsonObject(id, false);
                                                            arrayObj.put(jsonObject2);
                                                        }
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                // This runs even when the reply has no result key;
                                                // then the creator is the only participant.
                                                startMakeMeeting(meetingTile, mRoomId, participantLimit, 1);
                                            }

                                            @Override
                                            public void onReplyError(Object data) {
                                                // Lookup errors arrive as the service's msg text or
                                                // the fixed network message and are shown after the
                                                // dialog closes.
                                                CloudLoadingDialog.dismiss();
                                                ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                                            }
                                        });
                                    } else {
                                        CloudLoadingDialog.dismiss();
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CloudLoadingDialog.dismiss();
                    }
                }

                @Override
                public void onReplyError(Object data) {
                    CloudLoadingDialog.dismiss();
                    ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                }
            });


        } else {
            // The toast uses the success style. The retry starts a sign-in only when none is
            // already running.
            ToastUtils.showControlToast("会议启动失败，请稍候重试！", ToastUtils.ToastType.SUCCESS, true);
            updateRetryConnection();
        }
    }
    /**
     * 即时呼叫单个用户
     */
    public void ImSingleVideoMeetings(String userName) {
        // Same chain as multiCloudVideoMeeting for a single username. It ends in startMakeMeeting
        // with type 0, so the invitee gets the backend push but no IM conversation event.
        isMeetingState();
        if (isLogin) {
            arrayObj = new JSONArray();
            nameList.clear();
            setMeetings(true, true);
            CloudLoadingDialog.showWaitingDialog(sdkActivity, true);
            sendCommentSdkDataCallBack("CTRL_CMD", "confRoomsearch", "{}", new CloudSdkReplyDataCallBack() {
                @Override
                public void onReplySuccess(Object data) {
                    try {

                        if (!TextUtils.isEmpty(data.toString())) {
                            JSONArray jsonArray = (JSONArray) data;
                            if (jsonArray != null) {
                                // An empty room list throws here, and the catch closes the dialog,
                                // as in the batch flow.
                                JSONObject object = jsonArray.getJSONObject(0);
                                if (object != null) {
                                    if (object.has("title")) {
                                        meetingTile = object.getString("title");
                                    }
                                    if (object.has("participantLimit")) {
                                        participantLimit = object.getString("participantLimit");
                                    }
                                    if (object.has("roomId")) {
                                        mRoomId = object.getString("roomId");
                                    }
                                    // nameList was cleared above, so it holds exactly this user;
                                    // the same list is the lookup input and later the toUserIds.
                                    nameList.add(userName);
                                    UserNameInCloudUserId(nameList, new CloudSdkReplyDataCallBack() {
                                        @Override
                                        public void onReplySuccess(Object data) {
                                            // If the lookup reply has no result key, arrayObj
                                            // holds only the creator, and startMakeMeeting still
                                            // runs.
                                            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data.toString());
                                            if (jsonObject.containsKey("result")) {
                                                com.alibaba.fastjson.JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                                                com.alibaba.fastjson.JSONArray jsonArrayResult = jsonObjectResult.getJSONArray("data");
                                                try {
                                                    for (int i = 0; i < jsonArrayResult.size(); i++) {
                                                        com.alibaba.fastjson.JSONObject objectList = com.alibaba.fastjson.JSONObject.parseObject(jsonArrayResult.get(i).toString());
                                                        String id = objectList.getString("id");
                                                        JSONObject jsonObject2 = CloudSdkUtils.getJsonObject(id, false);
                                                        arrayObj.put(jsonObject2);
                                                    }
                                                } catch (Exception e) {
                                                }

                                            }
                                            // Type 0 selects the single-invitee branch of
                                            // HandlingPushMessages.
                                            startMakeMeeting(meetingTile, mRoomId, participantLimit, 0);
                                        }

                                        @Override
                                        public void onReplyError(Object data) {
                                            CloudLoadingDialog.dismiss();
                                            ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                                        }
                                    });

                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        CloudLoadingDialog.dismiss();
                    }
                }
                @Override
                public void onReplyError(Object data) {
                    CloudLoadingDialog.dismiss();
                    ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                }
            });
        } else {
            // Same sign-in retry as the batch flow.
            ToastUtils.showControlToast("会议启动失败，请稍候重试！", ToastUtils.ToastType.SUCCESS, true);
            updateRetryConnection();
        }
    }

    /*
    创建即时会议
     */
    private void startMakeMeeting(String meetingTitle, String meetingId, String participantLimi, int value) {
        // Shared tail of both instant flows. It sends confcreate with the ad-hoc settings and the
        // participants collected so far, then asks confinfo about the new meeting and passes its
        // ids to HandlingPushMessages with the caller's type.
        try {
            JSONObject dataJsonObject = CloudSdkUtils.set_ADHOC_DataJsonObject(meetingTitle, meetingId, participantLimi);
            // Adds the creator under CloudViewModel.myId, which loginThirdByOAuth set. The entry
            // goes after the invitees.
            JSONObject object = CloudSdkUtils.getJsonObject(CloudViewModel.myId, true);
            arrayObj.put(object);
            dataJsonObject.put("participants", arrayObj);
            // confcreate's data is the new conference id as text, which confinfo expects under
            // confid.
            sendCommentSdkDataCallBack("CTRL_CMD", "confcreate", dataJsonObject.toString(), new CloudSdkReplyDataCallBack() {
                @Override
                public void onReplySuccess(Object data) {
                    // The loading dialog closes as soon as confcreate answers, before the delayed
                    // confinfo query. A confinfo failure shows an error toast.
                    CloudLoadingDialog.dismiss();
                    // An empty id skips confinfo, so the meeting exists but no invitation is sent.
                    if (!TextUtils.isEmpty(data.toString())) {
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("confid", data.toString());
                        jsonObject.put("version", "2.0");
                        // confinfo is sent 500 ms later. new Handler() binds to the looper of the
                        // thread that delivered this reply.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The request body is {"confid": id, "version": "2.0"}.
                                sendCommentSdkDataCallBack("CTRL_CMD", "confinfo", jsonObject.toString(), new CloudSdkReplyDataCallBack() {
                                    @Override
                                    public void onReplySuccess(Object data) {
                                        if (!TextUtils.isEmpty(data.toString())) {
                                            try {
                                                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data.toString());
                                                if (jsonObject != null) {
                                                    // Two reply shapes are accepted: a wrapper whose
                                                    // result.id is confinfo, with the fields in
                                                    // result.data, or the fields at top level. A wrapper
                                                    // with any other id sends nothing.
                                                    if (jsonObject.containsKey("result")) {
                                                        com.alibaba.fastjson.JSONObject resultObject = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.getString("result"));
                                                        if (resultObject != null) {
                                                            if (resultObject.containsKey("id")) {
                                                                if (TextUtils.equals("confinfo", resultObject.getString("id"))) {
                                                                    //是创建信息
                                                                    //创建成功后的信息推送
                                                                    if (resultObject.containsKey("data")) {
                                                                        com.alibaba.fastjson.JSONObject resultDataObject = com.alibaba.fastjson.JSONObject.parseObject(resultObject.getString("data"));
                                                                        if (resultDataObject != null) {
                                                                            // Missing fields stay empty strings.
                                                                            // HandlingPushMessages then rejects an empty
                                                                            // conference id or dial number with a toast.
                                                                            String conferenceId = "";
                                                                            if (resultDataObject.containsKey("conferenceId")) {
                                                                                conferenceId = resultDataObject.getString("conferenceId");
                                                                            }
                                                                            String conferenceDialNumber = "";
                                                                            if (resultDataObject.containsKey("conferenceDialNumber")) {
                                                                                conferenceDialNumber = resultDataObject.getString("conferenceDialNumber");
                                                                            }
                                                                            String meetingTitle = "";
                                                                            if (resultDataObject.containsKey("title")) {
                                                                                meetingTitle = resultDataObject.getString("title");
                                                                            }
                                                                            String ownerNickName = "";
                                                                            if (resultDataObject.containsKey("ownerNickName")) {
                                                                                ownerNickName = resultDataObject.getString("ownerNickName");
                                                                            }
                                                                            // value carries the caller's type: 1 from the batch
                                                                            // flow, 0 from the single flow.
                                                                            HandlingPushMessages(conferenceId, conferenceDialNumber, meetingTitle, ownerNickName, value);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Top-level reply shape: the same four fields are
                                                        // read directly from the reply object.
                                                        String conferenceId = "";
                                                        if (jsonObject.containsKey("conferenceId")) {
                                                            conferenceId = jsonObject.getString("conferenceId");
                                                        }
                                                        String conferenceDialNumber = "";
                                                        if (jsonObject.containsKey("conferenceDialNumber")) {
                                                            conferenceDialNumber = jsonObject.getString("conferenceDialNumber");
                                                        }
                                                        String meetingTitle = "";
                                                        if (jsonObject.containsKey("title")) {
                                                            meetingTitle = jsonObject.getString("title");
                                                        }
                                                        String ownerNickName = "";
                                                        if (jsonObject.containsKey("ownerNickName")) {
                                                            ownerNickName = jsonObject.getString("ownerNickName");
                                                        }
                                                        HandlingPushMessages(conferenceId, conferenceDialNumber, meetingTitle, ownerNickName, value);
                                                    }

                                                }
                                            } catch (Exception e) {
                                                // Any parsing failure, such as data that isn't a
                                                // JSON object, ends here with a toast, and no
                                                // invitation is sent.
                                                ToastUtils.showControlToast("消息发送失败，信息组成格式错误！", ToastUtils.ToastType.ERROR);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onReplyError(Object data) {
                                        // confinfo errors only show a toast, because the dialog
                                        // closed when confcreate answered.
                                        ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                                    }
                                });
                            }
                        }, 500);

                    }
                }

                @Override
                public void onReplyError(Object data) {
                    // A confcreate failure closes the dialog that the instant flow opened.
                    CloudLoadingDialog.dismiss();
                    ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException while building the body closes the dialog, and nothing is sent.
            CloudLoadingDialog.dismiss();
        }
    }

    //具体消息发送：0--单个即时会议，1--批量即时会议
    private void HandlingPushMessages(String conferenceId, String conferenceDialNumber, String meetingTitle, String ownerNickName, int value) {
        // Builds and sends the invitation for a created meeting. Both conferenceId and
        // conferenceDialNumber must be non-empty; otherwise only the format-error toast appears.
        if (!TextUtils.isEmpty(conferenceId)
                && !TextUtils.isEmpty(conferenceDialNumber)) {
            com.alibaba.fastjson.JSONObject pushOMessageObject = new com.alibaba.fastjson.JSONObject();
            // The meeting window is always one hour from now. With now = 1,000,000 ms the end is
            // 1,000,000 + 3,600,000 = 4,600,000 ms, and both times are formatted for the message
            // text.
            long startTimeCloader = DateUtils.getNowMills();
            Long ggTime = 3600000L;
            String stratTimes = DateUtils.formatTimeYMDHMData(startTimeCloader);
            final String endTime = DateUtils.formatTimeYMDHMData(startTimeCloader + ggTime);
            String title = "";
            // Without a meeting title, the text falls back to the name stored under user_name in
            // MMKV, while the encoded link below still carries the empty title.
            if (TextUtils.isEmpty(meetingTitle)) {
                title = ownerNickName + "邀请您加入视频会议【" + MMKVUtils.decode("user_name", "") + "】。会议时间为：" + stratTimes + "至" + endTime + "。请知悉。";
            } else {
                title = ownerNickName + "邀请您加入视频会议【" + meetingTitle + "】。会议时间为：" + stratTimes + "至" + endTime + "。请知悉。";
            }
            // cid, mtid, start (epoch ms), dut (ms) and title form the meeting data that is
            // Base64-encoded and appended after the share URL's p= parameter.
            pushOMessageObject.put("cid", conferenceId);
            pushOMessageObject.put("mtid", conferenceDialNumber);
            pushOMessageObject.put("start", startTimeCloader);
            pushOMessageObject.put("dut", ggTime);
            pushOMessageObject.put("title", meetingTitle);
            //会议信息Base64编码后拼入会议链接
            String encode = Base64.getEncoder().encodeToString(pushOMessageObject.toString().getBytes());
            //推送的信息
            HashMap<String, Object> objectMap = new HashMap<>();
            // Types 0 and 1 send the same backend push to nameList. Type 1 also posts the IM
            // conversation event, and any other value sends nothing.
            switch (value) {
                case 0:
                    //单个即时
                    objectMap.put("toUserIds", nameList);
                    objectMap.put("title", title);
                    objectMap.put("meetingNumber", conferenceDialNumber);
                    objectMap.put("conferenceId", conferenceId);
                    objectMap.put("openPcUrl", shareURl + encode);
                    //后台消息推送
                    CloudSdkUtils.posh(objectMap);
                    break;
                case 1:
                    //批量即时
                    objectMap.put("toUserIds", nameList);
                    objectMap.put("title", title);
                    objectMap.put("meetingNumber", conferenceDialNumber);
                    objectMap.put("conferenceId", conferenceId);
                    objectMap.put("openPcUrl", shareURl + encode);
                    //后台消息推送
                    CloudSdkUtils.posh(objectMap);

                    // In effect the event depends only on meetingTitle. The id and dial number
                    // were checked above, and text made from the two numbers is never empty.
                    com.alibaba.fastjson.JSONObject jsonObjectConversation = CloudSdkUtils.getSendImConversationJsonObject(shareURl + encode,
                            meetingTitle, conferenceDialNumber, conferenceId, ggTime + "", startTimeCloader + "");
                    //发送视频会议会话--参加会议按钮
                    if (!TextUtils.isEmpty(meetingTitle)
                            && !TextUtils.isEmpty(conferenceId)
                            && !TextUtils.isEmpty(conferenceDialNumber)
                            && !TextUtils.isEmpty(String.valueOf(ggTime))
                            && !TextUtils.isEmpty(String.valueOf(startTimeCloader))) {
                        // Posted on GTEventBus as a JSON string under cloud_video_im_push_message
                        // for listeners elsewhere in the app.
                        GTEventBus.post("cloud_video_im_push_message", com.alibaba.fastjson.JSONObject.toJSONString(jsonObjectConversation));
                    }
                    break;
                default:
                    break;
            }
        } else {
            ToastUtils.showControlToast("消息发送失败，信息组成格式错误！", ToastUtils.ToastType.ERROR);
        }
    }

    /**
     * 预约会议
     */
    public void MackCloudVideoMeeting(List<String> multiUserNameList) {
        // This path does not call isMeetingState or setMeetings and does not show the loading
        // dialog. nameList is reset to the given usernames, which the push in MakeMeeting uses.
        if (isLogin) {
            // New participant array for this schedule; the lookup below adds the invitee ids.
            arrayObj = new JSONArray();
            nameList.clear();
            nameList.addAll(multiUserNameList);
            sendCommentSdkDataCallBack("CTRL_CMD", "confRoomsearch", "{}", new CloudSdkReplyDataCallBack() {
                @Override
                public void onReplySuccess(Object data) {
                    try {
                        if (!TextUtils.isEmpty(data.toString())) {
                            JSONArray jsonArray = (JSONArray) data;
                            if (jsonArray != null) {
                                // As in the instant flows, an empty room list throws here. The
                                // exception is only printed: no toast appears and no meeting is
                                // created.
                                JSONObject object = jsonArray.getJSONObject(0);
                                if (object != null) {
                                    if (object.has("title")) {
                                        meetingTile = object.getString("title");
                                    }
                                    if (object.has("participantLimit")) {
                                        participantLimit = object.getString("participantLimit");
                                    }
                                    if (object.has("roomId")) {
                                        mRoomId = object.getString("roomId");
                                    }

                                    // With no usernames the lookup is skipped, and the meeting is
                                    // scheduled for the creator alone.
                                    if (multiUserNameList.size()>0){
                                        UserNameInCloudUserId(multiUserNameList, new CloudSdkReplyDataCallBack() {
                                            @Override
                                            public void onReplySuccess(Object data) {
                                                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data.toString());
                                                if (jsonObject.containsKey("result")) {
                                                    com.alibaba.fastjson.JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                                                    com.alibaba.fastjson.JSONArray jsonArrayResult = jsonObjectResult.getJSONArray("data");
                                                    try {
                                                        for (int i = 0; i < jsonArrayResult.size(); i++) {
                                                            com.alibaba.fastjson.JSONObject objectList = com.alibaba.fastjson.JSONObject.parseObject(jsonArrayResult.get(i).toString());
                                                            String id = objectList.getString("id");
                                                            JSONObject jsonObject2 = CloudSdkUtils.getJsonObject(id, false);
                                                            arrayObj.put(jsonObject2);
                                                        }
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                // This runs even without a result key in the reply;
                                                // then the creator is the only participant.
                                                MakeMeeting(meetingTile, mRoomId, participantLimit);
                                            }

                                            @Override
                                            public void onReplyError(Object data) {
                                                ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                                            }
                                        });
                                    }else {
                                        MakeMeeting(meetingTile, mRoomId, participantLimit);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Room-search parse errors are only printed in this flow.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReplyError(Object data) {
                    ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                }
            });
        } else {
            // Same sign-in retry as the instant flows.
            ToastUtils.showControlToast("会议预约失败，请稍候重试！", ToastUtils.ToastType.SUCCESS, true);
            updateRetryConnection();
        }
    }

    /**
     * Sends confcreate with the schedule settings and the collected participants, then confinfo.
     * Only the result-wrapped confinfo shape is read here, and the push goes to nameList with no
     * IM conversation event.
     */
    private void MakeMeeting(String title, String mRoomId, String participantLimit) {
        try {
            JSONObject dataJsonObject = CloudSdkUtils.setMack_SCHEDULE_DataJsonObject(title, mRoomId, participantLimit);
            // The creator is appended after the invitees, as in startMakeMeeting.
            JSONObject object = CloudSdkUtils.getJsonObject(CloudViewModel.myId, true);
            arrayObj.put(object);
            dataJsonObject.put("participants", arrayObj);

            sendCommentSdkDataCallBack("CTRL_CMD", "confcreate", dataJsonObject.toString(), new CloudSdkReplyDataCallBack() {
                @Override
                public void onReplySuccess(Object data) {
                    // An empty id sends no confinfo and no invitation.
                    if (!TextUtils.isEmpty(data.toString())) {
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("confid", data.toString());
                        jsonObject.put("version", "2.0");
                        // confinfo follows at once, without the 500 ms delay of the instant flow.
                        sendCommentSdkDataCallBack("CTRL_CMD", "confinfo", jsonObject.toString(), new CloudSdkReplyDataCallBack() {
                            @Override
                            public void onReplySuccess(Object data) {
                                if (!TextUtils.isEmpty(data.toString())) {
                                    try {
                                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(data.toString());
                                        if (jsonObject != null) {
                                            if (jsonObject.containsKey("result")) {
                                                com.alibaba.fastjson.JSONObject resultObject = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.getString("result"));
                                                if (resultObject != null) {
                                                    if (resultObject.containsKey("id")) {
                                                        // Only a result wrapper whose id is confinfo is
                                                        // read; a top-level reply sends nothing here.
                                                        if (TextUtils.equals("confinfo", resultObject.getString("id"))) {
                                                            //是创建信息
                                                            //创建成功后的信息推送
                                                            if (resultObject.containsKey("data")) {
                                                                com.alibaba.fastjson.JSONObject resultDataObject = com.alibaba.fastjson.JSONObject.parseObject(resultObject.getString("data"));
                                                                if (resultDataObject != null) {
                                                                    String conferenceId = "";
                                                                    if (resultDataObject.containsKey("conferenceId")) {
                                                                        conferenceId = resultDataObject.getString("conferenceId");
                                                                    }
                                                                    String conferenceDialNumber = "";
                                                                    if (resultDataObject.containsKey("conferenceDialNumber")) {
                                                                        conferenceDialNumber = resultDataObject.getString("conferenceDialNumber");
                                                                    }
                                                                    String meetingTitle = "";
                                                                    if (resultDataObject.containsKey("title")) {
                                                                        meetingTitle = resultDataObject.getString("title");
                                                                    }
                                                                    String ownerNickName = "";
                                                                    if (resultDataObject.containsKey("ownerNickName")) {
                                                                        ownerNickName = resultDataObject.getString("ownerNickName");
                                                                    }
                                                                    // Same one-hour window and encoded share link as
                                                                    // HandlingPushMessages, but the text uses
                                                                    // meetingTitle as it is, even when empty.
                                                                    if (!TextUtils.isEmpty(conferenceId)
                                                                            && !TextUtils.isEmpty(conferenceDialNumber)) {
                                                                        com.alibaba.fastjson.JSONObject pushOMessageObject = new com.alibaba.fastjson.JSONObject();
                                                                        long staStartTime = DateUtils.getNowMills();
                                                                        Long ggTime = 3600000L;
                                                                        String stratTimes = DateUtils.formatTimeYMDHMData(staStartTime);
                                                                        final String endTime = DateUtils.formatTimeYMDHMData(staStartTime + ggTime);
                                                                        String title = ownerNickName + "邀请您加入视频会议【" + meetingTitle + "】。会议时间为：" + stratTimes + "至" + endTime + "。请知悉。";

                                                                        pushOMessageObject.put("cid", conferenceId);
                                                                        pushOMessageObject.put("mtid", conferenceDialNumber);
                                                                        pushOMessageObject.put("start", staStartTime);
                                                                        pushOMessageObject.put("dut", ggTime);
                                                                        pushOMessageObject.put("title", meetingTitle);
                                                                        //会议信息Base64编码后拼入会议链接
                                                                        String encode = Base64.getEncoder().encodeToString(pushOMessageObject.toString().getBytes());
                                                                        //推送的信息
                                                                        HashMap<String, Object> objectMap = new HashMap<>();
                                                                        // nameList holds the usernames MackCloudVideoMeeting
                                                                        // set, even when the id lookup returned no one.
                                                                        objectMap.put("toUserIds", nameList);
                                                                        objectMap.put("title", title);
                                                                        objectMap.put("meetingNumber", conferenceDialNumber);
                                                                        objectMap.put("conferenceId", conferenceId);
                                                                        objectMap.put("openPcUrl", shareURl + encode);
                                                                        //后台消息推送
                                                                        CloudSdkUtils.posh(objectMap);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        ToastUtils.showControlToast("消息发送失败，信息组成格式错误！", ToastUtils.ToastType.ERROR);
                                    }
                                }
                            }

                            @Override
                            public void onReplyError(Object data) {
                                ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                            }
                        });
                    }
                }
                @Override
                public void onReplyError(Object data) {
                    CloudLoadingDialog.dismiss();
                    ToastUtils.showControlToast((String) data, ToastUtils.ToastType.ERROR);
                }
            });
        } catch (JSONException e) {
            // Errors while building the body are only printed, and nothing is sent.
            e.printStackTrace();
        }
    }

    /**
     * 查询用户Id list
     */
    public void UserNameInCloudUserId(List nameList, CloudSdkReplyDataCallBack callBack) {
        // Builds {"username": [...]} in list order and sends it as a TRANS_CMD user_search_list
        // command. The reply reaches callBack unchanged, and on a JSONException the callback is
        // never called.
        JSONObject usernameObject = new JSONObject();
        JSONArray usernameJsonArry = new JSONArray();
        try {
            for (int i = 0; i < nameList.size(); i++) {
                usernameJsonArry.put(i, nameList.get(i));
            }
            usernameObject.put("username", usernameJsonArry);
            sendCommentSdkDataCallBack("TRANS_CMD", "user_search_list", usernameObject.toString(), callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void isMeetingState() {
    }

    public static void setMinimizeWindow(Activity activity) {
    }

    public static void outLogin() {
    }

    /** Signs the SDK in again when it is not (each failed meeting action asks for it). */
    public static void updateRetryConnection() {
        updateRetryConnection(true);
    }

    public static void updateRetryConnection(boolean isRestart) {
        // A sign-in that has finished or is still running turns further calls into no-ops.
        if (isLogin || signingIn) {
            return;
        }
        // Set before sdkManager so that a second failing action during the asynchronous init
        // returns above. The SDK init or login callbacks clear it.
        signingIn = true;
        sdkManager(sdkActivity);
    }

    /**
     * Joins the meeting with this dial number under this name (and password, when it has one): the
     * conference service checks it, then the SDK enters it.
     */
    public void sendCommentCTRL_CMD(Activity activity, String ctrl_cmd, String cmd, String data) {
        // The three strings become passcode, conferenceDialNumber and dispname, in that order, and
        // a null passcode or name is sent as empty. Success needs no handling here, because
        // sendCommentSdkDataCallBack joins after a startconf reply with code 0.
        JSONObject join = new JSONObject();
        try {
            join.put("passcode", ctrl_cmd == null ? "" : ctrl_cmd);
            join.put("conferenceDialNumber", cmd);
            join.put("dispname", data == null ? "" : data);
        } catch (JSONException e) {
            return;
        }
        sendCommentSdkDataCallBack("CTRL_CMD", "startconf", join.toString(), new CloudSdkReplyDataCallBack() {
            @Override
            public void onReplySuccess(Object reply) {
            }

            @Override
            public void onReplyError(Object reply) {
                ToastUtils.showControlToast(String.valueOf(reply), ToastUtils.ToastType.ERROR);
            }
        });
    }

    //数据公用接口
    /**
     * Sends a command to the conference service (CLOUD_VIDEO_SERVERURL). Its answer is {"code", "data",
     * "msg"}: code 0 hands on data (a list as a JSONArray, anything else as its text), another code
     * its msg. "startconf" then enters the meeting through the SDK.
     */
    public void sendCommentSdkDataCallBack(String ctrl_cmd, String cmd, String data, CloudSdkReplyDataCallBack callBack) {
        // The command name is both the URL path suffix and the request tag given to XHttpClient.
        // data is sent as a string field, not as a nested object.
        JSONObject body = new JSONObject();
        try {
            body.put("group", ctrl_cmd);
            // Before sign-in cloudToken is null, and org.json's put with a null value leaves the
            // token key out of the body.
            body.put("token", cloudToken);
            body.put("data", data);
        } catch (JSONException e) {
            callBack.onReplyError(e.getMessage());
            return;
        }
        XHttpClient.get().doPost(serverUrl + "/cloudvideo/" + cmd, cmd, body.toString(), new IHttpCallBack() {
            @Override
            public void onFail(Throwable ex) {
                // A transport failure reports a fixed network message instead of the exception.
                callBack.onReplyError("网络异常，请稍候重试！");
            }

            @Override
            public void onSuccess(String content) {
                com.alibaba.fastjson.JSONObject reply = com.alibaba.fastjson.JSONObject.parseObject(content);
                // Any non-zero code is an error, and its text is the service's msg.
                if (reply.getIntValue("code") != 0) {
                    callBack.onReplyError(reply.getString("msg"));
                    return;
                }
                Object value = reply.get("data");
                // The join uses the startconf request data (dial number, name, passcode), not the
                // reply, and it happens before the caller's success callback.
                if ("startconf".equals(cmd)) {
                    join(com.alibaba.fastjson.JSONObject.parseObject(data));
                }
                try {
                    // A fastjson array becomes an org.json JSONArray, which the room-search
                    // callers cast. null becomes "", and any other value its text; a conference id
                    // 12345 arrives as "12345".
                    callBack.onReplySuccess(value instanceof com.alibaba.fastjson.JSONArray ? new JSONArray(value.toString())
                            : value == null ? "" : value.toString());
                } catch (JSONException e) {
                    callBack.onReplyError(e.getMessage());
                }
            }
        });
    }

    /** Enters the meeting in the SDK with the microphone and camera chosen by setMeetings. */
    private void join(com.alibaba.fastjson.JSONObject meeting) {
        // Reads the fields that sendCommentCTRL_CMD put in the startconf body and enters through
        // the SDK's meeting service on sdkActivity.
        JoinMeetingParams params = new JoinMeetingParams();
        params.meetingNo = meeting.getString("conferenceDialNumber");
        params.displayName = meeting.getString("dispname");
        params.password = meeting.getString("passcode");
        JoinMeetingOptions options = new JoinMeetingOptions();
        // After setMeetings(true, false), audioOn is true and videoOn false, so the join has audio
        // but sets no_video.
        options.no_audio = !audioOn;
        options.no_video = !videoOn;
        ZoomSDK.getInstance().getMeetingService().joinMeetingWithParams(sdkActivity, params, options);
    }

    /**
     * Adapts the reply callback to CloudSdkTypeCallBack and passes on the same converted data or
     * error text.
     */
    public void sendCommentSdkTypetaCallBack(String ctrl_cmd, String cmd, String data, CloudSdkTypeCallBack typeCallBack) {
        sendCommentSdkDataCallBack(ctrl_cmd, cmd, data, new CloudSdkReplyDataCallBack() {
            @Override
            public void onReplySuccess(Object reply) {
                typeCallBack.onTypeSuccess(reply);
            }

            @Override
            public void onReplyError(Object reply) {
                typeCallBack.onTypeError(reply);
            }
        });
    }

    public void setInviteContent(com.alibaba.fastjson.JSONObject userNameObject) {

    }

    /**
     * Signs in to the conference service with a code the user center handed out for it: the service
     * answers the user's id there and a token for the commands. The meetings list then loads.
     */
    public void loginThirdByOAuth(String accessToken) {
        // Each outcome clears signingIn first, so updateRetryConnection can try again. isLogin and
        // the token are set only when code is 0 and data is present.
        JSONObject body = new JSONObject();
        try {
            body.put("code", accessToken);
            body.put("appKey", appKey);
            body.put("appSecret", appSecret);
        } catch (JSONException e) {
            signingIn = false;
            return;
        }
        XHttpClient.get().doPost(serverUrl + "/cloudvideo/login", "login", body.toString(), new IHttpCallBack() {
            @Override
            public void onFail(Throwable ex) {
                signingIn = false;
            }

            @Override
            public void onSuccess(String content) {
                signingIn = false;
                com.alibaba.fastjson.JSONObject reply = com.alibaba.fastjson.JSONObject.parseObject(content);
                com.alibaba.fastjson.JSONObject user = reply.getJSONObject("data");
                if (reply.getIntValue("code") == 0 && user != null) {
                    // myId becomes the creator's entry in later confcreate requests, and the token
                    // goes into every later command body.
                    CloudViewModel.myId = user.getString("id");
                    cloudToken = user.getString("token");
                    isLogin = true;
                    GTEventBus.post("cloud_video_conference_view_refresh", "");
                }
            }
        });
    }

    //设置是自定义会议
    public void setCustomizedMeetingUIEnabled() {

    }

    public void newVideoMeetings() {
    }

    /** The microphone and camera state the next meeting is entered with. */
    public void setMeetings(Boolean mNeedVirtualBg, Boolean mNeedSn) {
        // The first flag sets audio and the second sets video, and null counts as on.
        // setMeetings(false, null) turns the microphone off and keeps the camera on for the next
        // join.
        audioOn = mNeedVirtualBg == null || mNeedVirtualBg;
        videoOn = mNeedSn == null || mNeedSn;
    }

    /**
     * Starts the SDK with the conference service's address and keys (gt_config), then signs in with a
     * code the user center exchanges for the user's session.
     */
    public static void sdkManager(Activity activity) {
        // When called from updateRetryConnection, the signingIn guard keeps a second init from
        // starting. A non-zero init error clears the guard, and no sign-in follows.
        ZoomSDKInitParams params = new ZoomSDKInitParams();
        params.domain = serverUrl.replaceFirst("^https?://", "");
        params.appKey = appKey;
        params.appSecret = appSecret;
        // before any screen has asked for the SDK, the app starts it
        ZoomSDK.getInstance().initialize(activity != null ? activity : XUtil.getContext(), new ZoomSDKInitializeListener() {
            @Override
            public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
                if (errorCode != 0) {
                    signingIn = false;
                    return;
                }
                // The stored _idp_session value is exchanged for a code that loginThirdByOAuth
                // sends as the login code; if the exchange fails, signingIn is cleared.
                CloudSdkUtils.lanchLoginTokenCode(NetSPUtils.getInstance().getString("_idp_session"), new CloudCallBack() {
                    @Override
                    public void onSuccess(Object code) {
                        // A new instance performs the login; with a null activity, sdkActivity
                        // stays as it was.
                        getInstance(activity).loginThirdByOAuth(String.valueOf(code));
                    }

                    @Override
                    public void mxError(Object desc) {
                        signingIn = false;
                    }
                });
            }

            @Override
            public void onZoomAuthIdentityExpired() {
            }
        }, params);
    }
}
