package com.welbefen.kit.internal.contact;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.gt.image.glide.ImageEngine;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.helper.ActivityHelper;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.backlog.MXBackLogCalendarActivity;
import com.welbefen.kit.internal.common.bean.ContactFavLiveEvent;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserDetailShow;
import com.welbefen.kit.internal.common.bean.WBPersonExtension;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.DetailMessageScreen;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.ui.circle.PersonalCircleUI;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.PhoneUtils;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理一级人员详细信息的Activity
 */
public class ContactDetailActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Request code for the large-avatar screen opened from the avatar click; onActivityResult
     * matches it to pick up a changed avatar URL.
     */
    private static final int MAYBE_CHANGE_AVATAR = 1117;

    //constants
    public static final String CONTACT_PERSON_ID = "person_id";
    /**
     * Intent extra key for a boolean; when the caller passes false, initScreen hides the send bar
     * in one of its last steps, whatever the other rules decided.
     */
    public static final String SHOW_SEND_BUTTON = "show_send_button";

    public static final String PERSONAL_CONTACT_ADD_SEARCH = "searched_person_detail";
    //普通屏幕手机为5.5英寸

    public static final double NORMAL_PHONE_SIZE = 5.5;

    // screen
    private ContactDetailAccountScreen detailScreen = null;

    /**
     * Message screen whose messages, adapter and group id onActivityResult hands to
     * WBSysUtils.messageChange; while it is null that call is skipped.
     */
    private DetailMessageScreen messageFlow = null;

    /**
     * Whether the send bar may be shown at all; onCreate overwrites it from the SHOW_SEND_BUTTON
     * extra and keeps true when the extra is absent.
     */
    private boolean showSendButton = true;

    /**
     * Id of the person being shown, read from the CONTACT_PERSON_ID extra; -999 stays when the
     * extra is missing. Comparing it with currentUserID tells whether users are viewing their own
     * page.
     */
    private int personID = -999;

    // 人员详细信息
    private WBPersonExtension personExtension = null;

    /**
     * True when the person is in the current user's personal contacts. The load callback sets it
     * only when a current user id is known; it drives the common-person switch and the
     * delete-friend bar in initScreen.
     */
    private boolean isInPersonal = false;

    /**
     * Local mirror of whether the person is a special-attention contact; the attention switch
     * listener compares against it and flips it only after the server call succeeds.
     */
    private boolean isInVip = false;

    /**
     * Guard raised while the cancel button of the delete dialog re-checks the common-person
     * switch, so the switch listener returns without calling addContactPerson.
     */
    private boolean restoringCommonPerson = false;

    private RelativeLayout mx_common_person;

    private RelativeLayout mx_spacial_attention;

    private RelativeLayout person_detail_contianer;

    // layout根元素
    private LinearLayout root = null;

    // UI

    private ImageButton titleLeftButton = null;

    private TextView titleName = null;

    private TextView person_name;

    private TextView person_add_btn;

    private Switch mx_swith_common_person;

    private Switch mx_swith_attention;

    private ImageView avatar;

    private LinearLayout person_circle;

    private LinearLayout person_file;

    private ContactService service = null;

    private Button btn_send;

    // common
    private int currentUserID = -999;

    // 第三方整合
    private LinearLayout add_or_delete_layout;

    private LinearLayout send_layout;

    /**
     * Spinner shown while loadPersonDetail waits; both the success and failure paths hide it.
     */
    private ProgressBar firstloading;

    // 第三方整合，增加区分是否是通过email或mobile搜到该用户，即非通讯录注册用户。现在规定进入该页面后，如果搜索到该人员，则显示其详细信息，但不能“添加通讯录”，不能“添加关注”，不能”加入常用联系人”，如果要跟他“聊天”，则跳转到“验证信息页面”
    private boolean noAddFriendType = false;

    private TextView integral_content;

    private TextView merit_content;

    private LinearLayout person_extra_info_integral;

    private LinearLayout person_extra_info_merit;

    //提示
    private ImageButton mxAttentionTipView;

    /**
     * Tip popup, created together with tipTextView on the first qualifying touch and reused
     * afterwards.
     */
    private PopupWindow attentionTipPopu;

    private ImageView commonDivider;

    private TextView tipTextView = null;

    private ImageView mx_backlog_icon;

    private LinearLayout mx_attention_and_common_person_layout;

    private TextView personDeptView;

    private TextView personTitleView;

    private View mx_contacts_avatar_cover;

    private RequestOptions avatarOptions;

    /**
     * The order matters here: setContentView must come before any findViewById, and both ids must
     * be known before noAddFriendType is computed and before loadPersonDetail passes them to the
     * service.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_contact_switch_detail);

        // init
        root = (LinearLayout) findViewById(R.id.contact_detail_content);

        avatarOptions = new RequestOptions().apply(MXKit.getInstance().getAvatarDisplayImageOptions());

        Intent intent = getIntent();
        // The field's current value serves as the default, so a missing extra leaves -999.
        personID = intent.getIntExtra(CONTACT_PERSON_ID, personID);
        showSendButton = intent.getBooleanExtra(SHOW_SEND_BUTTON, showSendButton);
        // 初始化当前用户ID
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        // With no current identity, currentUserID stays -999, and the load callback then skips the
        // personal and vip checks, so both flags stay false.
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            currentUserID = currentAccount.getCurrentIdentity().getId();
        }

        // 如果可以直接通过邮箱、手机号添加新联系人，如果当前用户通讯录未找到搜索到的人，则这里只显示该人信息，不能发消息，不能添加常用联系人，不能添加vip
        if (MXUIEngine.getInstance().getContactManager().isAddNewFriendEnabled(this)) {
            // The local personal-contact table is checked only when adding new friends is enabled.
            // A person missing from it who is not the user is treated as a searched stranger.
            // Example: currentUserID 10 and personID 20 not stored gives true; personID 10 gives
            // false even if not stored.
            boolean ifPersonContain = DBStoreHelper.getInstance(this).checkPersonalConact(currentUserID, personID);
            if (!ifPersonContain && currentUserID != personID)
                noAddFriendType = true;
            else
                noAddFriendType = false;
        } else
            noAddFriendType = false;

        // The service must exist before loadPersonDetail. initView must run first as well, because
        // loading toggles firstloading, person_detail_contianer and send_layout, which initView
        // looks up.
        service = new ContactService();
        initView();
        loadPersonDetail();

    }

    /**
     * View controls 初始化
     */
    private void initView() {
        // title
        titleName = (TextView) findViewById(R.id.title_name);

        // back
        titleLeftButton = (ImageButton) findViewById(R.id.title_left_button);
        // The back arrow just finishes the activity, the same as the hardware back key in
        // onKeyDown.
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ContactDetailActivity.this.finish();
            }
        });

        person_name = (TextView) findViewById(R.id.person_name);
        person_add_btn = (TextView) findViewById(R.id.confirm_add_delete);
        mx_swith_common_person = (Switch) findViewById(R.id.mx_swith_common_person);
        // Contact
        avatar = (ImageView) findViewById(R.id.avatar);
        person_circle = (LinearLayout) findViewById(R.id.mx_person_circle);
        person_file = (LinearLayout) findViewById(R.id.mx_person_files);

        btn_send = (Button) findViewById(R.id.send_sms);
        firstloading = (ProgressBar) findViewById(R.id.firstloading);

        person_detail_contianer = (RelativeLayout) findViewById(R.id.person_detail_contianer);

        mx_swith_attention = (Switch) findViewById(R.id.mx_swith_attention);
        send_layout = (LinearLayout) findViewById(R.id.send_layout);
        add_or_delete_layout = (LinearLayout) findViewById(R.id.add_or_delete_layout);
        mx_common_person = (RelativeLayout) findViewById(R.id.mx_common_person);
        mx_spacial_attention = (RelativeLayout) findViewById(R.id.mx_spacial_attention);

        person_extra_info_integral = (LinearLayout) findViewById(R.id.ll_mx_contact_switch_detail_extra_info_integral);
        person_extra_info_merit = (LinearLayout) findViewById(R.id.ll_mx_contact_switch_detail_extra_info_merit);
        integral_content = (TextView) findViewById(R.id.integral_content);
        merit_content = (TextView) findViewById(R.id.merit_content);

        commonDivider = (ImageView) findViewById(R.id.iv_contact_common_person_divider);

        mx_backlog_icon = (ImageView) findViewById(R.id.mx_backlog_new_icon);

        //Displays a background of watermark .
        WBSysUtils.showWatermarkBackground(person_detail_contianer, WindowUtils.getDisplayMetrics(this).density);

        mx_backlog_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MXBackLogCalendarActivity.start(ContactDetailActivity.this, personID, personExtension.getTodo_assistant());
            }
        });

        mx_attention_and_common_person_layout = (LinearLayout) findViewById(R.id.mx_attention_and_common_person_layout);

        personDeptView = (TextView) findViewById(R.id.mx_person_dept);

        personTitleView = (TextView) findViewById(R.id.mx_person_title);

        mxAttentionTipView = (ImageButton) findViewById(R.id.mx_attention_tip_btn);

        mx_contacts_avatar_cover = findViewById(R.id.contacts_avatar_cover);

        WBSysUtils.showWatermarkBackground(person_detail_contianer, WindowUtils.getDisplayMetrics(this).density);

        // Users viewing their own page get no attention or common-person controls.
        if (currentUserID == personID)
            mx_attention_and_common_person_layout.setVisibility(View.GONE);
        // The tip button sends raw touches to this activity's onTouch rather than using a click
        // listener.
        mxAttentionTipView.setOnTouchListener(this);

    }

    /**
     * 加载人员信息
     */
    private void loadPersonDetail() {

        // 底部的按钮设置不可用
        firstloading.setVisibility(View.VISIBLE);
        // Hides the detail content and the bottom bar until the person is loaded. Until then,
        // personExtension is null and no action that reads it can be reached through these views.
        person_detail_contianer.setVisibility(View.GONE);
        send_layout.setVisibility(View.GONE);

        // Callback handed to ContactService.loadPersonDetail. Success stores the detail and builds
        // the screen; failure lets the base callback handle the error and then closes the page.
        WBViewCallBack callback = new WBViewCallBack(this) {

            @Override
            public void success(Object result) {
                super.success(result);
                personExtension = (WBPersonExtension) result;
                // -999 means there is no signed-in identity, and both lookups need a real user id.
                if (currentUserID != -999) {
                    isInPersonal = service.checkPersonalContact(ContactDetailActivity.this, currentUserID, personID);
                    isInVip = service.checkVipContact(ContactDetailActivity.this, currentUserID, personID);
                }

                if (personExtension.getTodo_assistant() != 0)
                    mx_backlog_icon.setVisibility(View.VISIBLE);
                else
                    mx_backlog_icon.setVisibility(View.GONE);
                firstloading.setVisibility(View.GONE);
                person_detail_contianer.setVisibility(View.VISIBLE);
                // 底部按钮设置可以用
                send_layout.setVisibility(View.VISIBLE);

                // Runs last because it reads personExtension, isInPersonal and isInVip, and it may
                // hide again the bars that were just made visible.
                initScreen();

            }

            @Override
            public void failure(MXError error) {
                // The spinner is hidden before the base error handling, then the activity finishes
                // because there is nothing to show.
                firstloading.setVisibility(View.GONE);
                super.failure(error);
                ContactDetailActivity.this.finish();
            }
        };
        service.loadPersonDetail(personID, currentUserID, callback);
    }

    /**
     * 合并人员信息
     *
     * @param pe
     * @return
     */
    private ContactPeople mergePersonInfo(WBPersonExtension pe) {

        // Copies the server detail into a ContactPeople of type PEOPLE so that addVipContact or
        // addPersonalContact can store it locally. The mobile number comes from cellvoice1, the
        // work number from workvoice, and the avatar from the database form of the URL.
        ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);

        people.setPerson_id(pe.getId());
        people.setPerson_name(pe.getName());
        people.setPreferred_mobile(pe.getPreferred_mobile());
        people.setMobile_number(pe.getCellvoice1());
        people.setPinyin(pe.getPinyin());
        people.setShort_pinyin(pe.getShort_pinyin());
        people.setRole_code(pe.getRole_code());
        people.setDept_name(pe.getDepartment());
        people.setAvatar_url(pe.getAvatar_urlForDB());
        people.setEmail(pe.getEmail());
        people.setWork_number(pe.getWorkvoice());
        people.setCall_phones(pe.getCall_phones());
        people.setLogin_name(pe.getLogin_name());
        people.setEmail_exts(pe.getEmail_exts());
        people.setPermission(pe.getPermission());
        people.setTitle(pe.getTitle());
        return people;
    }

    /**
     * 加载图片
     *
     * @param url
     * @param imageView
     */
    private void fillAvatar(String url, ImageView imageView) {
        // Loads the URL as a round image into the view, with the title bar photo icon as the
        // placeholder resource.
        ImageEngine.loadRoundImageUrl(imageView, url, R.mipmap.icon_titlebar_photo);
    }

    /**
     * Settles the common-person, attention and add/delete bars from what earlier code left
     * visible, so it must run after those steps. An inactive person gets the deleted suffix after
     * the name, loses the presence icon and every action bar, and the method returns before the
     * circle check. Otherwise, if none of the three areas is visible, all three are hidden. If any
     * is visible, the first UserDetailShow entry whose value equals the person's name decides, and
     * a deleted entry hides all three. Example: send bar visible, and a matching entry with
     * deleted true, so all three are hidden.
     */
    private void checkAndChangeBtnContainerVisibility(WBPersonExtension pe) {
        // 如果是关注,常用联系人或者是添加联系人
        boolean isVisible = send_layout.getVisibility() == View.VISIBLE;
        boolean isAttentionVisible = mx_spacial_attention.getVisibility() == View.VISIBLE;
        boolean isInPerconVisible = mx_common_person.getVisibility() == View.VISIBLE || add_or_delete_layout.getVisibility() == View.VISIBLE;

        if (pe != null && !pe.isActived()) {

            String state = getResources().getString(R.string.mx_person_deleted);
            // Picks nickname or name by the mx_person_use_nick_name config, as initScreen does for
            // the same view.
            if (ResourceUtil.getConfBoolean(this, "mx_person_use_nick_name", false))
                person_name.setText(personExtension.getNickname() + state);
            else
                person_name.setText(personExtension.getName() + state);
            person_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

            send_layout.setVisibility(View.GONE);

            mx_spacial_attention.setVisibility(View.GONE);
            mx_common_person.setVisibility(View.GONE);
            add_or_delete_layout.setVisibility(View.GONE);

            return;

        }

        // Both branches test the same three flags, so once the inactive case is past, exactly one
        // of them runs.
        if (!isVisible && !isAttentionVisible && !isInPerconVisible) {
            mx_common_person.setVisibility(View.GONE);

            mx_spacial_attention.setVisibility(View.GONE);
            add_or_delete_layout.setVisibility(View.GONE);
        } else if (isVisible || isAttentionVisible || isInPerconVisible) {

            boolean hidden = false;
            final String COL_NAME = pe.getName();
            List<UserDetailShow> userShows = pe.getUserShow();

            boolean __breakFor = true;
            // Only the first entry whose value equals the name counts. With no match, or an empty
            // list, hidden stays false and nothing changes.
            if (userShows != null && !userShows.isEmpty()) {
                for (UserDetailShow userShow : userShows) {

                    if (__breakFor && COL_NAME != null && COL_NAME.equals(userShow.getValue())) {
                        hidden = userShow.isDeleted();
                        __breakFor = false;
                        break;
                    }
                }

            }

            if (hidden) {
                mx_common_person.setVisibility(View.GONE);
                add_or_delete_layout.setVisibility(View.GONE);
                mx_spacial_attention.setVisibility(View.GONE);
            }

        }

        // 如果企信对接关闭了圈子功能
        if (!MXFeatureEngine.getInstance(this).isCircleEnable())
            person_circle.setVisibility(View.GONE);

    }

    /**
     * Shows presence only when mx_contacts_online_status_display is true. With it off, the avatar
     * cover is hidden and the name has no icon. An empty or "offline" value shows the cover with
     * no icon; "mobile" or "web" hides the cover and adds the matching icon at the end of the
     * name. Any other value leaves both views as they were.
     */
    private void showOnlineStatus() {
        if (!ResourceUtil.getConfBoolean(this, "mx_contacts_online_status_display", false)) {
            mx_contacts_avatar_cover.setVisibility(View.GONE);
            person_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }

        if (TextUtils.isEmpty(personExtension.getOnline()) || "offline".equals(personExtension.getOnline())) {
            mx_contacts_avatar_cover.setVisibility(View.VISIBLE);
            person_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }

        // 在线则干掉mx_contacts_avatar_cover
        if ("mobile".equals(personExtension.getOnline())) {
            mx_contacts_avatar_cover.setVisibility(View.GONE);
            person_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.mx_contacts_online_mobile, 0);
            return;
        }

        if ("web".equals(personExtension.getOnline())) {
            mx_contacts_avatar_cover.setVisibility(View.GONE);
            person_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.mx_contacts_online_web, 0);
            return;
        }
    }

    /**
     * 初始化子屏幕
     */
    private void initScreen() {
        // Users viewing their own page see the fixed current-account title instead of their name.
        if (personID == currentUserID)
            titleName.setText(R.string.mx_more_current_account_info);
        else
            titleName.setText(personExtension.getName());

        if (ResourceUtil.getConfBoolean(this, "mx_person_use_nick_name", false))
            person_name.setText(personExtension.getNickname());
        else
            person_name.setText(personExtension.getName());

        // The department and job title lines each follow their own config switch, both off by
        // default.
        if (ResourceUtil.getConfBoolean(this, "mx_contact_detail_show_department", false)) {
            personDeptView.setVisibility(View.VISIBLE);
            personDeptView.setText(personExtension.getDepartment());
        } else
            personDeptView.setVisibility(View.GONE);

        if (ResourceUtil.getConfBoolean(this, "mx_contact_detail_show_company_position", false)) {
            personTitleView.setVisibility(View.VISIBLE);
            personTitleView.setText(personExtension.getTitle());
        } else
            personTitleView.setVisibility(View.GONE);

        showOnlineStatus();

        // 加载头像
        fillAvatar(personExtension.getAvatar_url() + "?" + "name=" + personExtension.getName(), avatar);
        // The avatar shown above has "?name=" and the person's name appended, so URL U with name N
        // becomes U?name=N. Here the cached copy of the person is compared with the fresh plain
        // URL. When the cached URL is non-empty and differs, the conversation avatars are updated
        // on the global thread pool, off the UI thread. No cached person, or an empty cached URL,
        // skips the update.
        CachePerson person = MXAPI.getInstance(this).getCachePerson(this, personExtension.getId());
        String oldAvatarUrl = null;
        if (person != null) {
            oldAvatarUrl = person.getAvatar_url();
            String newAvatarUrl = personExtension.getAvatar_url();
            if (!TextUtils.isEmpty(oldAvatarUrl) && !oldAvatarUrl.equals(newAvatarUrl)) {
                ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {

                        MXAPI.getInstance(ContactDetailActivity.this).updateConversationAvatar(ContactDetailActivity.this, personExtension.getId(), personExtension.getAvatar_url(), currentUserID);
                    }
                });
            }

        }

        // 当前人是否可以编辑头像
        final String COL_NAME = "avatar";
        // Editable defaults to true, and only an entry for the avatar column can turn it off.
        // isRevisable, used for the avatar_revisable extra, defaults to false instead, so with no
        // avatar entry the two extras carry true and false.
        boolean isMyAvatarEditabled = true;

        List<UserDetailShow> userShows = personExtension.getUserShow();
        if (userShows != null && !userShows.isEmpty()) {
            boolean __breakFor = true;
            for (UserDetailShow userShow : userShows) {

                if (__breakFor && COL_NAME.equals(userShow.getColumn())) {
                    __breakFor = false;
                    isMyAvatarEditabled = userShow.isRevisable();
                    break;
                }
            }
        }

        // 点击事件，查看大图
        final boolean isMyAvatarEditabledFinal = isMyAvatarEditabled;
        // Opened for result with MAYBE_CHANGE_AVATAR so that a changed avatar comes back through
        // onActivityResult.
        avatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactDetailActivity.this, LargeAvatarActivity.class);
                intent.putExtra("small_avatar", personExtension.getAvatar_url());
                intent.putExtra("large_avatar", personExtension.getLargeAvatar_url());
                intent.putExtra("avatar_edit_enabled", isMyAvatarEditabledFinal);
                intent.putExtra(CONTACT_PERSON_ID, personID);
                intent.putExtra("avatar_revisable", isRevisable(personExtension, "avatar"));
                startActivityForResult(intent, MAYBE_CHANGE_AVATAR);
            }
        });

        // A negative integral hides the row; zero and above are shown as text. Example: -1 is
        // hidden, 0 shows "0".
        if (personExtension != null && personExtension.getIntegral() >= 0) {
            person_extra_info_integral.setVisibility(View.VISIBLE);
            integral_content.setText(String.valueOf(personExtension.getIntegral()));
        } else {
            person_extra_info_integral.setVisibility(View.GONE);
        }

        // Same rule as the integral row: a negative merit score hides the row.
        if (personExtension != null && personExtension.getMerit_score() >= 0) {
            person_extra_info_merit.setVisibility(View.VISIBLE);
            merit_content.setText(String.valueOf(personExtension.getMerit_score()));
        } else {
            person_extra_info_merit.setVisibility(View.GONE);
        }

        // 初始化子页面
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The account screen is built once and kept, but it is added to root with match-parent
        // size on every call.
        if (detailScreen == null)
            detailScreen = new ContactDetailAccountScreen(this, personExtension, isInPersonal, isInVip);

        root.addView(detailScreen, lp);

        // 特别关注按钮设置初始值
        mx_swith_attention.setChecked(isInVip);
        // Later steps in this method can make some of these bars visible again. The final state
        // comes from whichever step writes last.
        if (!personExtension.isActived()) {
            mx_common_person.setVisibility(View.GONE);
            mx_spacial_attention.setVisibility(View.GONE);
            send_layout.setVisibility(View.GONE);
            add_or_delete_layout.setVisibility(View.GONE);
        }
        // 禁用添加联系人时去除“添加到常用联系人”按钮
        if (MXUIEngine.getInstance().getContactManager().isDisableUserContactAddActionEnabled() || noAddFriendType)
            mx_common_person.setVisibility(View.GONE);
        else {
            // When contact adding is allowed and the person is not a stranger, the user's own page
            // hides both the common-person and add/delete bars, and anyone else's page shows both.
            if (personID == currentUserID) {
                mx_common_person.setVisibility(View.GONE);
                add_or_delete_layout.setVisibility(View.GONE);
            } else {
                mx_common_person.setVisibility(View.VISIBLE);
                add_or_delete_layout.setVisibility(View.VISIBLE);
            }
        }

        // For a searched stranger, the send button becomes an add-friend button that opens the
        // verification screen with the person's id instead of a chat.
        if (noAddFriendType) {
            btn_send.setText(R.string.mx_search_add_new_friend_btn_text);
            // 第三方整合
            btn_send.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent ivt = new Intent(ContactDetailActivity.this, ContactVerificationActivity.class);
                    ivt.putExtra("personal_id", personExtension.getId());
                    startActivity(ivt);

                }
            });
        } else if (MXFeatureEngine.getInstance(this).isIMEnable()) {

            btn_send.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Looks for an existing one-to-one conversation with the person. If found, it
                    // is passed on with unread handling. If not, the person is cached and a draft
                    // conversation is built locally.
                    Conversation obj = DBStoreHelper.getInstance(ContactDetailActivity.this).queryConversationByInterlocutor(personExtension.getId(), currentUserID, null, false);

                    Intent intent = new Intent(ContactDetailActivity.this, ConversationActivity.class);
                    if (obj != null) {

                        intent.putExtra("conversation_object", obj);

                        WBSysUtils.handleUnreadMessage(ContactDetailActivity.this, obj, intent);

                    } else {
                        // The person is saved to the cache before the new conversation is opened.
                        MXCacheEngine.getInstance(ContactDetailActivity.this).saveCachePerson(personExtension);

                        Conversation co = new Conversation();
                        co.setMulti_user("false");
                        co.setInterlocutor_user_ids(String.valueOf(personExtension.getId()));
                        co.setCreator_id(currentUserID);
                        co.setUpdate_at(String.valueOf(System.currentTimeMillis()));
                        co.setDraft("true");
                        co.setTop_at("");
                        co.setCurrent_user_id(currentUserID);
                        // The draft's id is taken from its own hashCode after the other fields are
                        // set.
                        co.setConversation_id(co.hashCode());
                        intent.putExtra("conversation_object", co);
                    }

                    intent.putExtra("conversation_back", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);

                }
            });

            // The attention switch is wired only when the kit configuration enables vip contacts.
            // Otherwise the attention bar is hidden and the remaining bars are settled at once.
            if (MXKit.getInstance().getKitConfiguration().isContactVip()) {

                mx_swith_attention.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isAttented) {

                        // Equal values mean nothing changed, which is the case after failure sets
                        // the switch back to isInVip, so no request goes out.
                        if (isAttented == isInVip)
                            return;
                        // Sends the opposite of the current state, and the callback shows a
                        // progress dialog with the warning title and the in-progress text.
                        service.syncVipContactToServer(!isInVip, String.valueOf(personExtension.getId()), new WBViewCallBack(ContactDetailActivity.this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                            @Override
                            public void success(Object result) {
                                // isInVip still holds the old state here. True means the server
                                // just removed the person, so the local vip record is deleted.
                                // False means the server added them, so a merged ContactPeople is
                                // stored. The flag is flipped only afterwards.
                                if (isInVip) {

                                    service.removeVipContactInfo(ContactDetailActivity.this, currentUserID, personExtension.getId());
                                } else {
                                    List<ContactPeople> contactPeoples = new ArrayList<ContactPeople>();
                                    ContactPeople people = mergePersonInfo(personExtension);
                                    contactPeoples.add(people);
                                    service.addVipContact(ContactDetailActivity.this, currentUserID, contactPeoples);
                                }

                                isInVip = !isInVip;
                            }

                            @Override
                            public void failure(MXError error) {

                                super.failure(error);
                                // Puts the switch back to the unchanged state; the listener then
                                // returns early because the values match.
                                mx_swith_attention.setChecked(isInVip);
                            }

                        });

                    }
                });

            } else {
                mx_spacial_attention.setVisibility(View.GONE);
                checkAndChangeBtnContainerVisibility(personExtension);
            }

        } else {
            // 发消息的按钮没了，关注按钮也没了
            send_layout.setVisibility(View.GONE);
            // Without IM there is no chat, so the send bar and the attention bar are both hidden.
            mx_spacial_attention.setVisibility(View.GONE);
            checkAndChangeBtnContainerVisibility(personExtension);
        }
        // In add-new-friend mode, friendship is handled through the add/delete bar, so the
        // common-person row and its divider are hidden. Non-friends also lose the attention and
        // add/delete bars. Friends viewed by someone else get a delete-friend button that calls
        // deleteContactPerson(true), so the page closes after a successful delete.
        if (MXUIEngine.getInstance().getContactManager().isAddNewFriendEnabled(this)) {

            mx_common_person.setVisibility(View.GONE);
            commonDivider.setVisibility(View.GONE);
            if (!isInPersonal) {
                mx_spacial_attention.setVisibility(View.GONE);
                add_or_delete_layout.setVisibility(View.GONE);
            } else {
                // 自己看自己的详细信息时，不显示删除好友
                if (personID != currentUserID)
                    add_or_delete_layout.setVisibility(View.VISIBLE);
                else
                    add_or_delete_layout.setVisibility(View.GONE);
                mx_spacial_attention.setVisibility(View.VISIBLE);
                person_add_btn.setText(R.string.mx_delete_friend_person);
                person_add_btn.setTextColor(getResources().getColor(R.color.mx_viewfinder_laser));
                person_add_btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        deleteContactPerson(true);
                    }

                });
                // Without IM, even a friend gets no attention or send bar.
                if (!MXFeatureEngine.getInstance(this).isIMEnable()) {
                    mx_spacial_attention.setVisibility(View.GONE);
                    send_layout.setVisibility(View.GONE);
                }

            }
        } else {
            // In the other mode, the common-person row is shown and its switch mirrors
            // isInPersonal. It is set before the listener below is attached, so no request is
            // sent.
            add_or_delete_layout.setVisibility(View.GONE);
            mx_common_person.setVisibility(View.VISIBLE);
            if (!isInPersonal)
                mx_swith_common_person.setChecked(false);
            else {
                mx_swith_common_person.setChecked(true);
                if (!MXFeatureEngine.getInstance(this).isIMEnable()) {
                    mx_spacial_attention.setVisibility(View.GONE);
                    send_layout.setVisibility(View.GONE);
                }
            }
        }

        // 加入常用联系人swith
        mx_swith_common_person.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isAttented) {

                // Skips the change made by the cancel button of the delete dialog.
                if (restoringCommonPerson)
                    return;
                // Checking the switch adds the person at once; unchecking it asks for confirmation
                // first and keeps the page open after deleting.
                if (isAttented) {
                    addContactPerson();

                } else {
                    deleteContactPerson(false);
                }
            }
        });

        // If enable_actions is false, all four bars are hidden; if true,
        // checkAndChangeBtnContainerVisibility settles them from their current state.
        if(personExtension.isEnable_actions()) {

            checkAndChangeBtnContainerVisibility(personExtension);
        }else{
            mx_common_person.setVisibility(View.GONE);
            mx_spacial_attention.setVisibility(View.GONE);
            send_layout.setVisibility(View.GONE);
            add_or_delete_layout.setVisibility(View.GONE);
        }

        person_file.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent personalIntent = new Intent(ContactDetailActivity.this, ContactPersonalFileActivity.class);
                personalIntent.putExtra(CONTACT_PERSON_ID, personID);
                startActivity(personalIntent);
            }
        });

        person_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactDetailActivity.this, PersonalCircleUI.class);
                intent.putExtra("person_id", personID);
                intent.putExtra("circle_bg_url", personExtension.getWorkcircle_background_url());
                intent.putExtra("username", personExtension.getName());
                intent.putExtra("avatar_url", personExtension.getAvatar_url());
                startActivity(intent);
            }
        });

        // 检查其权限
        if ((personExtension.getPermission() & 2) != 2) {
            // Runs when bit value 2 of the permission is clear. Example: permission 3 keeps the
            // bar, while 1 or 4 hides it. This step and the ones below come late, so they override
            // the earlier visibility decisions.
            send_layout.setVisibility(View.GONE);
        }

        // 由调用方控制，是否打开“发送消息”按钮
        if (!showSendButton)
            send_layout.setVisibility(View.GONE);

        // 第三方整合
        if (noAddFriendType || !ResourceUtil.getConfBoolean(this, "mx_show_file_enabled", true))
            person_file.setVisibility(View.GONE);
        // A searched stranger never gets the attention bar, whatever the earlier steps set.
        if (noAddFriendType) {
            mx_spacial_attention.setVisibility(View.GONE);
        }

        // With circles disabled, or for a searched stranger, the circle entry and its divider are
        // hidden.
        if (!MXFeatureEngine.getInstance(this).isCircleEnable() || noAddFriendType) {
            if (this.person_circle != null) {
                person_circle.setVisibility(View.GONE);
                ((ImageView) findViewById(R.id.item_divider)).setVisibility(View.GONE);

            }
        }

        // 企业聊天
        View oBtnCorporateChat = findViewById(R.id.btnCorporateChat);
        View oDivCorporateChat = findViewById(R.id.divCorporateChat);
        // Users viewing their own page get no corporate chat. For anyone else, CorporateChatUI
        // opens through ActivityHelper with the purpose "corporate_chat", a title resource and the
        // person id.
        if (personID == currentUserID) {
            oBtnCorporateChat.setVisibility(View.GONE);
            oDivCorporateChat.setVisibility(View.GONE);
        }
        else {
            oBtnCorporateChat.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Bundle oBundle = new Bundle();
                    oBundle.putString("what_purpose", "corporate_chat");
                    oBundle.putInt("title_res", R.string.mx_corporate_group_chat);
                    oBundle.putInt("user_id", personID);

                    ActivityHelper.actionStart(v.getContext(), CorporateChatUI.class, oBundle);
                }
            });
        }
    }

    /**
     * Returns the revisable flag of the first UserDetailShow entry whose column equals col. It
     * returns false when the detail or col is null, when the list is null or empty, or when no
     * entry matches.
     */
    private boolean isRevisable(WBPersonExtension mx, String col) {

        boolean rev = false;

        if (mx == null || col == null) {
            return rev;
        }

        List<UserDetailShow> userShows = mx.getUserShow();

        if (userShows == null || userShows.size() == 0) {
            return rev;
        }

        for (UserDetailShow userShow : userShows) {

            if (col.equals(userShow.getColumn())) {
                rev = userShow.isRevisable();
                break;
            }
        }

        return rev;
    }

    /**
     * 添加常用联系人
     */
    private void addContactPerson() {

        // The server is updated first. On success, the merged ContactPeople is stored as a local
        // personal contact, a refresh mark is saved for the current user, and a
        // ContactFavLiveEvent is posted so that screens listening for it can react.
        service.syncPersonalContactToServer(true, personExtension.getId(),
                new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                    @Override
                    public void success(Object result) {
                        List<ContactPeople> contactPeoples = new ArrayList<ContactPeople>();
                        ContactPeople people = mergePersonInfo(personExtension);
                        contactPeoples.add(people);
                        service.addPersonalContact(ContactDetailActivity.this, currentUserID, contactPeoples);
                        MXPreferenceEngine.getInstance(ContactDetailActivity.this).saveContactRefreshMark(currentUserID);
                        GTEventBus.post("live_event_key_contact_fav", ContactFavLiveEvent.class, new ContactFavLiveEvent());
                    }

                    @Override
                    public void failure(MXError error) {

                        super.failure(error);
                    }

                });
    }

    /**
     * 删除常用联系人
     */
    private void deleteContactPerson(final boolean isClose) {
        // The prompt names the person only in add-new-friend mode. The dialog cannot be cancelled,
        // so only its two buttons close it, and the cancel button is what puts the switch back.
        String warnTip;

        if (MXUIEngine.getInstance().getContactManager().isAddNewFriendEnabled(this)) {
            warnTip = String.format(getString(R.string.mx_ask_delete_friend), personExtension.getName());
        } else {
            warnTip = getString(R.string.mx_ask_delete_person);
        }

        new MXDialog.Builder(this).setTitle(R.string.mx_delete_contact).setMessage(warnTip).setPositiveButton(R.string.mx_delete, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Confirming removes the person on the server. On success, it removes the local
                // record, saves the refresh mark, posts the live event, and finishes the page when
                // isClose is true.
                service.syncPersonalContactToServer(false, personExtension.getId(),
                        new WBViewCallBack(ContactDetailActivity.this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                            @Override
                            public void success(Object result) {
                                service.removePersonalContactInfo(ContactDetailActivity.this, currentUserID, personExtension.getId());
                                MXPreferenceEngine.getInstance(ContactDetailActivity.this).saveContactRefreshMark(currentUserID);
                                GTEventBus.post("live_event_key_contact_fav", ContactFavLiveEvent.class, new ContactFavLiveEvent());

                                if (isClose) {
                                    ContactDetailActivity.this.finish();
                                }
                            }

                            @Override
                            public void failure(MXError error) {

                                super.failure(error);
                            }

                        });
                // The dialog is dismissed as soon as the request starts, without waiting for its
                // result.
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This puts the switch back after a cancelled delete. The listener ignores this
                // change, so no add request is sent.
                restoringCommonPerson = true;
                mx_swith_common_person.setChecked(true);
                restoringCommonPerson = false;
                dialog.dismiss();
            }
        }).setCancelable(false).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and is reported as consumed; other keys go to the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case MAYBE_CHANGE_AVATAR:
                // A missing intent or an empty image_url leaves the avatar as it is. Otherwise
                // image_url is shown at once, and a non-empty avatar_url replaces the stored URL,
                // so later clicks on the avatar pass the new one.
                if (intent == null)
                    break;

                String imageUrl = intent.getStringExtra("image_url");
                if (TextUtils.isEmpty(imageUrl))
                    break;

                fillAvatar(imageUrl, avatar);
                String bigImageUrl = intent.getStringExtra("avatar_url");
                if (!TextUtils.isEmpty(bigImageUrl)) {
                    personExtension.setAvatar_url(bigImageUrl);
                }
                break;
            default:
                break;
        }

        // Runs for every request code, not only the avatar one.
        if (messageFlow != null) {
            WBSysUtils.messageChange(this, messageFlow.getMessages(), messageFlow.getAdapter(), requestCode, resultCode, intent, messageFlow.getGroupID());
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Only ACTION_DOWN on the tip button, with the raw point inside its bounds, opens the popup.
     * Returning false leaves the touch unconsumed, so the button's normal handling still runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.mx_attention_tip_btn && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchPointInView(view, (int) event.getRawX(), (int) event.getRawY())) {
                showAttentionTipPopu(view);
            }
        }

        return false;
    }

    /**
     * The popup is built on first use and kept. Its width comes from the screen diagonal: for
     * example, 6.0 inches gives 700 and 5.0 gives 500. It is shown only when it is not already
     * showing, so repeated taps do not open it twice.
     */
    private void showAttentionTipPopu(View view) {
        if (attentionTipPopu == null || tipTextView == null) {
            int width;

            if (PhoneUtils.getInstance().getScreenInch(this) >= NORMAL_PHONE_SIZE) {
                width = 700;
            } else {
                width = 500;
            }

            tipTextView = new TextView(this);
            tipTextView.setBackgroundResource(R.drawable.mx_attention_tip_bg);
            tipTextView.setTextColor(getResources().getColor(R.color.mx_white));
            tipTextView.setText(R.string.mx_contact_detail_attention_tip);

            attentionTipPopu = new PopupWindow(tipTextView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            attentionTipPopu.setBackgroundDrawable(new ColorDrawable());
        }

        //设置位置
        int[] loc = calculatePopWindowPos(view, tipTextView);

        if (!attentionTipPopu.isShowing())
            attentionTipPopu.showAtLocation(view, Gravity.TOP | Gravity.START, loc[0], loc[1]);
    }

    /**
     * Puts the popup's top-left corner at the anchor's right edge, one anchor height above the
     * anchor's top. Example: an anchor at (100, 400) sized 48 by 48 gives (148, 352).
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();

        // 显示在锚点右上方
        windowPos[0] = anchorLoc[0] + anchorWidth;
        windowPos[1] = anchorLoc[1] - anchorHeight;

        return windowPos;
    }

    /**
     * The bounds use the measured size and include all four edges. Example: a view at (100, 400)
     * measuring 48 by 48 accepts (148, 448) but rejects (149, 448); a null view returns false.
     */
    private boolean isTouchPointInView(View view, int x, int y) {

        if (view == null) {
            return false;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }

        return false;
    }
}
