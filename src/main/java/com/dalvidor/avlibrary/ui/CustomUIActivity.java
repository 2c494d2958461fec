/*
 * Customises the SDK's in-meeting activity for this library. Settings read from the
 * BizCenterPortTool manager decide what appears: the More menu, the meeting-number title bar, its
 * arrow and the leave/end sheet. The manager's listener receives numeric codes when the user picks
 * leave, end, the security label or the title. Waiting-room state arrives through switchViewTo,
 * which lazily adds full-screen overlay views that the chat callbacks later refresh. Back presses
 * and the SDK's leave request both open the same bottom sheet.
 */
package com.dalvidor.avlibrary.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.R;
import com.dalvidor.avlibrary.config.BVConfig;
import com.dalvidor.avlibrary.util.BizCenterPortTool;
import com.dalvidor.avlibrary.widget.CWaitingJoinView;
import com.dalvidor.avlibrary.widget.CWaitingRoomView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.InMeetingSettingsActivity;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.component.ZMConfEnumViewMode;
import com.zipow.videobox.confapp.meeting.actionsheet.MoreActionSheet;
import com.zipow.videobox.ptapp.MeetingInfoProtos;
import com.zipow.videobox.view.ad;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.androidlib.app.ForegroundTask;
import us.zoom.androidlib.app.ForegroundTaskManager;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.sdk.MeetingActivity;
import us.zoom.sdk.ZoomSDK;

public class CustomUIActivity extends MeetingActivity {

    private static final String TAG = "CustomUIActivity";

    private LinearLayout centerView;
    private ImageView encryptionImage;
    private TextView txtMettingNum;
    private Button btnLeave;
    /**
     * Shared by both overlays added with addContentView; MATCH_PARENT in both directions lets each
     * overlay cover the whole content area.
     */
    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


    private ImageView arrowImage;

