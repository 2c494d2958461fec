/*
 * Shows the details of one app: the AppInfo passed in by start() fills the first fields, and a
 * server lookup fills in the rest. onCreate binds the views, then reads the intent's AppInfo into
 * the name, long description, version and category rows. It then registers the common-use
 * receiver, asks AppCenterService for the AppDetail and records a view event. When the detail
 * arrives, setDatas redraws the header, sets the add button from mAppInfo's common-use flag and
 * appends the screenshots. mAppInfo is the state shared by these steps, the two click handlers and
 * the receiver.
 */
package com.welbefen.kit.ui.appcenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.image.glide.ImageEngine;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.logdata.GTRecordEventManager;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppDetail;
import com.welbefen.kit.internal.common.bean.appstore.AppDetailScreenshot;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.RoundCornerImageView;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.MXStatusBarUtils;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 应用详情界面
 */
public class MXAppDetailActivity extends BaseActivity {


    /**
     * Key under which start() stores the AppInfo and initData reads it back with
     * getSerializableExtra, so the value must be Serializable.
     */
    private static final String INTENT_KEY_APP_DETAIL_APP_INFO = "intent_key_app_detail_app_info";

    //头部,包含应用的头像，名称，简介，已使用，使用
    private ImageView mAppIcon;
    private MXVariableTextView mAppName;
    private MXVariableTextView mAppDesc;
    private TextView mAddView;
    private View mOpenView;
    //应用截屏
    private LinearLayout mLlScreenShots;
    //应用详情
    private HorizontalScrollView mSvPhotos;
    /**
     * Holds the intent's long description, while mAppDesc in the header is later overwritten by
     * the server's description or store brief.
     */
    private MXVariableTextView mAppdesc2;
    private View mAppCategoryParent;
    private MXVariableTextView mAppCategory;
    private View mAppVersionParent;
    private MXVariableTextView mAppVersion;


    /**
     * Null until initData runs; the receiver may replace it, and queryAppDetail overwrites its
     * gateway flag, which the open button reads.
     */
    private AppInfo mAppInfo;

    public MXAppDetailActivity() {
    }

    /**
     * Callers must pass a non-null AppInfo, since initData, queryAppDetail and writeLog all
     * dereference it without a check.
     */
    public static void start(Activity activity, AppInfo appInfo) {
        Intent intent = new Intent(activity, MXAppDetailActivity.class);
        intent.putExtra(INTENT_KEY_APP_DETAIL_APP_INFO, appInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_activity_app_detail_new);
        MXStatusBarUtils.setupImmersionStatusBar(this, true);
        // initView must come first because initData writes into the views it binds; initData must
        // precede queryAppDetail and writeLog, which both read mAppInfo.
        initView();
        initData();
        registerBroadest();
        queryAppDetail();
        writeLog(mAppInfo);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Announces the app-center data update action on the way out, before dropping the receiver
        // registered in onCreate.
        Intent i = new Intent();
        i.setAction(MXConstants.BroadcastAction.MXKIT_UPDATE_NEW_APP_CENTER_DATA);
        sendBroadcast(i);
        unRegisterBroadcast();
    }

    private void registerBroadest() {
        IntentFilter action = new IntentFilter();
        action.addAction(MXConstants.BroadcastAction.MXKIT_ACTION_APP_ADD_COMMON_USE);

        // Delivery is limited to senders holding the kit's signature permission; the null handler
        // runs onReceive on the main thread, the same thread as the click handlers that read
        // mAppInfo.
        registerReceiver(addAppReceiver, action,
            MXKit.getInstance().getAppSignaturePermission(), null);
    }

    private void unRegisterBroadcast() {
        unregisterReceiver(addAppReceiver);
    }

