/*
 * Shows the signed-in user's personal center: a header with avatar, name, login name and
 * company/department, a work-state badge the user can change, a grid of the user's services, and
 * rows for settings, feedback, about, update check, collection, business card and logout. onCreate
 * first finds and wires the views, then starts requests whose callbacks write into those views, so
 * the views must exist before the requests are sent. The field workState links the profile fetch,
 * the badge and the state picker. The field photoUrl links the cached avatar, the event-bus
 * refresh and the photo-editing route. The background upgrade check sets upgradeInfo and the
 * newFlag dot, and upgrade() reads both when the user taps the update row.
 */
package com.welbefen.kit.internal.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gt.base.utils.KLog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SPUtils;
import com.gt.config.net.ClientConfig;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.dialog.BottomViewDialog;
import com.gt.entites.personal.PersonalWorkStateEntity;
import com.gt.image.glide.ImageEngine;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.mycardview.RCImageView;
import com.gt.livedatabuslib.EventLoginOutEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.person.PersonalCenterModel;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.PositionInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.person.upgrade.ResourceUtil2;
import com.welbefen.kit.internal.person.upgrade.UpgradeService;
import com.welbefen.kit.internal.person.upgrade.Utils;
import com.welbefen.kit.internal.person.upgrade.ViewCallBack;
import com.welbefen.kit.internal.settings.MXNewSystemSettingActivity;
import com.welbefen.kit.internal.third.grid.DynamicGridView;
import com.welbefen.kit.ui.appcenter.SelectPositionDialog;
import com.welbefen.kit.ui.appcenter.UtilsKt;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only the work-state layout, icon and text register this class as their click listener, in
 * initWorkStateView; the other rows get their own OnMultiClickListener in initView.
 */
public class CurrentUserProfileActivity extends BaseActivity implements View.OnClickListener {

    private View toolbar;
    private RelativeLayout lvHeader;
    private ImageView ivHeader;
    private ImageView ivBack;
    private LinearLayout normalHeaderLayout;
    private MXVariableTextView mx_header_title;

    private TextView current_user_name;
    private ImageButton titleLeftButton = null;
    private TextView titleName = null;
    private RCImageView current_user_professional_name_big;
    private TextView current_user_professional_position;
    private View current_user_professional_position_parent;
    /**
     * Built in onCreate from MXKit's avatar display options with Glide disk caching turned off.
     */
    private RequestOptions avatarOptions;
    private ImageView current_user_profile_party, bg_current_user_profile_party_header;
    private TextView current_user_professional_title;
    private ContactService service = null;
    private View driverView;
    /**
     * Four-column grid of the user's services; its adapter starts empty and is filled by
     * queryRecentlyUsedApps.
     */
    private DynamicGridView mCategoryGridView = null;
    private MXMyServiceAdapter mMXMyServiceAdapter = null;
    private LinearLayout company_department_title;
    /**
     * Assigned on every successful background upgrade check, even when no upgrade is needed;
     * upgrade() returns silently while it is still null.
     */
    private AppUpgradeInfo upgradeInfo = null;

    private ObservableScrollView scrollView;
    /**
     * Update dot; it is made visible only when the check reports an upgrade with a non-empty URL,
     * and upgrade() treats its GONE state as "no new version".
     */
    private View newFlag;

    private String upgrade_url = null;

    private MXVariableTextView current_version, mx_tv_login_name, mx_tv_company_name, mx_tv_dept_name;

    PersonalCenterModel personalCenterModel;

    /**
     * Work-state code from the profile response or from a confirmed change; settingStatus and
     * setWorkStateData both read it, and null or an unknown code falls to settingStatus's default
     * branch.
     */
    private String workState;

    private LinearLayout workStateLayout,
            noworkStateLayout,
            llMyCard;
    private RelativeLayout bgPersonCard;
    private ImageView workstateImageView;
    private TextView workstateTextView;