    /**
     * Stays null until the first WAITING_JOIN_VIEW switch creates it, then is kept, so it is added
     * to the content only once.
     */
    private CWaitingJoinView cWaitingJoinView;
    /**
     * Created on the first SILENT_VIEW switch; while it is null, the chat and unread-count
     * callbacks skip their refresh.
     */
    private CWaitingRoomView cWaitingRoomView;
    TextView mBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: com.dalvidor.avlibrary ");
        // Optional launch extra; only the exact value jumpToBigUi opens the participant list, and
        // a missing extra reads as null, hence the check before equals.
        String jumpString = getIntent().getStringExtra("jump");
        if (jumpString != null && jumpString.equals("jumpToBigUi")) {
            showPList();
        }
        // Hidden at creation, and hidden again later by onMyVideoStatusChanged and updateTitleBar;
        // the view may be absent, so null is checked.
        encryptionImage = (ImageView) findViewById(R.id.encryption);
        if (encryptionImage != null) {
            encryptionImage.setVisibility(View.GONE);
            Log.d(TAG, "--------------encryptionImage ------");
        }

    }

    /**
     * 菜单回调事件
     */
    @Override
    public void onClickMore() {

        // When the manager lists the record button as visible, the SDK's own menu is used
        // unchanged; otherwise the sheet is built here and its start-record entry is removed.
        if (BizCenterPortTool.getInstance().getManage().isVisible(BizAVManage.CustomUIOption.RecordButton)) {
            super.onClickMore();
        } else {
            if (ad.b(getSupportFragmentManager())) {
                ad.c(getSupportFragmentManager());
            }

            boolean showNow;
            Log.wtf(TAG, "=== onClickMore. ===");
            // shouldShow decides from the fragment manager and the tag whether a new
            // MoreActionSheet should be added; when it returns false, nothing is shown.
            showNow = ZMDialogFragment.shouldShow(getSupportFragmentManager(), "MoreActionSheet", null);
            if (showNow) {
                MoreActionSheet actionSheet = new MoreActionSheet();
                // showNow adds the fragment synchronously, before the adapter is read on the next
                // lines.
                actionSheet.showNow(getSupportFragmentManager(), "MoreActionSheet");
                int menuSize = actionSheet.mMenuAdapter.getItemCount();
                String tip = String.format("=== Menu list size %d ===", menuSize);
                Log.wtf(TAG, tip);

                // 隐藏“开始录制”菜单项
                for (int i = 0; i < menuSize; ++i) {
                    // Items are matched by their shown label against the localised start-record
                    // string, so an entry whose label differs from that resource stays. Only the
                    // first match is removed and the loop stops at once, so the count taken before
                    // the loop is never used on the shortened list.
                    String menuText = actionSheet.mMenuAdapter.getItem(i).getLabel();
                    tip = String.format("===  Menu index %d, label %s", i, menuText);
                    Log.wtf(TAG, tip);

                    if (menuText.equals(getString(R.string.zm_record_btn_start_record))) {
                        tip = String.format("=== Remove menu id %d,  label : %s", i, menuText);
                        Log.wtf(TAG, tip);
                        actionSheet.mMenuAdapter.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");

        // Queues a task, each time this activity stops, that runs against
        // InMeetingSettingsActivity when it is in the foreground, so this activity can change a
        // view on that screen.
        ForegroundTaskManager.getInstance().runInForeground(new ForegroundTask() {
            @Override
            public boolean isValidActivity(String className) {
                // Only the settings activity's class name qualifies as a target.
                return InMeetingSettingsActivity.class.getName().equals(className);
            }

            @Override
            public boolean isOtherProcessSupported() {
                return false;
            }

            @Override
            public boolean isMultipleInstancesAllowed() {
                return false;
            }

            @Override
            public void run(ZMActivity activity) {
                // run receives a general ZMActivity, so the type is checked again; any other
                // activity is left alone.
                if (activity instanceof InMeetingSettingsActivity) {
                    TextView txt_security = (TextView) activity.findViewById(R.id.tv_security);
                    Log.d("ZG", "adfasdfasdfasdfasdf " + txt_security);
                    if (txt_security != null) {
                        // The label comes from this activity's resources. A tap sends code 65793
                        // to the manager's listener, which is null-checked on every tap because it
                        // may be unset.
                        txt_security.setText(CustomUIActivity.this.getString(R.string.string_security));
                        txt_security.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener() != null) {
                                    BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener().onMeetingViewClickListener(65793);
                                }
                            }
                        });
                    }
                }
            }
        });

    }


    // 开始 共享
    @Override
    protected void onStartShare() {
        super.onStartShare();
    }

    /**
     * 结束共享回调
     */
    @Override
    protected void onStopShare() {
        super.onStopShare();

    }

    @Override
    public void startCloudRecord() {
        super.startCloudRecord();
    }

    /**
     * 获取sdk内部提供的 共享视图
     */
    @Override
    protected Bitmap getShareBitmap() {
        return super.getShareBitmap();
    }

    /**
     * The SDK's leave request opens this activity's own sheet; the panel argument is unused and
     * super is not called.
     */
    @Override
    public void showLeaveMeetingUI(com.zipow.videobox.view.panel.a_2 panel) {
        this.showBottomSheetDialog();
    }

    /**
     * super is never called here, so back only opens the leave/end sheet and never reaches the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        this.showBottomSheetDialog();
    }


    //----------------------------------------------------会议中消息监听-----------------------------

    /**
     * 会议中： 聊天 消息监听回调
     */
    public boolean onChatMessageReceived(String s, long l, String s1, long l1, String s2, String s3, long l2) {
        Log.d(TAG, "onChatMessageReceived: ");
        // Refreshes the waiting room overlay first if it exists, then forwards all seven arguments
        // unchanged.
        if (cWaitingRoomView != null) {
            cWaitingRoomView.updateData();
        }

        // Looks up the method that ConfActivityNormal declares with exactly these parameter types,
        // allows access with setAccessible, invokes it on this activity and returns its boolean
        // result. Any reflection failure, or an exception thrown inside the call (wrapped as
        // InvocationTargetException), is printed, and false is returned.
        try {
            // 获取 ConfActivityNormal 类中的 onChatMessageReceived 方法
            Method onChatmessage = ConfActivityNormal.class.getDeclaredMethod("onChatMessageReceived",
                    String.class, long.class, String.class, long.class, String.class, String.class, long.class);
            if (onChatmessage != null) {
                onChatmessage.setAccessible(true);
                Object invoke = onChatmessage.invoke(this, s, l, s1, l1, s2, s3, l2);
                return (boolean) invoke;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 更新 新 消息数量：
     */
    @Override
    public void refreshUnreadChatCount() {
        // Keeps the SDK's unread-count refresh and also refreshes the waiting room overlay once it
        // has been created.
        super.refreshUnreadChatCount();
        if (cWaitingRoomView != null) {
            cWaitingRoomView.updateData();
        }

    }



    //----------------------------------------等候室-----------------------------------

    /**
     * 观察者模式 回调视图
     *
     * @param mode
     */
    @Override
    public void switchViewTo(ZMConfEnumViewMode mode) {
        Log.d(TAG, "switchViewTo:mode:: " + mode);

        // 等待主持人入会
        if (mode.name().equals("WAITING_JOIN_VIEW")) {
            Log.d(TAG, "switchViewTo: join before host");
            // Modes are compared by enum constant name. The join overlay is created, filled and
            // added only on the first switch; later switches reuse it and only reload its data. It
            // is made visible in both cases.
            if (cWaitingJoinView == null) {
                // 等待入会
                cWaitingJoinView = new CWaitingJoinView(this);
                cWaitingJoinView.setData();
                addContentView(cWaitingJoinView, layoutParams);
            } else {
                cWaitingJoinView.setData();
            }
            cWaitingJoinView.setVisibility(View.VISIBLE);

        }
        // 可以进入等候室 -- 已经进入
        else if (mode.name().equals("SILENT_VIEW")) {
            Log.d(TAG, "switchViewTo: please host allow join conf");
            // The waiting room overlay follows the same lazy pattern: added once, then only
            // refreshed on later SILENT_VIEW switches.
            if (cWaitingRoomView == null) {
                cWaitingRoomView = new CWaitingRoomView(this);
                addContentView(cWaitingRoomView, layoutParams);
                cWaitingRoomView.updateData();
            } else {
                cWaitingRoomView.updateData();
            }

        } else if (mode.name().equals("CONF_VIEW")) {
            // 如果 会场 => 隐藏 等待入会
            if (cWaitingJoinView != null) {
                // Reaching the meeting view only hides the join overlay; it stays attached for
                // reuse if the waiting mode comes back.
                cWaitingJoinView.setVisibility(View.GONE);
            }
        }
        // 验证会议号##
        else if (mode.name().equals("VERIFYING_MEETING_ID_VIEW")) {
            // Sets a static flag on BVConfig; this class only ever sets it to true.
            BVConfig.ISEnterWaiteHost = true;
        }

    }

    /**
     * Keeps only the night bits of uiMode. For example, 0x21 (night yes plus normal type) masked
     * with 0x30 gives 0x20, equal to UI_MODE_NIGHT_YES, so the result is true; 0x11 gives 0x10 and
     * an undefined mode gives 0, both false.
     */
    public static boolean isNightMode(Context c) {
        Configuration cfg = c.getResources().getConfiguration();
        int nightMode = cfg.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }


    /**
     * 离开/结束会议
     */
    private void showBottomSheetDialog() {
        Log.d(TAG, "=======showBottomSheetDialog================");

        View view = null;
        BottomSheetDialog dialog;
        /**
         * 根据系统深色模式选择 dialog 样式
         */
        if (!isNightMode(this)) {
            // Both branches inflate the same layout; only the dialog style differs between light
            // and dark.
            view = View.inflate(this, R.layout.dialog_leave_conf, null);
            dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        } else {
            view = View.inflate(this, R.layout.dialog_leave_conf, null);
            dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog_dark);

        }
        // endConf, leaveConf, leaveConfBo and cancelConf are used without null checks, so the
        // layout must contain them; only tv_end_conf_btn is checked below.
        LinearLayout endConf = view.findViewById(R.id.tv_end_conf);
        TextView endConfbtn = view.findViewById(R.id.tv_end_conf_btn);
        TextView leaveConf = view.findViewById(R.id.tv_leave_conf);
        TextView leaveConfBo = view.findViewById(R.id.tv_leave_conf_bo);
        TextView cancelConf = view.findViewById(R.id.tv_cancel_conf);

        dialog.setContentView(view);


        // 如果在讨论组内
        if (ZoomSDK.getInstance().getInMeetingService().getInMeetingBOController().isInBOMeeting()) {
            // The BO leave row appears only while the SDK's BO controller reports the user inside
            // a BO meeting.
            leaveConfBo.setVisibility(View.VISIBLE);
        } else {
            leaveConfBo.setVisibility(View.GONE);
        }

        // End appears only when the meeting is connected and the manager reports the user as host.
        // Leave always appears, so without a connection the sheet offers leave and cancel, plus
        // the BO row when it applies.
        if (BizCenterPortTool.getInstance().getManage().getInMeetingController().isMeetingConnected()) {

                 if (BizCenterPortTool.getInstance().getManage().checkIsHost()) {
                     endConf.setVisibility(View.VISIBLE);
                     leaveConf.setVisibility(View.VISIBLE);
                 } else {
                     // 不是主持人就只能离开会议
                     endConf.setVisibility(View.GONE);
                     leaveConf.setVisibility(View.VISIBLE);
                 }

        } else {
            endConf.setVisibility(View.GONE);
            leaveConf.setVisibility(View.VISIBLE);
        }



        //离开会议
        leaveConf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener() != null) {
                    // Leaving is reported to the manager's listener as code 65537; the dialog
                    // closes whether or not a listener is set.
                    BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener().onMeetingViewClickListener(65537);
                }
                dialog.dismiss();
            }
        });

        //  离开小组
        leaveConfBo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "showBottomSheetDialog: tv_leave_conf_bo 离开讨论组 ");
                // Leaving the BO group calls the manager directly instead of going through the
                // listener.
                BizCenterPortTool.getInstance().getManage().leaveBo();
                dialog.dismiss();
            }
        });

        // 结束会议
        endConf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "showBottomSheetDialog: endconf");
                if (BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener() != null) {
                    // Ending sends code 65553; the row and the separate end button below share the
                    // same handling.
                    BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener().onMeetingViewClickListener(65553);
                }
                dialog.dismiss();
            }
        });
        // This button alone may be missing from the layout, so it is null-checked.
        if (endConfbtn != null) {
            endConfbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "showBottomSheetDialog: endconf");
                    if (BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener() != null) {
                        BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener().onMeetingViewClickListener(65553);
                    }
                    dialog.dismiss();
                }
            });
        }

        cancelConf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Wraps one string under the given key next to a fixed version entry; for example, (abc, msg)
     * yields an object holding msg=abc and version=2.0. Any JSONException is printed, and null is
     * returned instead of JSON text.
     */
    private String createJsonWithVersion(String jsonString, String tag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(tag, jsonString);
            jsonObject.put("version", "2.0");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject.toString();
    }


    @Override
    public void updateTitleBar() {
        super.updateTitleBar();
        // Starts from the generic meeting title; it is replaced by the formatted meeting number
        // only when both the conference context and its meeting item exist.
        CharSequence confNumber = getResources().getText(R.string.zm_meeting_title);
        CmmConfContext confCtx = ConfMgr.getInstance().getConfContext();
        if (confCtx != null) {
            MeetingInfoProtos.MeetingInfoProto meetingItem = confCtx.getMeetingItem();
            if (meetingItem != null) {
                confNumber = ZmStringUtils.formatConfNumber(
                        meetingItem.getMeetingNumber());
            }
        }

        TextView txtView = (TextView) findViewById(
                R.id.txtMeetingNumber);

        Log.d(TAG, BizCenterPortTool.getInstance().getManage().isVisible(BizAVManage.CustomUIOption.MeetingPanel) + "=================================");
        // With the meeting panel hidden, the number view becomes INVISIBLE, which keeps its space
        // in the layout, and its text is reduced to a single space.
        if (!BizCenterPortTool.getInstance().getManage().isVisible(BizAVManage.CustomUIOption.MeetingPanel)) {
            txtView.setVisibility(View.INVISIBLE);
            confNumber = " ";
        } else {
            txtView.setVisibility(View.VISIBLE);
        }

        // 隐藏加密图标
        ImageView imgView = (ImageView) findViewById(
                R.id.encryption);
        // The encryption icon is hidden again on every title update; this lookup has no null
        // check, unlike the one in onCreate.
        imgView.setVisibility(View.GONE);

        // One line, end ellipsis and no compound drawables keep a long number from wrapping or
        // carrying icons.
        txtView.setMaxLines(1);
        txtView.setCompoundDrawables(null, null, null, null);
        txtView.setEllipsize(TextUtils.TruncateAt.END);
        txtView.setText(confNumber);


        arrowImage = (ImageView) findViewById(R.id.dropDown);
        centerView = (LinearLayout) findViewById(R.id.meetingTitle);
        // The title group follows the same MeetingPanel setting, but becomes GONE rather than
        // INVISIBLE when hidden.
        if (centerView != null) {
            if (!BizCenterPortTool.getInstance().getManage().isVisible(BizAVManage.CustomUIOption.MeetingPanel)) {
                centerView.setVisibility(View.GONE);
            } else {
                centerView.setVisibility(View.VISIBLE);
            }
            Log.d(TAG, "--------------centerView ------");
        }


        // The arrow and the title's click handler depend on a separate setting; when it is on, a
        // tap on the title sends code 65809 to the listener.
        if (BizCenterPortTool.getInstance().getManage().isVisible(BizAVManage.CustomUIOption.TopbarArrowVisible)) {
            arrowImage.setVisibility(View.VISIBLE);
            centerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "--------------centerView ----view 的点击事件 --");
                    if (BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener() != null) {
                        BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener().onMeetingViewClickListener(65809);
                    }
                }
            });
        } else {
            arrowImage.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onMyVideoStatusChanged() {
        super.onMyVideoStatusChanged();
        // The icon is looked up afresh on each video status change and hidden when present.
        encryptionImage = (ImageView) findViewById(R.id.encryption);
        if (encryptionImage != null) {
            encryptionImage.setVisibility(View.GONE);
            Log.d(TAG, "--------------encryptionImage ------");
        }

    }
}