    private void initView(){
        AppTitleBar appTitleBar = findViewById(R.id.title_bar);
        // The right title-bar icon routes to the "/main/main_activity" path through ARouter.
        appTitleBar.setRightImageOnClickListener(v->{
            ARouter.getInstance()
                .build("/main/main_activity")
                .navigation();
        });
        appTitleBar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(this));
        //头部
        mAppIcon = findViewById(R.id.iv_item_list_app_store_icon);
        mAppName = findViewById(R.id.tv_item_list_app_store_name);
        mAppDesc = findViewById(R.id.description);
        mAddView = findViewById(R.id.btn_item_list_app_store_add);
        mAddView.setOnClickListener(v->{
            // Case-insensitive check, so a flag of "y" or "Y" makes a tap do nothing; any other
            // value starts the add request.
            if (!mAppInfo.getCommonUse().equalsIgnoreCase("Y")) {
                addAppToCommonUse();
            }
        });

        mOpenView = findViewById(R.id.btn_item_list_app_store_start);
        mOpenView.setOnClickListener(v->{
            KLog.e("mAppInfo=" + mAppInfo);
            KLog.e("mAppInfo=" + mAppInfo.toString());
            // Type 2 apps that do not use the gateway first fetch a one-time code through
            // launch(); every other app is launched directly with empty parameters. Before the
            // detail query answers, the gateway flag is the one from the intent.
            if (mAppInfo.getType() == 2 && !mAppInfo.isUse_gateway()) {
                launch(this,mAppInfo);
            } else {
                UtilsKt.launchApp(this, mAppInfo.getApp_id(), "", null);
            }

        });

        //应用截屏
        mLlScreenShots = findViewById(R.id.ll_app_raise_img);
        mSvPhotos = findViewById(R.id.sv_app_raise_details);