    /**
     * Current avatar URL, taken from the "persons_image" preference, the account avatar URL, or an
     * "address_photo_refresh" event; it is passed to the photo-update route.
     */
    private String photoUrl = "";
    /**
     * Read from the MMKV key "new_guidelines_permission" in initView; when true, the avatar
     * becomes tappable and the one-time guide may be shown.
     */
    private boolean NewFeatures = false;
    /**
     * Guide controller captured in onShowed, so the highlight's click handler can remove the guide
     * layer.
     */
    private Controller controller1;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such as an
     * application or service context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CurrentUserProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Order matters: initView must run before the requests, and initWorkStateView must run before
     * mycardHideOrShow, which resizes views that initWorkStateView finds. If initView returns
     * early, its fields stay null; sendHttpPersonal and queryRecentlyUsedApps null-check the
     * fields they use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons are turned off, so light icons sit over the header image.
        getImmersionBar().statusBarDarkFont(false).init();
        setContentView(R.layout.mx_activity_current_user_profile);
        avatarOptions = new RequestOptions().apply(MXKit.getInstance().getAvatarDisplayImageOptions())
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        service = new ContactService();
        initView();
        personalCenterModel = new PersonalCenterModel();
        initWorkStateView();
        mycardHideOrShow();
        sendHttpPersonal();
        queryRecentlyUsedApps();

