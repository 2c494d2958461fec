/*
 * Shows the signed-in user's personal screen: avatar and name, a points figure, a marker on the
 * settings row, and rows that open other screens through MXAPI or explicit activities. onCreate
 * sets the layout, binds views in initView, sets the marker from stored preferences, and registers
 * a receiver that refreshes the marker and may show an upgrade dialog; onDestroy unregisters that
 * receiver. onResume re-reads the current user and reloads points each time the screen returns.
 * Back handling goes through a static HomeScreenBack listener and the ChatManager's back listener.
 * initMyNetworks and initCircle build network rows and a circle header view for CircleManager.
 */
package com.welbefen.client.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.client.R;
import com.welbefen.client.RootActivity;
import com.welbefen.kit.internal.settings.MXNewSystemSettingActivity;
import com.welbefen.client.community.CommunityActivity;
import com.welbefen.client.community.CommunityManager;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.client.util.Utils;
import com.welbefen.client.widget.CircleTopRightPopMenu;
import com.welbefen.client.widget.SystemMainTopRightPopMenu;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.CirclePopCenter;
import com.welbefen.kit.api.bean.MXCircleGroup;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.MXNetwork;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.contact.ContactDetailMeQRActivity;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.circle.CircleManager;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class MineActivity extends RootActivity implements View.OnClickListener {
    private RelativeLayout msgLayout;
    private ImageButton mBtnBack;
    private ImageButton title_right_image_search_button;
    private RelativeLayout containerUser;
    private RelativeLayout circleLayout;
    private RelativeLayout favMessageLayout;
    private RelativeLayout downloadFileLayout;
    private RelativeLayout uploadFileLayout;
    private ImageView shareAppLayout;
    private RelativeLayout settingLayout;
    private ImageView avatar;
    private TextView mx_person_name;
    private ImageButton title_right_image_button;
    private TextView tvIntegral;
    /**
     * Written only by initMyNetworks, which stores the id of the network bound to the last
     * labelled row.
     */
    private int mCurNetworkId;
    private ChatManager chatManager;
    private CircleTopRightPopMenu circleTopRightPopMenu;
    private ImageView mine_setting_newflag;
    /**
     * Kept as a field so that onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver receiver = null;
    private static final String APP_ID_INTEGRAL = "points_Store";
    /**
     * Static, so it is shared by every instance of this activity and can be set before any
     * instance exists; onBackPressed only delegates to it.
     */
    private static HomeScreenBack backListener;

    public static void setBackListener(HomeScreenBack backListener) {
        MineActivity.backListener = backListener;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MXCurrentUser user = MXAPI.getInstance(this).currentUser();
        if (user != null) {
            MXLog.log("mxdebug", "[MineActivity] [onResume] user avatar url is {} ", user.getAvatarUrl());
            updateAvatar(user);
        }
        loadIntegral();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity);
        initView();
        upgradeNewVersionMark(PreferenceUtils.checkUpgradeMark(this));
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both actions are handled alike: the marker follows the stored upgrade flag from
                // PreferenceUtils rather than anything carried in the intent.
                if (intent.getAction().equals(MXConstants.BroadcastAction.MXKIT_REVOKE_DISPATCH_UNSEEN)
                        || intent.getAction().equals("com.welbefen.client.refrsh.new.version")) {
                    if (PreferenceUtils.checkUpgradeMark(MineActivity.this)) {
                        upgradeNewVersionMark(true);
                        // 检查到有新版本时，根据isForceUpdate字段判断是否需要弹框
                        AppUpgradeInfo upgradeInfo = (AppUpgradeInfo) intent
                                .getSerializableExtra("com.welbefen.client.upgrade.info");
                        // The dialog appears only when the upgrade extra has a non-empty version
                        // and isForceUpdate is false, a missing extra counting as false; an
                        // exception while showing it is printed so that it does not escape
                        // onReceive.
                        if (upgradeInfo != null && upgradeInfo.getVersion() != null
                                && !"".equals(upgradeInfo.getVersion())) {
                            try {
                                if (!intent.getBooleanExtra("isForceUpdate", false)) {
                                    Utils.showUpgradeDialog(MineActivity.this, upgradeInfo);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    } else {
                        // Even with no upgrade pending, the marker can stay visible because
                        // upgradeNewVersionMark also checks the disturb reminder.
                        upgradeNewVersionMark(false);
                    }
                }
            }
        };
        // The filter lists exactly the two actions tested in onReceive; passing the app signature
        // permission means only broadcasters holding that permission reach this receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(MXConstants.BroadcastAction.MXKIT_REVOKE_DISPATCH_UNSEEN);
        filter.addAction("com.welbefen.client.refrsh.new.version");
        registerReceiver(receiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
    }

    private void initView() {
        // Cached here for handleBack, which asks it for the current back listener.
        chatManager = MXUIEngine.getInstance().getChatManager();
        mBtnBack = (ImageButton) findViewById(R.id.title_left_button);
        // The left title button is hidden; back presses are routed through the listeners in
        // onBackPressed and handleBack instead.
        mBtnBack.setVisibility(View.GONE);
        avatar = (ImageView) findViewById(R.id.avatar);
        mx_person_name = (TextView) findViewById(R.id.person_name);
        title_right_image_button = (ImageButton) findViewById(R.id.title_right_image_button);
        title_right_image_search_button = (ImageButton) findViewById(R.id.title_right_image_search_button);
        containerUser = (RelativeLayout) findViewById(R.id.container_user_name);
        circleLayout = (RelativeLayout) findViewById(R.id.mine_circle);
        favMessageLayout = (RelativeLayout) findViewById(R.id.mine_fav_message);
        msgLayout = (RelativeLayout) findViewById(R.id.mine_message);
        // These two fields are bound to the opposite ids of their names; onClick dispatches on the
        // view id, so mine_download_file still opens downloaded files and mine_upload_file
        // uploaded ones.
        downloadFileLayout = (RelativeLayout) findViewById(R.id.mine_upload_file);
        uploadFileLayout = (RelativeLayout) findViewById(R.id.mine_download_file);
        shareAppLayout = (ImageView) findViewById(R.id.mine_share_app);
        settingLayout = (RelativeLayout) findViewById(R.id.mine_setting);
        mine_setting_newflag = (ImageView) findViewById(R.id.mine_setting_newflag);
        View pointLayout = findViewById(R.id.mine_point);
        tvIntegral = (TextView) findViewById(R.id.tv_integral);
        pointLayout.setOnClickListener(this);
        // The avatar is filled here and again in onResume, so on first start it is loaded twice.
        MXCurrentUser user = MXAPI.getInstance(this).currentUser();
        if (user != null) {
            MXLog.log("mxdebug", "[MineActivity] [onResume] user avatar url is {} ", user.getAvatarUrl());
            updateAvatar(user);
        }
        // Every row uses this activity as its listener, and onClick tells them apart by view id.
        containerUser.setOnClickListener(this);
        circleLayout.setOnClickListener(this);
        favMessageLayout.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        downloadFileLayout.setOnClickListener(this);
        uploadFileLayout.setOnClickListener(this);
        shareAppLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        title_right_image_button.setOnClickListener(this);
        title_right_image_search_button.setOnClickListener(this);

    }

    /**
     * The result arrives through success(Object): only an Integer is used, e.g. 120 is shown
     * through the mine_integral format string, while 0 or a negative value clears the text. A null
     * or non-Integer response and any failure leave the previous text in place.
     */
    private void loadIntegral() {
        MXRequestCallBack callBack = new MXRequestCallBack(this) {
            @Override
            public void onSuccess(String responseInfo) {

            }

            @Override
            public void success(Object response){
                if(response!=null && response instanceof Integer){
                    int point = (int)response;
                    if(point>0){
                        tvIntegral.setText(String.format(getString(R.string.mine_integral),point));
                    }else{
                        tvIntegral.setText("");
                    }
                }
            }

            @Override
            public void failure(MXError error) {

            }
        };
        MXAPI.getInstance(this).loadPersonIntegral(callBack);
    }

    /**
     * Returns without touching the container when there is no user or the network list is null or
     * empty. Existing children are not removed before rows are added.
     */
    private void initMyNetworks() {
        LinearLayout network_contaner = (LinearLayout) findViewById(R.id.ll_mine_networks_container);

        MXCurrentUser user = MXAPI.getInstance(this).currentUser();
        if (user == null) {
            return;
        } else {
            List<MXNetwork> networks = user.getNetworks();
            if (networks == null || networks.size() == 0) {
                return;
            } else {
                MXNetwork selectNet = null;
                FrameLayout networkItemView = null;
                // selectNet is assigned at the end of each pass, so each row is labelled with the
                // previous network. With networks A, B, C: row 0 gets no label or click handler,
                // row 1 shows A, row 2 shows B, and mCurNetworkId ends as B's id.
                for (int i = 0; i < networks.size(); i++) {
                    networkItemView = (FrameLayout) this.getLayoutInflater().inflate(
                            R.layout.mine_network_item_layout, network_contaner, false);
                    // Declared final so the click handler can pass this row's icon to
                    // showChangeNetworkDialog.
                    final ImageView selectedIcon = (ImageView) networkItemView.findViewById(R.id.mine_iv_selected_circle);
                    if (selectNet != null) {
                        ((TextView) networkItemView.findViewById(R.id.mine_tv_circle_name)).setText(selectNet.getName());
                        if (mCurNetworkId != selectNet.getId()) {
                            mCurNetworkId = selectNet.getId();
                        }
                        final MXNetwork finalNetwork = selectNet;
                        networkItemView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                showChangeNetworkDialog(finalNetwork, selectedIcon);
                            }
                        });
                    }
                    // Inserting at index i keeps the rows in list order.
                    network_contaner.addView(networkItemView, i);
                    selectNet = networks.get(i);
                }

            }
        }
    }

    /**
     * The dialog shows the network name as its message; confirming calls switchNetwork with its id
     * and, only when that returns true, notifies CommunityManager's switch listener if one is set.
     */
    private void showChangeNetworkDialog(final MXNetwork net, final ImageView selectedIcon) {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setTitle(getString(R.string.community_switch_dialog_tip));
        builder.setMessage(net.getName());
        builder.setPositiveButton(getString(R.string.community_switch_dialog_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                boolean result = MXAPI.getInstance(getApplicationContext())
                        .switchNetwork(getApplicationContext(), net.getId());
                if (result) {
                    CommunityManager.OnNetworkSwitchListener networkSwitchListener = CommunityManager.getInstance()
                            .getNetworkSwitchListener();
                    if (networkSwitchListener != null) {
                        networkSwitchListener.switchNetwork(net);
                    }
                }
                dialog.dismiss();
                // Runs whether or not the switch succeeded: GONE becomes VISIBLE, and VISIBLE or
                // INVISIBLE becomes GONE.
                selectedIcon.setVisibility(selectedIcon.getVisibility() == View.GONE ?
                        View.VISIBLE : View.GONE);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Sets the icon to its current visibility, so cancelling leaves it as it was.
                selectedIcon.setVisibility(selectedIcon.getVisibility());
            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered; the catch keeps onDestroy from failing in that case.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The marker is hidden only when no upgrade is pending and showDisturbReminder returns false
     * for the user's login name; the key stays null when no user is signed in.
     */
    private void upgradeNewVersionMark(boolean hasUpgrade) {
        String disturbKey = null;
        MXCurrentUser currentUser = MXAPI.getInstance(this).currentUser();
        if (currentUser != null) {
            disturbKey = currentUser.getLoginName();
        }
        if (!hasUpgrade && !PreferenceUtils.showDisturbReminder(this, disturbKey)) {
            mine_setting_newflag.setVisibility(View.GONE);
        } else {
            mine_setting_newflag.setVisibility(View.VISIBLE);
        }
    }

    private void updateAvatar(MXCurrentUser user) {
        // The user's name is appended as a name query parameter, e.g. avatar url u and name N give
        // u?name=N.
        String url = user.getAvatarUrl() + "?name=" + user.getName();
        ImageEngine.loadRoundImageUrl(avatar, url,
                R.mipmap.icon_titlebar_photo);
        // The nickname is shown only when the mx_person_use_nick_name config is true; it defaults
        // to false.
        if (com.welbefen.kit.utils.ResourceUtil.getConfBoolean(this, "mx_person_use_nick_name", false)) {
            mx_person_name.setText(user.getNickname());
        } else {
            mx_person_name.setText(user.getName());
        }
    }

    /**
     * Set through setBackListener and called with this activity as the context on a back press.
     */
    public interface HomeScreenBack {
        void back(Context context);
    }

    /**
     * super is not called, so the activity is not finished here; only the static listener acts,
     * and with none set the press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (backListener != null) {
            backListener.back(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                return handleBack();
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returns the ChatManager back listener's answer, or false when none is set, which reports the
     * key as not handled.
     */
    protected boolean handleBack() {
        ChatManager.HomeScreenBackListener backChatListener = chatManager.getBackListener();
        if (backChatListener != null) {
            return backChatListener.onBack(this);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.container_user_name:
                MXAPI.getInstance(this).viewCurrentUser();
                break;
            case R.id.mine_circle:
                startActivity(new Intent(this,CommunityActivity.class));
                // Only the community and settings screens are opened with the slide transition.
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.mine_fav_message:
                MXAPI.getInstance(this).viewFavorite();
                break;
            case R.id.mine_message:
                MXAPI.getInstance(this).viewMessages();
                break;
            case R.id.mine_download_file:
                MXAPI.getInstance(this).viewDownloadedFile();
                break;
            case R.id.mine_upload_file:
                MXAPI.getInstance(this).viewUploadedFile();
                break;
            case R.id.mine_share_app:
                Intent intent = new Intent(this, ContactDetailMeQRActivity.class);
                // The qr_type_key extra tells ContactDetailMeQRActivity to open in its share-app
                // mode.
                intent.putExtra("qr_type_key", "qr_type_share_app");
                startActivity(intent);
                break;
            case R.id.mine_setting:
                startActivity(new Intent(this, MXNewSystemSettingActivity.class));
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.title_right_image_button:
                // A new menu is built on every tap; adding contacts is disabled when
                // sync_personal_contact_all_from_server is configured true.
                SystemMainTopRightPopMenu systemMainTopRightPopMenu = new SystemMainTopRightPopMenu(this);
                if (ResourceUtil.getConfBoolean(getApplicationContext(), "sync_personal_contact_all_from_server")) {
                    systemMainTopRightPopMenu.isAddContactEnabled(false);
                } else {
                    systemMainTopRightPopMenu.isAddContactEnabled(true);
                }
                if (!systemMainTopRightPopMenu.isShowing()) {
                    systemMainTopRightPopMenu.showAsDropDown(title_right_image_button);
                }
                break;
            case R.id.mine_point:
                // Opens the points store through the app center's launchApp URL scheme, with both
                // remaining arguments null.
                MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(this,
                        "launchApp://" + APP_ID_INTEGRAL, null, null);
                break;
        }
    }

    /**
     * Builds a header view and installs it in CircleManager together with group-change and back
     * listeners. Inflating with a null parent means the XML root's layout params are not applied.
     * circleTopRightPopMenu is created here, so the new-function button depends on this method
     * having run.
     */
    private void initCircle() {
        final CircleManager circleManager = MXUIEngine.getInstance().getCircleManager();
        RelativeLayout headerView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_header_view,
                null);
        headerView.findViewById(R.id.system_handle).setVisibility(View.GONE);
        ImageButton title_left_back_button = (ImageButton) headerView.findViewById(R.id.title_left_back_button);
        title_left_back_button.setVisibility(View.VISIBLE);
        title_left_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity that CircleManager reports, not this one.
                circleManager.getActivity().finish();
            }
        });
        final ImageButton title_right_new_function = (ImageButton) headerView
                .findViewById(R.id.title_right_new_function);
        circleTopRightPopMenu = new CircleTopRightPopMenu(this);
        title_right_new_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The show is posted to the main looper so that it runs after the current click
                // has finished processing.
                Handler handler = new Handler(MineActivity.this.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!circleTopRightPopMenu.isShowing()) {
                            circleTopRightPopMenu.showAsDropDown(title_right_new_function);
                        }
                    }
                });
            }
        });
        ImageButton title_right_search_function = (ImageButton) headerView
                .findViewById(R.id.title_right_search_function);
        title_right_search_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when CircleManager has no search listener set.
                com.welbefen.kit.ui.circle.CircleManager.OnSearchClickListener
                        searchClickListener = circleManager.getSearchClickListener();
                if (searchClickListener != null) {
                    searchClickListener.onSearchClick();
                }
            }
        });

        // The search button shows only when mx_tab_search_show_header is configured true; it
        // defaults to false.
        if (com.welbefen.kit.utils.ResourceUtil.getConfBoolean(this, "mx_tab_search_show_header", false)) {
            title_right_search_function.setVisibility(View.VISIBLE);
        } else {
            title_right_search_function.setVisibility(View.GONE);
        }

        LinearLayout middle_title_bar = (LinearLayout) headerView.findViewById(R.id.middle_title_bar);
        final TextView title = (TextView) headerView.findViewById(R.id.title);
        middle_title_bar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CirclePopCenter circlePopCenter = circleManager
                        .getCirclePopCenter();
                if (circlePopCenter != null) {
                    //handle creat circle/manager circles/express circles/cooperate circles
                    circlePopCenter.handleGroupOptionBtn(!ResourceUtil.getConfBoolean(getApplicationContext(),
                            "client_app_circle_create_disable"));
                    if (circleManager.isCreateGroupActionEnabled()) {
                        circlePopCenter.handleCreateCicleBtn(true);
                    } else {
                        circlePopCenter.handleCreateCicleBtn(false);
                    }
                    if (!circlePopCenter.isShowing()){
                        // On API 24 and above the anchor's screen position is read first. For
                        // example, on API 25 a display 1920 high with the anchor at y 200 and 120
                        // high gives a popup height of 1600. API 26 uses showAsDropDown, API 24
                        // and 27 or later place it at x 0, y 320 with gravity 0, and below 24
                        // showAsDropDown is used.
                        if (Build.VERSION.SDK_INT >= 24) {
                            int[] loc = new int[2];
                            v.getLocationOnScreen(loc);
                            // API 25: limit the popup height to the space below the anchor
                            if (Build.VERSION.SDK_INT == 25) {
                                WindowManager wm = (WindowManager)circlePopCenter.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
                                int height = wm.getDefaultDisplay().getHeight()-loc[1]-v.getHeight();
                                circlePopCenter.setHeight(height);
                            }
                            if (Build.VERSION.SDK_INT == 26) {
                                circlePopCenter.showAsDropDown(v);
                            } else {
                                // show right below the anchor in screen coordinates
                                circlePopCenter.showAtLocation(v,0,0,loc[1]+v.getHeight());
                            }
                        } else {
                            circlePopCenter.showAsDropDown(v);
                        }
                    }
                }
            }
        });
        circleManager.setOnGroupChangeListener(new CircleManager.OnGroupChangeListener() {

            @Override
            public void onGroupChange(final MXCircleGroup group) {
                title.setText(group.getName());
                if (group.isUnLimitPost()) {
                    title_right_new_function.setVisibility(View.VISIBLE);
                } else {
                    title_right_new_function.setVisibility(View.GONE);
                }
            }

        });
        circleManager.setHeaderView(headerView);
        // Finishes whichever activity passes itself as the context; a context that is not an
        // Activity makes the cast throw ClassCastException.
        circleManager.setBackListener(new CircleManager.HomeScreenBackListener() {

            @Override
            public boolean onBack(Context context) {
                ((Activity) context).finish();
                return true;
            }
        });
    }
}