        //应用内容，版本
        mAppdesc2 = findViewById(R.id.description2);
        mAppCategoryParent = findViewById(R.id.app_category_parent);
        mAppCategory = findViewById(R.id.app_category_info);
        mAppVersionParent = findViewById(R.id.app_version_parent);
        mAppVersion = findViewById(R.id.app_version_info);
    }

    private void initData() {
        //初始化不用更新的，可以用actionbar的不用更新，使用的时候切换
        final Intent intent = getIntent();
        mAppInfo = (AppInfo) intent.getSerializableExtra(INTENT_KEY_APP_DETAIL_APP_INFO);
        mAppName.setText(mAppInfo.getName());
        mAppdesc2.setText(mAppInfo.getDescription());
        // Type 2 apps hide the version row, but its text is still set below.
        if (mAppInfo.getType() == 2) {
            mAppVersionParent.setVisibility(View.GONE);
        }
        mAppVersion.setText(mAppInfo.getVersion());
        String appCategories = null;
        // A null or empty category list leaves appCategories null, which hides the row below.
        if (mAppInfo.getCategories() != null && mAppInfo.getCategories().size() > 0) {
            appCategories = getCategorys(mAppInfo.getCategories());
        }
        // The row also hides when getCategorys returns an empty string, for example when no
        // identity is logged in or no category matches.
        if (!TextUtils.isEmpty(appCategories)) {
            mAppCategoryParent.setVisibility(View.VISIBLE);
            mAppCategory.setText(appCategories);
        }else {
            mAppCategoryParent.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps mAppInfo in step with common-use additions made elsewhere. It is replaced only when an
     * "appInfo" extra for the same app is present, keeping the gateway flag. The header button is
     * not redrawn here.
     */
    private final BroadcastReceiver addAppReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (MXConstants.BroadcastAction.MXKIT_ACTION_APP_ADD_COMMON_USE.equals(action)) {
                if (intent.getSerializableExtra("appInfo") != null) {
                    AppInfo received = (AppInfo) intent.getSerializableExtra("appInfo");
                    // Objects.equals tolerates a null app id on either side; a broadcast for
                    // another app is ignored.
                    if (Objects.equals(received.getApp_id(), mAppInfo.getApp_id())) {
                        // The gateway flag set by the detail query is copied onto the incoming
                        // object so the open button keeps the same launch path.
                        boolean useGateway = mAppInfo.isUse_gateway();
                        mAppInfo = received;
                        mAppInfo.setUse_gateway(useGateway);
                    }
                }
            }

        }
    };

    public void queryAppDetail() {

        AppCenterService appCenterService = new AppCenterService();
        appCenterService.queryAppDetail(new WBViewCallBack(this) {

            @Override
            public void success(Object result) {
                Log.d("Jordan", "" + result);
                // A null result leaves the screen with only the intent data; failures are only
                // logged below.
                if (result == null)
                    return;
                AppDetail app = (AppDetail) result;
                // Copied before setDatas so a later tap on the open button picks the launch path
                // from the server's value.
                mAppInfo.setUse_gateway(app.isUse_gateway());
                setDatas(app);
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXNewAppCenterActivity queryRecentlyUsedApps failure "
                        + (error == null ? "" : error.toString()));
            }
        }, mAppInfo.getApp_id());

    }


    private void setDatas(AppDetail app) {
        if (app == null)
            return;


        String avatarUrl = app.getAvatar_url();
        if (!TextUtils.isEmpty(avatarUrl)) {
            // Any URL not starting with "http" (so "https" passes too) is treated as relative; for
            // example "/img/a.png" becomes the configured server URL followed by "/img/a.png".
            if (!avatarUrl.startsWith("http")) {
                avatarUrl =
                    MXKit.getInstance().getKitConfiguration().getServerUrl(this) + avatarUrl;
            }
            ImageEngine.loadRoundImageUrl(mAppIcon, avatarUrl, R.drawable.mx_brand_default_head);
        }
        mAppName.setText(app.getName());
        mAppDesc.setText(app.getDescription());

        if (app.getStore_info() != null) {
            // When store info exists, its brief replaces the description set on the line above.
            mAppDesc.setText(app.getStore_info().getBrief());
        }

        // The button look follows mAppInfo's flag, not the AppDetail; TextUtils.equals makes a
        // null flag read as not added.
        if (TextUtils.equals("Y", mAppInfo.getCommonUse())) {
            mAddView.setSelected(true);
            mAddView.setBackgroundResource(R.drawable.bg_app_detail_header_action_added);
            mAddView.setText(R.string.mx_added);
            int color = Color.parseColor("#FF8A8A8E");
            mAddView.setTextColor(color);
        } else {
            mAddView.setSelected(false);
            mAddView.setBackgroundResource(R.drawable.bg_app_detail_header_action_disable);
            mAddView.setText(R.string.mx_set_common_use);
            int color = Color.parseColor("#406CFF");
            mAddView.setTextColor(color);
        }
        setScreeShots(app);
    }

    /**
     * Each call appends views and removes none, so the strip grows with every call; entries with
     * an empty URL are skipped.
     */
    private void setScreeShots(AppDetail app) {
        List<AppDetailScreenshot> screenshots = app.getScreenshots();
        if (screenshots != null && screenshots.size() > 0) {
            mSvPhotos.setVisibility(View.VISIBLE);
            Iterator<AppDetailScreenshot> iterator = screenshots.iterator();
            while (iterator.hasNext()) {
                AppDetailScreenshot next = iterator.next();
                String originalUrl = next.getOriginal_url();
                if (!TextUtils.isEmpty(originalUrl)) {
                    if (!originalUrl.startsWith("http")) {
                        // Uses the same relative-to-server rule as the avatar.
                        originalUrl = MXKit.getInstance().getKitConfiguration().getServerUrl(this)
                            + next.getOriginal_url();
                    }
                    setScreenShot(originalUrl);
                }

            }
        }
    }

    private void setScreenShot(String url) {
        // Each screenshot gets its own view, 140 by 250 dp with a 14 dp gap on its right, cropped
        // to fill.
        RoundCornerImageView appRaiseImg =
            new RoundCornerImageView(this, new float[] { 50, 50, 50, 50, 50, 50, 50, 50 });
        LinearLayout.LayoutParams appRaiseImgLayoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        appRaiseImgLayoutParams.width = WindowUtils.dip2px(this, 140);
        appRaiseImgLayoutParams.height = WindowUtils.dip2px(this, 250);
        appRaiseImgLayoutParams.rightMargin = WindowUtils.dip2px(this, 14);
        appRaiseImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(url, appRaiseImg);
        mLlScreenShots.addView(appRaiseImg, appRaiseImgLayoutParams);
    }


    public void addAppToCommonUse() {

        // Without a current user and identity nothing is sent and the tap has no visible effect.
        final UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            final int currentUseId = userAccount.getCurrentIdentity().getId();
            AppCenterService appCenterService = new AppCenterService();
            appCenterService.AddApp(mAppInfo.getApp_id(), currentUseId, new WBViewCallBack(this) {

                @Override
                public void success(Object result) {
                    super.success(result);
                    // After the server accepts, the app is stored locally as common-use for this
                    // identity and the button switches to the same added look setDatas uses.
                    AppcenterUtils.addCommonUseAppSync(context, mAppInfo, currentUseId);
                    mAddView.setSelected(true);
                    mAddView.setBackgroundResource(R.drawable.bg_app_detail_header_action_added);
                    mAddView.setText(R.string.mx_added);
                    mAddView.setTextColor(Color.parseColor("#FF8A8A8E"));
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                }
            });
        }

    }

    private void launch(Context context, final AppInfo item) {
        AppCenterService appCenterService = new AppCenterService();
        // The client id comes from the app's config value "mx_welbefen_appid" and is sent with the
        // stored token's third-party parameters and the app id.
        String clientID =
            ResourceUtil.getConfString(getApplicationContext(), "mx_welbefen_appid");
        MXPreferenceEngine preferenceEngine = MXPreferenceEngine.getInstance(this);
        UserToken userToken = preferenceEngine.getUserToken();
        appCenterService.queryAppCode(new WBViewCallBack(MXAppDetailActivity.this) {

            @Override
            public void success(Object result) {
                // Only a String result launches the app, with "code=" plus that value as its
                // parameter; any other result does nothing.
                if (result instanceof String) {
                    final String code = (String) result;
                    UtilsKt.launchApp(MXAppDetailActivity.this, item.getApp_id(), "code=" + code, null);
                }
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXAppDetailActivity launch failure "
                    + (error == null ? "" : error.toString()));
            }
        }, clientID, userToken.getThird_return_params(), item.getApp_id());
    }

    /*
     * 获取分类名称
     * */
    private String getCategorys(List<String> categories) {

        // Each category id is looked up in the local store for the current identity, and the found
        // names are joined by commas. For example, ids ["a","b"] where only "a" is found with name
        // "HR" build "HR,", which the trailing-comma strip turns into "HR". With no user or
        // identity the result is "".
        StringBuilder builder = new StringBuilder();
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            final int currentIdentityId = userAccount.getCurrentIdentity().getId();
            for (String category : categories) {
                AppInfo appInfo = DBStoreHelper.getInstance(getApplicationContext())
                    .queryCateAppByOid(currentIdentityId, category);
                if (appInfo != null) {
                    builder.append(appInfo.getName());
                    builder.append(",");
                }
            }
            String cateName = builder.toString();
            if (cateName.endsWith(",")) {
                return cateName.substring(0, cateName.length() - 1);
            }
            return builder.toString();
        }
        return builder.toString();
    }

    /**
     * 应用使用 埋点日志
     * @param appInfo
     */
    private void writeLog(AppInfo appInfo) {
        // Records one "event" entry with the app's id and name under the fixed theme code
        // "pageop0002".
        ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
        hashMap.put("appId", appInfo.getApp_id());
        hashMap.put("appName", appInfo.getName());
        hashMap.put("themeCode", "pageop0002");
        hashMap.put("type", "event");
        //埋点命令
        GTRecordEventManager.instance(this).getBuild()
            .sethashMapParam(hashMap)
            .call();
    }

}