        // Registered last, so an avatar change made on another screen also reaches views that are
        // already set up.
        initLiveDataBus();

    }

    /**
     * The observer is bound to this activity's lifecycle. Each new URL is stored in photoUrl and
     * in the "persons_image" preference, which initView reads first on the next open, and it is
     * loaded into the avatar with the default photo as placeholder.
     */
    private void initLiveDataBus() {
        GTEventBus.observeBase(this, String.class, "address_photo_refresh", new Observer<String>() {
            @Override
            public void onChanged(String photourl) {
                photoUrl = photourl;
                SPUtils.getInstance().put("persons_image", photourl);
                ImageEngine.loadImageUrlGlide(current_user_professional_name_big, photourl, R.mipmap.icon_titlebar_photo);
            }
        });
    }

    /**
     * A stored true under "function_personal" shows the card; false or a missing value hides it.
     * When the card is shown, the background grows by the card's height so the card fits inside
     * it.
     */
    private void mycardHideOrShow() {
        boolean mycardHide = (boolean) MMKVUtils.decode("function_personal", false);
        if (mycardHide) {
            ViewGroup.LayoutParams layoutParams = bgPersonCard.getLayoutParams();
            // Example: a background height of 300 px and a card height of 120 px give 420 px. This
            // sum only works when both heights are fixed pixel values, because WRAP_CONTENT and
            // MATCH_PARENT are the negative constants -2 and -1.
            layoutParams.height = bgPersonCard.getLayoutParams().height+llMyCard.getLayoutParams().height;
            bgPersonCard.setLayoutParams(layoutParams);
            llMyCard.setVisibility(View.VISIBLE);
        } else {
            llMyCard.setVisibility(View.GONE);
        }
    }

    /**
     * The layout, icon and text all route to onClick, and each of them opens the same state
     * picker.
     */
    private void initWorkStateView() {
        llMyCard = findViewById(R.id.ll_mycard);
        bgPersonCard = findViewById(R.id.ll_person_bg);
        workStateLayout = findViewById(R.id.layout_work_state);
        noworkStateLayout = findViewById(R.id.layout_no_work_state);
        workStateLayout.setOnClickListener(this);

        workstateImageView = findViewById(R.id.iv_work_state);
        workstateTextView = findViewById(R.id.tv_work_state);
        workstateTextView.setOnClickListener(this);
        workstateImageView.setOnClickListener(this);
    }

    /**
     * Maps workState to an icon, a label, a text color and a background color. ABSORBED and WORK
     * share the working look, NO hides the badge, and any other value, null included, also gets
     * the working look.
     */
    private void settingStatus() {
        if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ABSORBED, workState)) {
            showWorKStatus(R.mipmap.icon_person_center_work,
                    getResources().getString(R.string.personal_workstate_work),
                    R.color.workstate_work,
                    R.color.bg_workstate_work);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_WORK, workState)) {
            showWorKStatus(R.mipmap.icon_person_center_work,
                    getResources().getString(R.string.personal_workstate_work),
                    R.color.workstate_work,
                    R.color.bg_workstate_work);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_MEETING, workState)) {
            showWorKStatus(R.mipmap.icon_personal_center_meeting,
                    getResources().getString(R.string.personal_workstate_meeting),
                    R.color.workstate_meeting,
                    R.color.bg_workstate_meeting);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ONBUSINESS, workState)) {
            showWorKStatus(R.mipmap.icon_person_center_onbusiness,
                    getResources().getString(R.string.personal_workstate_onbusiness),
                    R.color.workstate_onbusines,
                    R.color.bg_workstate_onbusines);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_LEAVE, workState)) {
            showWorKStatus(R.mipmap.icon_person_center_leave,
                    getResources().getString(R.string.personal_workstate_leave),
                    R.color.workstate_leave,
                    R.color.bg_workstate_leave);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_BUSY, workState)) {
            showWorKStatus(R.mipmap.icon_person_center_busy,
                    getResources().getString(R.string.personal_workstate_busy),
                    R.color.workstate_busy,
                    R.color.bg_workstate_busy);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_NO, workState)) {
            hideWorkState();
        } else {
            showWorKStatus(R.mipmap.icon_person_center_work,
                    getResources().getString(R.string.personal_workstate_work),
                    R.color.workstate_work,
                    R.color.bg_workstate_work);
        }
    }

    /**
     * Inverse of showWorKStatus: the badge background becomes transparent, the "no state" layout
     * appears, and the icon and label are hidden.
     */
    public void hideWorkState() {
        workStateLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.trans));
        noworkStateLayout.setVisibility(View.VISIBLE);
        workstateTextView.setVisibility(View.GONE);
        workstateImageView.setVisibility(View.GONE);
    }

    /**
     * color and bgColor are resource ids resolved through ContextCompat, not ARGB values. The
     * label gets " > " appended, so a label X is shown as "X > ".
     */
    public void showWorKStatus(int img, String text, int color, int bgColor) {
        workstateTextView.setVisibility(View.VISIBLE);
        workstateImageView.setVisibility(View.VISIBLE);
        noworkStateLayout.setVisibility(View.GONE);
        workstateImageView.setImageResource(img);
        workstateTextView.setText(text + " > ");
        workstateTextView.setTextColor(ContextCompat.getColor(this, color));
        workStateLayout.setBackgroundColor(ContextCompat.getColor(this, bgColor));

    }

    /**
     * Fetches the profile with empty parameters. A non-empty response fills company and
     * department, hides photo_view when the photo key is present, and updates the badge when the
     * work-state key is present. Failure is ignored, and the badge keeps its layout default.
     */
    private void sendHttpPersonal() {
        personalCenterModel.setApiRequest2("API_CODE_1600849476534174200", new HashMap<String, Object>(), new IResponseCallback<String>() {
            @Override
            public void onSuccess(String s, Result<String> result) {

                String data = result.getData();
                if (!TextUtils.isEmpty(data)) {
                    // The cast requires the data to be a JSON object; fastjson returns a JSONArray
                    // for array text, and the cast would then throw.
                    JSONObject jsonObject = (JSONObject) JSON.parse(data);
                    setCompany_Dept_Position_Name(jsonObject);
                    if (jsonObject.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                        // driverView is null when initView returned early because no user was
                        // cached.
                        if (driverView != null) {
                            driverView.setVisibility(View.GONE);
                        }
                    }

                    // The badge is only redrawn when the key is present; otherwise it keeps
                    // whatever state it already had.
                    if (jsonObject.containsKey(PersonalConfig.PERSONAL_WORKSTATE)) {
                        workState = jsonObject.getString(PersonalConfig.PERSONAL_WORKSTATE);
                        settingStatus();
                    }

                    // The parsed object is stored in MainRequestManager under the same API code
                    // through setValue, so it is available beyond this screen.
                    MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200")
                            .setValue(jsonObject);

                }
            }

            @Override
            public void onFail(String s, Result<String> result) {

            }
        });
    }

    /**
     * 自己的信息页头部显示公司/部门/职务信息
     *
     * @param jsonObject
     */
    private void setCompany_Dept_Position_Name(JSONObject jsonObject) {
        if (jsonObject.containsKey("job") && mx_tv_company_name != null) {
            String job = jsonObject.getString("job");
            JSONArray jsonArray = JSONArray.parseArray(job);

            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject1 = JSONObject.parseObject(jsonArray.get(i).toString());
                if (jsonObject1.containsKey("jobType")) {
                    if (TextUtils.equals("01", jsonObject1.getString("jobType"))) {
                        String company_name = jsonObject1.getString("companyName");
                        String dept_name = jsonObject1.getString("deptName");
                        String position = jsonObject1.getString("position");
                        mx_tv_company_name.setText(company_name);
                        mx_tv_dept_name.setText(dept_name + "   " + position);
                        break;
                    }
                } else {
                    String company_name = jsonObject1.getString("companyName");
                    String dept_name = jsonObject1.getString("deptName");
                    String position = jsonObject1.getString("position");
                    mx_tv_company_name.setText(company_name);
                    mx_tv_dept_name.setText(dept_name + "  " + position);
                }
            }

        }


    }

    /**
     * Reads the cached UserAccount. If there is none, the method returns before any view is found,
     * and every field it assigns stays null. Otherwise it fills the header and avatar, shows the
     * one-time guide, wires the position row, the service grid, the menu rows and the
     * scroll-driven title bar, and starts a background upgrade check.
     */
    private void initView() {
        //登录用户信息
        UserAccount u = MXCacheManager.getInstance().getCurrentUser();
        if (u == null) {
            return;
        }

        current_user_profile_party = findViewById(R.id.current_user_profile_party);
        bg_current_user_profile_party_header = findViewById(R.id.current_user_profile_party_header);
        if (u != null && u.getCurrentIdentity() != null && u.getCurrentIdentity().isCnparty()) {
            current_user_profile_party.setVisibility(View.GONE);
            bg_current_user_profile_party_header.setImageResource(R.mipmap.bg_current_user_profile_header_blue);
        } else {
            current_user_profile_party.setVisibility(View.GONE);
            bg_current_user_profile_party_header.setImageResource(R.mipmap.bg_current_user_profile_header_blue);
        }

        // The name comes from the current identity; without one, the text view keeps its layout
        // text.
        current_user_name = (TextView) findViewById(R.id.current_user_name);
        company_department_title = findViewById(R.id.company_department_title);
        current_user_professional_title = findViewById(R.id.current_user_professional_title);
        if (u != null && u.getCurrentIdentity() != null) {
            current_user_name.setText(u.getCurrentIdentity().getName());
        }

        String LoginName = null;
        if (u != null) {
            LoginName = u.getLogin_name();
        }
        current_user_professional_name_big = (RCImageView) findViewById(R.id.current_user_professional_name_big);


        // When this flag is on, tapping the avatar opens the photo-update route with whatever
        // photoUrl holds at tap time.
        NewFeatures = (boolean) MMKVUtils.decode("new_guidelines_permission", false);
        if (NewFeatures) {
            current_user_professional_name_big.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ARouter.getInstance().build("/personal/updatePhoto")
                            .withString("photourl", photoUrl)
                            .navigation();
                }
            });

            // The MMKV key "new_guidelines" stores a JSON array of login names that have already
            // been shown the guide; when parsing returns null, an empty list is used.
            List<String> list = JSONObject.parseArray((String) MMKVUtils.decode("new_guidelines", ""), String.class);
            if (list == null) {
                list = new ArrayList<>();
            }
            if (LoginName != null) {
                // The name is saved before the guide is shown, so the guide appears at most once
                // per login name in this storage, even if the user leaves without tapping it.
                // Example: the stored list is a; user b opens the screen, the list becomes a, b,
                // and the guide shows; b's next visit skips it.
                if (!list.contains(LoginName)) {
                    list.add(LoginName);
                    MMKVUtils.encode("new_guidelines", JSONObject.toJSONString(list));
                    int activity = R.layout.mx_activity_new_guidelines;
                    // Tapping the highlighted avatar opens the photo route and then removes the
                    // guide through the controller captured in onShowed.
                    HighlightOptions options1 = new HighlightOptions.Builder()
                            .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                                @Override
                                public void onHighlightDrew(Canvas canvas, RectF rectF) {
                                    Paint paint = new Paint();
                                    paint.setColor(Color.parseColor("#99979797"));
                                    paint.setStyle(Paint.Style.STROKE);
                                    paint.setStrokeWidth(0);
                                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), 0, paint);
                                }
                            })
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance().build("/personal/updatePhoto")
                                            .withString("photourl", photoUrl)
                                            .navigation();
                                    controller1.remove();
                                }
                            })
                            .build();

                    // alwaysShow(true) stops NewbieGuide's own per-label record from suppressing
                    // the page, so the saved login-name list above is what limits the guide to one
                    // showing. The page highlights the avatar as a circle, and tv_knowthe_ok in
                    // the guide layout is the view that dismisses it.
                    NewbieGuide.with(this)
                            .setLabel("newguide")
                            .alwaysShow(true)
                            .addGuidePage(GuidePage.newInstance()
                                    .addHighLightWithOptions(current_user_professional_name_big, HighLight.Shape.CIRCLE, options1)
                                    .setLayoutRes(activity, R.id.tv_knowthe_ok))
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(Controller controller) {
                                    controller1 = controller;
                                }

                                @Override
                                public void onRemoved(Controller controller) {
                                    // 引导层被移除
                                }
                            })
                            .show();

                }
            }

        }


        current_user_professional_position_parent = findViewById(R.id.main_position_parent);
        List<PositionInfo> positions = AppCenterService.getPositions();
        if (positions != null && positions.size() > 1) {
            current_user_professional_position_parent.setVisibility(View.GONE);
        } else {
            current_user_professional_position_parent.setVisibility(View.GONE);
        }
        // Reads positions again at tap time. Choosing the entry already marked as the current
        // department does nothing, and any other choice goes to setPosition.
        current_user_professional_position_parent.setOnClickListener(view -> {
            final List<PositionInfo> positions1 = AppCenterService.getPositions();
            if (positions1.size() > 0) {
                final SelectPositionDialog selectPositionDialog = new SelectPositionDialog(CurrentUserProfileActivity.this, true, true, positions1);
                selectPositionDialog.setOnItemClickListener((position, item) -> {
                    if (item.isCurrent_dept()) {

                    } else {
                        setPosition(item);
                    }

                });
                selectPositionDialog.show();
            }

        });
        current_user_professional_position = (TextView) findViewById(R.id.main_position);
        // Hidden by sendHttpPersonal when the profile response carries the photo key.
        driverView = findViewById(R.id.photo_view);

        // 获取当前用户
        MXCurrentUser currentUser = MXAPI.getInstance(CurrentUserProfileActivity.this).currentUser();
        if (currentUser != null) {
            photoUrl = SPUtils.getInstance().getString("persons_image");
            if (!TextUtils.isEmpty(photoUrl)) {
                ImageEngine.loadImageUrlGlide(current_user_professional_name_big, photoUrl, R.mipmap.icon_titlebar_photo);
            } else {
                photoUrl = currentUser.getAvatarUrl() + "?name=" + currentUser.getName();
                ImageEngine.loadImageUrlGlide(current_user_professional_name_big, photoUrl, R.mipmap.icon_titlebar_photo);
            }

        }
        mCategoryGridView = (DynamicGridView) findViewById(R.id.mx_service_gridview);
        // A shimmering skeleton covers the grid while the service list loads; the Handler below
        // hides it after 500 ms, whether or not the list has arrived.
        SkeletonScreen skeletonScreen = Skeleton.bind(mCategoryGridView)
                .load(R.layout.item_personal_service_skeleton)
                .shimmer(true)
                .duration(1000)
                .color(R.color.color_F2F2F2)
                .angle(12)//shimmer倾斜角度
                .show();
        // Apps of type 2 that do not use the gateway open through UrlAppLaunchHelper. All other
        // apps launch by app id through UtilsKt.launchApp. The item comes from the adapter set a
        // few lines below, which exists before any click can happen.
        mCategoryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AppInfo mxMyServiceBean = (AppInfo) mMXMyServiceAdapter.getItem(i);
                if (mxMyServiceBean.getType() == 2 && !mxMyServiceBean.isUse_gateway()) {
                    UrlAppLaunchHelper.getInstance().launch(CurrentUserProfileActivity.this, mxMyServiceBean, null);
                } else {
                    UtilsKt.launchApp(CurrentUserProfileActivity.this, mxMyServiceBean.getApp_id(), "", null);
                }

            }
        });
        // The column count of 4 given to the adapter matches setNumColumns(4), and the list is
        // replaced when queryRecentlyUsedApps succeeds.
        mMXMyServiceAdapter = new MXMyServiceAdapter(this, new ArrayList(), 4);
        mCategoryGridView.setNumColumns(4);
        mCategoryGridView.setAdapter(mMXMyServiceAdapter);
        current_version = findViewById(R.id.current_version);
        // Example: a version label "Version " and a version name "3.2.1" give "(Version 3.2.1)".
        current_version.setText("(" + getResources().getString(R.string.mx_current_version) + ResourceUtil2.getVerName(this) + ")");

        mx_tv_login_name = findViewById(R.id.mx_tv_login_name);
        mx_tv_login_name.setText("" + LoginName);

        // Handler() binds to the current thread's looper, which is the main thread here, so the
        // skeleton is hidden on the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                skeletonScreen.hide();
            }
        }, 500);

        findViewById(R.id.system_setting).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MXNewSystemSettingActivity.start(CurrentUserProfileActivity.this);
            }
        });
        findViewById(R.id.help_and_feedback).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouter.getInstance().build("/personal_center/feed_back").navigation();

            }
        });
        findViewById(R.id.about_us).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouter.getInstance().build("/personal_center_aboutus/about_us").navigation();

            }
        });
        findViewById(R.id.check_new_version).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                upgrade();
            }
        });


        findViewById(R.id.exit_btn).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showQuitDialog();
            }
        });

        // Opens the business card and also records an analytics event with source "BusinessCard"
        // and op type "enterFromPersonalCenter".
        findViewById(R.id.ll_card).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouter.getInstance().build("/businesscard/business_card").navigation();
                GTRecordEventManager.instance(CurrentUserProfileActivity.this).getBuild()
                        .setSource("BusinessCard")
                        .setOpType("enterFromPersonalCenter")
                        .call();
            }
        });
        findViewById(R.id.account_collection).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouter.getInstance().build("/personal/myCollection").navigation();
            }
        });
        // getDimension returns pixels, so the switch point below is compared in the same unit as
        // the scroll offset t.
        float titleHeight = getResources().getDimension(R.dimen.title_height);
        float headHeight = getResources().getDimension(R.dimen.head_height);
        toolbar = findViewById(R.id.toolbar);
        ivBack = findViewById(R.id.mx_header_back);
        normalHeaderLayout = findViewById(R.id.current_user_profile_title);
        ivBack.setOnClickListener(view -> finish());
        ivHeader = findViewById(R.id.current_user_profile_party_header);
        mx_header_title = findViewById(R.id.mx_header_title);
        mx_tv_company_name = findViewById(R.id.mx_tv_company_name);
        mx_tv_dept_name = findViewById(R.id.mx_tv_dept_name);
        mx_header_title.setText(R.string.app_demo_personcenter);
        scrollView = findViewById(R.id.scroll_view);
        // The switch point is the header height minus the title bar height, e.g. 200 - 48 = 152
        // px. Past it, a scroll turns the bar white with black icons. At or below it, a scroll
        // turns it back to transparent with white icons.
        scrollView.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int l, int t, boolean isbottom) {
                float height = headHeight - titleHeight;
                if (t > height) {
                    //滚动过程中顶部黑色返回和个人资料出现，隐藏白色返回和个人资料出现
                    if (t > height) {
                        ivBack.setImageResource(R.drawable.mx_black_back);
                        mx_header_title.setTextColor(getResources().getColor(R.color.mx_black));
                        normalHeaderLayout.setBackgroundColor(Color.WHITE);
                    }
                } else {
                    //滚动过程中顶部白色返回和个人资料出现，隐藏黑色返回和个人资料出现
                    if (t <= height) {
                        ivBack.setImageResource(R.drawable.mx_white_back);
                        mx_header_title.setTextColor(getResources().getColor(R.color.mx_white));
                        normalHeaderLayout.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                }
            }
        });
        newFlag = findViewById(R.id.newFlag);
        // The check only runs while connected. Offline, newFlag keeps its layout visibility and
        // upgradeInfo stays null, and upgrade() later answers from that state.
        if (Utils.checkConnectState(this)) {
            String clientId = ClientConfig.getClientId();
            KLog.d("clientId=" + clientId);
            UpgradeService upgradeService = new UpgradeService();
            upgradeService.checkUpgrade(this, clientId, ResourceUtil2.getVerCode(this), false, new ViewCallBack(this) {
                @Override
                public void success(Object model) {
                    upgradeInfo = (AppUpgradeInfo) model;
                    // Stops before the URL is read, so newFlag only turns on when an upgrade is
                    // needed and the URL is neither null nor empty.
                    if (!upgradeInfo.isNeedUpgrade()) return;
                    upgrade_url = upgradeInfo.getUpgrade_url();
                    if (upgrade_url != null && !"".equals(upgrade_url)) {
                        newFlag.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        findViewById(R.id.account_settings).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouter.getInstance().build("/personal/personSetting").navigation();
            }
        });

    }

    /**
     * Loads the user's services into the grid. A null model is ignored, and any other model is
     * cast to a list of AppInfo that replaces the adapter contents. Failure only logs, and the
     * grid stays empty once the skeleton is hidden.
     */
    private void queryRecentlyUsedApps() {
        AppCenterService services = new AppCenterService();
        services.queryMyService(new WBViewCallBack(this) {
            @Override
            public void success(Object model) {

                if (model == null) {
                    return;
                }
                List<AppInfo> serviceBeans =(List<AppInfo>)model;
                if (mMXMyServiceAdapter != null) {
                    mMXMyServiceAdapter.set(serviceBeans);
                }

            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXNewAppCenterActivity queryRecentlyUsedApps failure " + (error == null ? "" : error.toString()));
            }
        });
    }

    /**
     * Local copy of positions; setPosition updates the current-department flags in this list.
     */
    private List<PositionInfo> mPositionList = new ArrayList<>();

    /**
     * Uses the positions cached by AppCenterService when there are any, and otherwise asks the
     * server. Both paths copy the list into mPositionList and pass the first entry marked as the
     * current department to updatePositionInfo. An empty result leaves mPositionList unchanged.
     */
    private void queryAllPositions() {
        List<PositionInfo> positions = AppCenterService.getPositions();
        if (positions == null || positions.size() <= 0) {
            AppCenterService services = new AppCenterService();
            services.queryPositons(new WBViewCallBack(this) {
                @Override
                public void success(Object model) {

                    if (model == null) {
                        return;
                    }
                    List<PositionInfo> list =(List<PositionInfo>)model;
                    if (list.size() > 0) {
                        mPositionList.clear();
                        mPositionList.addAll(list);
                        for (PositionInfo info : list
                        ) {
                            if (info.isCurrent_dept()) {
                                updatePositionInfo(info);
                                return;
                            }
                        }

                    }

                }

                @Override
                public void failure(MXError error) {
                    MXLog.log("error", "MXNewAppCenterActivity queryAllPositions failure " + (error == null ? "" : error.toString())
                    );
                }
            });
        } else {
            if (positions.size() > 0) {
                mPositionList.clear();
                mPositionList.addAll(positions);
                for (PositionInfo info : positions
                ) {
                    if (info.isCurrent_dept()) {
                        updatePositionInfo(info);
                        return;
                    }
                }
            }
        }


    }


    private void updatePositionInfo(PositionInfo info) {
    }


    /**
     * Dispatches by view id; the layout, icon and text ids of the badge all open the state picker.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.system_setting) {
            MXNewSystemSettingActivity.start(CurrentUserProfileActivity.this);
        } else if (id == R.id.help_and_feedback) {
            ARouter.getInstance().build("/personal_center/feed_back").navigation();
        } else if (id == R.id.check_new_version) {
            upgrade();
        } else if (id == R.id.exit_btn) {
            showQuitDialog();
        } else if (id == R.id.layout_work_state) {
            showWorkState();
        } else if (id == R.id.iv_work_state) {
            showWorkState();
        } else if (id == R.id.tv_work_state) {
            showWorkState();
        }
    }

    /**
     * The badge is not changed when an item is picked; it only changes after the server confirms,
     * in sendHttpPersonalState.
     */
    private void showWorkState() {
        List<PersonalWorkStateEntity> mData = setWorkStateData();
        BottomViewDialog dialog = new BottomViewDialog(this, mData);
        dialog.setOnBottomViewInterface(new BottomViewDialog.OnBottomViewInterface() {
            @Override
            public void onItemClickListener(String key) {
                sendHttpPersonalState(key);
            }
        });
        dialog.show();
    }

    /**
     * Sends the chosen code as "status". Only a response body exactly equal to "true" counts as
     * success. Success stores the code, redraws the badge and posts it as "workState" on
     * GTEventBus. Any other body, or a failure, shows an error toast and keeps the old state.
     */
    private void sendHttpPersonalState(final String state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", state);
        personalCenterModel.setApiRequest2("API_CODE_16189260463567747000", map, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String s, Result<String> result) {

                if (TextUtils.equals("true", result.getData())) {
                    workState = state;
                    settingStatus();
                    GTEventBus.post("workState", workState);
                } else {
                    ToastUtils.toast(R.string.personal_workstate_update_error, ToastUtils.ToastType.ERROR);
                }
            }

            @Override
            public void onFail(String s, Result<String> result) {
                ToastUtils.toast(R.string.personal_workstate_update_error, ToastUtils.ToastType.ERROR);
            }
        });
    }

    /**
     * Builds the six picker entries from three arrays matched by index: label, icon and state
     * code. The loop bound of 6 equals their length, so an entry added to one array must be added
     * to all three at the same position. The entry whose code equals workState is checked; a value
     * that matches none leaves every entry unchecked.
     */
    private List<PersonalWorkStateEntity> setWorkStateData() {
        String[] labs = {getResources().getString(R.string.personal_workstate_work),
                getResources().getString(R.string.personal_workstate_meeting),
                getResources().getString(R.string.personal_workstate_onbusiness),
                getResources().getString(R.string.personal_workstate_leave),
                getResources().getString(R.string.personal_workstate_busy),
                getResources().getString(R.string.personal_workstate_no)};

        int mImages[] = new int[]{R.mipmap.icon_work_check,
                R.mipmap.icon_meeting_check,
                R.mipmap.icon_onbusiness_check,
                R.mipmap.icon_rest_check,
                R.mipmap.icon_busy_check,
                R.mipmap.icon_no_workstate_normal};
        String[] states = {PersonalConfig.PERSONAL_WORKSTATE_WORK,
                PersonalConfig.PERSONAL_WORKSTATE_MEETING,
                PersonalConfig.PERSONAL_WORKSTATE_ONBUSINESS,
                PersonalConfig.PERSONAL_WORKSTATE_LEAVE,
                PersonalConfig.PERSONAL_WORKSTATE_BUSY,
                PersonalConfig.PERSONAL_WORKSTATE_NO};

        List<PersonalWorkStateEntity> mData = new ArrayList<>();
        // This rewrites the field itself, not a local copy, so later settingStatus calls also see
        // "12".
        if ("11".equals(workState)) {
            workState = "12";
        }
        for (int i = 0; i < 6; i++) {
            PersonalWorkStateEntity entity = new PersonalWorkStateEntity();
            entity.setStateContent(labs[i]);
            if (states[i].equals(workState)) {
                entity.setStateCheck(true);
            } else {
                entity.setStateCheck(false);
            }
            entity.setStateIcon(mImages[i]);
            entity.setStateNumber(states[i]);
            mData.add(entity);
        }
        return mData;
    }

    /**
     * Confirming first asks a registered video-conference exit listener to leave any conference,
     * then logs out through MXKit. The LOGIN_OUT event is posted and the screen finishes only in
     * MXKit's logout callback. Cancel does nothing.
     */
    private void showQuitDialog() {
        final QuitAppDialog quitAppDialog = new QuitAppDialog(CurrentUserProfileActivity.this, true, true);
        quitAppDialog.setListener(new QuitAppDialog.OnQuitAppInterface() {

            @Override
            public void onConfirm() {
                if (MXUIEngine.getInstance().getChatManager().getExitVideoConferenceListener() != null) {
                    MXUIEngine.getInstance().getChatManager().getExitVideoConferenceListener().exitVideoConference(-1, null, null, true);
                }
                MXKit.getInstance().logout(CurrentUserProfileActivity.this, new MXKit.MXKitLogoutListener() {
                    @Override
                    public void onLogout() {
                        GTEventBus.post("LOGIN_OUT", EventLoginOutEntity.class, new EventLoginOutEntity("0"));
                        finish();
                    }
                });


            }

            @Override
            public void onCancel() {

            }
        });
        quitAppDialog.show();
    }

    /**
     * 升级
     */
    public void upgrade() {//点击检查更新
        if (!Utils.checkConnectState(this)) {
            Utils.toast(this, R.string.upgrade_network_disable, Toast.LENGTH_SHORT);
            return;
        }

        if (newFlag.getVisibility() == View.GONE) {
            Utils.toast(this, R.string.upgrade_no_new_version, Toast.LENGTH_SHORT);
            return;
        }

        if (upgradeInfo == null) return;
        Utils.showUpgradeDialog2(this, upgradeInfo);
    }

    /**
     * Sends the chosen department id to the server. On success, every entry in mPositionList with
     * that department id is marked current and every other entry is cleared, and the chosen
     * position is then passed to updatePositionInfo. Failure only logs.
     */
    private void setPosition(final PositionInfo positionInfo) {
        AppCenterService services = new AppCenterService();
        services.setPositons(new WBViewCallBack(this) {
            @Override
            public void success(Object model) {
                for (PositionInfo info : mPositionList
                ) {
                    if (info.getDepartment_id() == positionInfo.getDepartment_id()) {
                        info.setCurrent_dept(true);
                    } else {
                        info.setCurrent_dept(false);
                    }
                }
                updatePositionInfo(positionInfo);
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXNewAppCenterActivity queryAllPositions failure " + (error == null ? "" : error.toString())
                );
            }
        }, positionInfo.getDepartment_id());
    }

    /**
     * After the base teardown, Utils.clearDialog is called with this activity; Utils is the same
     * class that shows the upgrade dialog in upgrade().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.clearDialog(this);

    }
}
