/*
 * Runs one screen that creates, shows or edits a single to-do task, switching between those three
 * modes at runtime through the `model` field. The static start helpers pack the mode, a calendar
 * day, a person id, an assistant category and either a task object or just its id into the Intent.
 * onCreate reads these through handleIntent, then fills the fields either with defaults (create)
 * or from the task, fetching the task by id when only the id came in. Each refresh method redraws
 * one part of the screen from `model`, `backLogTask` and `leaderPeople`, and onClick routes taps
 * by view id and mode. Every successful create, update, sign or delete call sets
 * BackLogService.NEED_REFRESH.
 */
package com.welbefen.kit.internal.backlog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.backlog.bean.BackLogBean;
import com.welbefen.kit.internal.backlog.bean.BackLogTask;
import com.welbefen.kit.internal.backlog.service.BackLogService;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.calendar.bean.Calendar;
import com.welbefen.kit.internal.common.view.wheel.BottomDialog;
import com.welbefen.kit.internal.common.view.wheel.Common;
import com.welbefen.kit.internal.common.view.wheel.TimeRange;
import com.welbefen.kit.internal.common.view.wheel.WheelView;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance handles clicks for every tappable row and button, and watches text in both edit
 * fields so the character counters stay current.
 */
public class BackLogActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * The value stored under this key is one of the MODEL_ constants; when it is absent,
     * handleIntent falls back to MODEL_CREATE.
     */
    public static final String SHOW_MODEL_INTENT_KEY = "show_model";
    /**
     * 待办模式，点击进入详情页
     */
    public static final int MODEL_DETAIL = 100;
    /**
     * 待办模式，点击进入创建待办页面
     */
    public static final int MODEL_CREATE = 200;
    /**
     * 待办模式，点击进入编辑待办页面
     */
    public static final int MODEL_UPDATE = 300;

    public static final int BACKLOG_DELETE_RESULT_CODE = 10000;//点击删除某一条待办后，返回上一页，然后刷新列表
    /**
     * The two start helpers that carry no task object use this as the request code of
     * startActivityForResult.
     */
    public static final int CREATE_BACKLOG_RESULT_CODE = 10002;//点击创建一条待办后，返回上一页，刷新公历界面
    /**
     * The helper that carries a full BackLogTask uses this as its request code.
     */
    public static final int BACKLOG_DETAIL_RESULT_CODE = 10003;//点击某一条待办进入待办详情，点击完成待办后，点击返回，刷新列表

    public static final String SHOW_BACKLOG_INTENT_KEY = "show_backlog";//待办的界面的字段
    public static final String SHOW_BACKLOG_ID_INTENT_KEY = "show_backlog_id";//待办的id,没有传待办记录时用来查询待办详情
    public static final String DEFAULT_CALENDAR_INTENT_KEY = "default_calendat";//初始化待办界面传递的当前公历内容的字段
    /**
     * When this key is absent, personId keeps the -99 sentinel and handleIntent treats the screen
     * as belonging to the current user; any other id switches it to creating or editing for that
     * person.
     */
    public static final String PERSON_ID_INTENT_KEY = "person_id";
    public static final String FINISH_RESULT_KEY = "finish_result_key";
    /**
     * In detail mode, the values 0 and 4 hide the right-hand menu button; -1 means no category was
     * passed.
     */
    public static final String TODO_ASSISTANT_INTENT_KEY = "todo_assistant";

    private ImageButton leftBtn;
    private ImageButton rightBtn;

    private RelativeLayout titleLayout;
    private EditText backLogTitleView;
    private TextView titleTextView;

    private TextView sourceTextView;

    private EditText backLogRemarkView;
    private TextView remarkTextView;

    private RelativeLayout startTimeLayout;
    private TextView startTimeTextView;

    private RelativeLayout endTimeLayout;
    private TextView endTimeTextView;

    private RelativeLayout remindLayout;
    private TextView remindTextView;

    private LinearLayout bottomBtn;
    private TextView bottomText;
    private ImageView bottomIcon;

    private Calendar selectedCalendar;//当前公历的内容
    /**
     * Changes while the screen is open: the edit menu moves it to MODEL_UPDATE, and back or a
     * successful update moves it to MODEL_DETAIL. Every refresh method reads it.
     */
    private int model = MODEL_CREATE;
    /**
     * -99 is the "not passed" sentinel; handleIntent replaces it with currentUseId.
     */
    private int personId = -99;
    /**
     * Holds the start time as the string form of a timestamp and is sent to the service unchanged;
     * the end-time check parses it with Long.parseLong, so it has to be set before an end time is
     * confirmed.
     */
    private String startTimeAt;
    /**
     * null means there is no end time, and it is sent as null.
     */
    private String endTimeAt = null;
    /**
     * null means there is no reminder; only one reminder time is kept, even though the task
     * carries a list.
     */
    private String remindTimeAt = null;
    private BackLogTask backLogTask;//待办分类列表的记录

    private TextView titleName;

    private TextView titleCountTipView;
    private TextView remarkCountTipView;
    /**
     * Caps the raw title length through a LengthFilter and is also the denominator of the title
     * counter; it is read only after handleIntent, inside onCreate.
     */
    protected int titleTotalCount = 500; // default 500
    protected int remarkTotalCount = 140; // default 140

    //待办助手
    private int todo_assistant = -1;
    //是否共享给领导
    private boolean isPublic = true;
    /**
     * The task id taken from SHOW_BACKLOG_ID_INTENT_KEY; requestTaskDetail does nothing while this
     * is null.
     */
    private String gtasksId = null;
    /**
     * The current identity's id from the cache, or 0 when there is no user or identity; compared
     * with personId and with the task creator.
     */
    private int currentUseId = 0;
    /**
     * Set only when personId differs from currentUseId, and can still be null if the cache has no
     * such person. When non-null, create and update send its person id and isPublic, and the title
     * names this person.
     */
    private CachePerson leaderPeople;
    /**
     * Shown only for another person's task; refreshTitle checks its visibility to choose the
     * title.
     */
    private RelativeLayout setPublicLayout;
    private TextView setPublicTextView;

    /**
     * 点击公历中某一天进入该界面
     *
     * @param context
     */

    public static void start(Context context, int model) {
        // No calendar extra is added, so handleIntent fills selectedCalendar with today's date.
        Intent starter = new Intent(context, BackLogActivity.class);
        starter.putExtra(SHOW_MODEL_INTENT_KEY, model);
        context.startActivity(starter);
    }

    /**
     * 公历中点击某一个日期，进入该界面
     *
     * @param activity
     * @param time
     * @param model
     */
    public static void startActivityForResult(Activity activity, Calendar time, int model) {
        // Carries the tapped day so that create mode can build its default start time from it.
        Intent starter = new Intent(activity, BackLogActivity.class);
        starter.putExtra(DEFAULT_CALENDAR_INTENT_KEY, time);
        starter.putExtra(SHOW_MODEL_INTENT_KEY, model);
        activity.startActivityForResult(starter, BackLogActivity.CREATE_BACKLOG_RESULT_CODE);
    }

    /**
     * 点击某一个待办助手进入该界面
     *
     * @param activity
     * @param time
     * @param model
     * @param person_id
     * @param todo_assistant
     */
    public static void start(Activity activity, Calendar time, int model, int person_id, int todo_assistant) {
        // Because person_id is passed, a value different from the current user opens the screen
        // for that person, with the public/private row shown.
        Intent starter = new Intent(activity, BackLogActivity.class);
        starter.putExtra(DEFAULT_CALENDAR_INTENT_KEY, time);
        starter.putExtra(SHOW_MODEL_INTENT_KEY, model);
        starter.putExtra(PERSON_ID_INTENT_KEY, person_id);
        starter.putExtra(TODO_ASSISTANT_INTENT_KEY, todo_assistant);
        activity.startActivityForResult(starter, BackLogActivity.CREATE_BACKLOG_RESULT_CODE);
    }

    /**
     * 点击某一个具体的待办记录时进入该界面，由待办详情进入
     *
     * @param activity
     * @param time
     * @param model
     * @param backLogTask 由上一个界面传递过来的待办记录
     */
    public static void start(Activity activity, Calendar time, int model, BackLogTask backLogTask) {
        // The task travels as a Serializable extra, and handleIntent casts it back; with a task
        // present, onCreate fills the fields without a network call.
        Intent starter = new Intent(activity, BackLogActivity.class);
        starter.putExtra(DEFAULT_CALENDAR_INTENT_KEY, time);
        starter.putExtra(SHOW_MODEL_INTENT_KEY, model);
        starter.putExtra(SHOW_BACKLOG_INTENT_KEY, backLogTask);
        activity.startActivityForResult(starter, BackLogActivity.BACKLOG_DETAIL_RESULT_CODE);
    }

    /**
     * 在待办助手中点击某一个待办进入该界面
     *
     * @param activity
     * @param time           当前公历内容
     * @param model          当前待办的状态,
     * @param person_id
     * @param todo_assistant 点击的是哪个分类
     */
    public static void start(Context activity, Calendar time, int model, int person_id, int todo_assistant, BackLogTask backLogTask) {
        // Uses startActivity, so the caller gets no activity result back from this launch.
        Intent starter = new Intent(activity, BackLogActivity.class);
        starter.putExtra(DEFAULT_CALENDAR_INTENT_KEY, time);
        starter.putExtra(SHOW_MODEL_INTENT_KEY, model);
        starter.putExtra(PERSON_ID_INTENT_KEY, person_id);
        starter.putExtra(TODO_ASSISTANT_INTENT_KEY, todo_assistant);
        starter.putExtra(SHOW_BACKLOG_INTENT_KEY, backLogTask);
        activity.startActivity(starter);
    }

    /**
     * 点击某条待办后，只传待办的id，进入界面后再调用接口获取待办的详情
     *
     * @param activity
     * @param calendar
     * @param model
     * @param person_id
     * @param todo_assistant
     * @param backlogId
     */
    public static void start(Context activity, Calendar calendar, int model, int person_id, int todo_assistant, String backlogId) {
        // Only the id is passed, so in a non-create mode onCreate calls requestTaskDetail and the
        // fields stay empty until the response arrives.
        Intent starter = new Intent(activity, BackLogActivity.class);
        starter.putExtra(DEFAULT_CALENDAR_INTENT_KEY, calendar);
        starter.putExtra(SHOW_MODEL_INTENT_KEY, model);
        starter.putExtra(PERSON_ID_INTENT_KEY, person_id);
        starter.putExtra(TODO_ASSISTANT_INTENT_KEY, todo_assistant);
        starter.putExtra(SHOW_BACKLOG_ID_INTENT_KEY, backlogId);
        activity.startActivity(starter);
    }

    /**
     * These flags tell showDateWheelDialog which field the picked time is written to; FLAG_REMIND
     * also shows the "no reminder" button.
     */
    private static final int FLAG_START = 1;
    private static final int FLAG_END = 2;
    private static final int FLAG_REMIND = 3;

    /**
     * The steps run in a fixed order: views are bound first, because handleIntent toggles
     * setPublicLayout, and refreshTitle runs after handleIntent, because it reads that layout's
     * visibility and leaderPeople.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_new_backlog_layout);
        this.leftBtn = (ImageButton) this.findViewById(R.id.title_left_button);

        this.titleName = (TextView) this.findViewById(R.id.title_name);
        this.rightBtn = (ImageButton) this.findViewById(R.id.title_right_more);

        this.backLogTitleView = (EditText) this.findViewById(R.id.mx_backlog_title_edit_text);
        this.backLogRemarkView = (EditText) this.findViewById(R.id.mx_backlog_remark_edit_text);

        this.startTimeLayout = (RelativeLayout) this.findViewById(R.id.trans_start_time_layout);
        this.startTimeTextView = (TextView) this.findViewById(R.id.trans_start_time);

        this.endTimeLayout = (RelativeLayout) this.findViewById(R.id.trans_confirm_layout);
        this.endTimeTextView = (TextView) this.findViewById(R.id.trans_confirm);

        this.remindLayout = (RelativeLayout) this.findViewById(R.id.trans_remind_layout);
        this.remindTextView = (TextView) this.findViewById(R.id.mx_trans_remind);

        this.bottomBtn = (LinearLayout) this.findViewById(R.id.mx_backlog_bottom_btn);
        this.bottomText = (TextView) this.findViewById(R.id.mx_backlog_bottom_btn_text);
        this.bottomIcon = (ImageView) this.findViewById(R.id.mx_backlog_bottom_btn_icon);
        this.titleLayout = (RelativeLayout) this.findViewById(R.id.mx_backlog_title_rl);
        this.titleTextView = (TextView) this.findViewById(R.id.mx_backlog_title_tv);
        this.sourceTextView = (TextView) this.findViewById(R.id.mx_backlog_source_tv);
        this.remarkTextView = (TextView) this.findViewById(R.id.mx_backlog_remark_tv);
        this.titleCountTipView = (TextView) this.findViewById(R.id.title_count_tips);
        this.remarkCountTipView = (TextView) this.findViewById(R.id.remark_count_tips);

        setPublicLayout = (RelativeLayout) this.findViewById(R.id.chose_public_layout);
        setPublicTextView = (TextView) this.findViewById(R.id.mx_chose_public);

        // This sets model, backLogTask, personId and leaderPeople, which every later step here
        // relies on.
        handleIntent();
        /* 限制标题输入的最大长度 */
        InputFilter[] titleFilters = new InputFilter[] { new InputFilter.LengthFilter(titleTotalCount) };
        // The filter caps the raw input, including spaces, at titleTotalCount characters, while
        // the counter shows the trimmed length.
        backLogTitleView.setFilters(titleFilters);

        /* 限制备注输入的最大长度 */
        InputFilter[] remarkFilters = new InputFilter[] { new InputFilter.LengthFilter(remarkTotalCount) };
        backLogRemarkView.setFilters(remarkFilters);


        refreshTitle();
        // Create mode starts with a default start time and no end or reminder; the other two modes
        // take their values from the task.
        if (model == MODEL_CREATE) {
            setCreateStartTimeDefault();
            endTimeTextView.setText(R.string.mx_new_backlog_no_end_time);
            remindTextView.setText(R.string.mx_new_backlog_no_remind);
        } else {
            if (backLogTask != null) {
                setBackLogDetail();
            } else {
                // The request is asynchronous, so the refresh calls below first run with a null
                // task; its success callback redraws the fields, the bottom button and the menu
                // button.
                requestTaskDetail();
            }
        }

        refreshRightBtn();
        refreshInputView();
        refreshCountTipView();
        refreshBottomBtn();
        leftBtn.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        remindLayout.setOnClickListener(this);
        bottomBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        setPublicLayout.setOnClickListener(this);

        // Listeners are attached last, and every later edit in either field recomputes both
        // counters.
        backLogTitleView.addTextChangedListener(this);
        backLogRemarkView.addTextChangedListener(this);
    }

    /**
     * 输入字符的长度
     */
    void refreshCountTipView() {
        // Both lengths are trimmed, so a title typed as "  ab  " shows "2/500" even though the
        // filter counts all six characters.
        int titleLength = backLogTitleView.getText().toString().trim().length();
        int remarkLength = backLogRemarkView.getText().toString().trim().length();
        titleCountTipView.setText(titleLength + "/" + titleTotalCount);
        remarkCountTipView.setText(remarkLength + "/" + remarkTotalCount);
    }

    /**
     * The menu button is shown only in detail mode and never for assistant categories 0 or 4.
     * Otherwise it appears in the other-person case, or when the task creator equals currentUseId;
     * for example, creator 12 with current user 12 and category -1 shows it. It stays hidden while
     * the task is still null.
     */
    void refreshRightBtn() {
        if (model == MODEL_DETAIL) {
            if (todo_assistant == 0 || todo_assistant == 4) {
                rightBtn.setVisibility(View.GONE);
            } else {
                if (leaderPeople == null) {
                    if (backLogTask == null || backLogTask.getCreateUserId() != currentUseId) {
                        rightBtn.setVisibility(View.GONE);
                    } else {
                        rightBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    rightBtn.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rightBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Create and update both show a submit label without an icon. Detail mode shows a toggle whose
     * text, color and icon follow isCompleted, and an empty label while the task has not loaded
     * yet.
     */
    void refreshBottomBtn() {
        if (model == MODEL_CREATE) {
            bottomText.setText(R.string.mx_new_backlog_compelte);
            bottomText.setTextColor(getResources().getColor(R.color.mx_create_backlog_bottom_btn_text_color));
            bottomIcon.setVisibility(View.GONE);
        } else if (model == MODEL_UPDATE) {
            bottomText.setText(R.string.mx_backlog_update_complete);
            bottomText.setTextColor(getResources().getColor(R.color.mx_create_backlog_bottom_btn_text_color));
            bottomIcon.setVisibility(View.GONE);
        } else if (model == MODEL_DETAIL) {
            if (backLogTask != null) {
                if (backLogTask.isCompleted()) {
                    bottomText.setText(R.string.mx_backlog_detail_complete_btn);
                    bottomText.setTextColor(getResources().getColor(R.color.mx_backlog_detail_complete_btn_text_color));
                    bottomIcon.setImageResource(R.drawable.mx_backlog_sign_todo);
                    bottomIcon.setVisibility(View.VISIBLE);
                } else {
                    bottomText.setText(R.string.mx_backlog_detail_no_complete_btn);
                    bottomText.setTextColor(getResources().getColor(R.color.mx_backlog_detail_no_complete_btn_text_color));
                    bottomIcon.setImageResource(R.drawable.mx_backlog_sign_done);
                    bottomIcon.setVisibility(View.VISIBLE);
                }
            } else {
                bottomText.setText("");
                bottomIcon.setVisibility(View.GONE);
            }
        }
    }

    void refreshTitle() {//是详情或者创建或者编辑是显示不同的标题
        if (model == MODEL_CREATE) {
            titleName.setText(R.string.mx_new_backlog_title);
        } else if (model == MODEL_DETAIL) {
            titleName.setText(R.string.mx_backlog_detail_title);
        } else if (model == MODEL_UPDATE) {
            titleName.setText(R.string.mx_common_edit);
        }
        if (setPublicLayout.getVisibility() == View.VISIBLE) {//from为领导创建待办的角度
            // Even with the layout shown, the mode title stays unless the person was found in the
            // cache, and this override applies in all three modes.
            if (leaderPeople != null) {
                titleName.setText(getString(R.string.mx_create_leader_backlog_title, leaderPeople.getName()));
            }
        }
    }

    /**
     * This must run after the views are bound, since it changes setPublicLayout's visibility.
     */
    private void handleIntent() {
        selectedCalendar = (Calendar) getIntent().getSerializableExtra(DEFAULT_CALENDAR_INTENT_KEY);
        model = getIntent().getIntExtra(SHOW_MODEL_INTENT_KEY, MODEL_CREATE);
        backLogTask = (BackLogTask) getIntent().getSerializableExtra(SHOW_BACKLOG_INTENT_KEY);
        personId = getIntent().getIntExtra(PERSON_ID_INTENT_KEY, -99);
        gtasksId = getIntent().getStringExtra(SHOW_BACKLOG_ID_INTENT_KEY);
        // Without a calendar extra the screen uses today. The month is stored one-based (MONTH +
        // 1) because setCreateStartTimeDefault subtracts 1 again when it builds a
        // java.util.Calendar.
        if (selectedCalendar == null) {
            selectedCalendar = new Calendar();
            java.util.Calendar defaultCalendar = java.util.Calendar.getInstance();
            int year = defaultCalendar.get(java.util.Calendar.YEAR);
            int month = defaultCalendar.get(java.util.Calendar.MONTH) + 1;
            int day = defaultCalendar.get(java.util.Calendar.DAY_OF_MONTH);
            selectedCalendar.setYear(year);
            selectedCalendar.setMonth(month);
            selectedCalendar.setDay(day);
            selectedCalendar.setCurrentDay(true);
        }
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        // If there is no user or no identity, currentUseId stays 0.
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            currentUseId = currentUser.getCurrentIdentity().getId();
        }
        // There are three cases. With no id passed, the task is the user's own and the layout
        // keeps its inflated visibility. With a different id, for example 57 while the user is 12,
        // the person is looked up and the public row is shown. With the same id, the row is
        // hidden.
        if (personId == -99) {
            personId = currentUseId;//当前用户id
        } else if (personId != currentUseId) {
            leaderPeople = MXCacheEngine.getInstance(this).getCachePersonById(personId);
            setPublicLayout.setVisibility(View.VISIBLE);
        } else {
            setPublicLayout.setVisibility(View.GONE);
        }
        todo_assistant = getIntent().getIntExtra(TODO_ASSISTANT_INTENT_KEY, -1);//Int : 待办助手的ID
    }

    /**
     * Detail mode shows the read-only text views and hides the editors and counters; create and
     * update do the reverse.
     */
    void refreshInputView() {
        if (model == MODEL_DETAIL) {
            titleLayout.setVisibility(View.VISIBLE);

            titleTextView.setVisibility(View.VISIBLE);
            sourceTextView.setVisibility(View.VISIBLE);
            remarkTextView.setVisibility(View.VISIBLE);
            backLogRemarkView.setVisibility(View.GONE);
            backLogTitleView.setVisibility(View.GONE);

            titleCountTipView.setVisibility(View.GONE);
            remarkCountTipView.setVisibility(View.GONE);
        } else {
//            不是待办详情,当在创建或者编辑状态的用到了,
            titleLayout.setVisibility(View.GONE);

            titleTextView.setVisibility(View.GONE);
            sourceTextView.setVisibility(View.GONE);
            remarkTextView.setVisibility(View.GONE);
            backLogRemarkView.setVisibility(View.VISIBLE);
            backLogTitleView.setVisibility(View.VISIBLE);

            titleCountTipView.setVisibility(View.VISIBLE);
            remarkCountTipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The default start is the next full hour on the selected day; at 14:35, for example, it shows
     * "15:00".
     */
    private void setCreateStartTimeDefault() {
        java.util.Calendar hourCalendar = java.util.Calendar.getInstance();
        hourCalendar.add(java.util.Calendar.HOUR_OF_DAY, 1);
        java.util.Calendar selectedCalendar = java.util.Calendar.getInstance();

        // This local shadows the field of the same name. The month is converted back to zero-based
        // for java.util.Calendar.
        selectedCalendar.set(this.selectedCalendar.getYear(), this.selectedCalendar.getMonth() - 1,
                this.selectedCalendar.getDay());
        // For today the localized "today" label is shown, and handleSelectedDateStr swaps in the
        // real date so the string can be parsed. Any other day is formatted by Common.dateToStr.
        if (this.selectedCalendar.isCurrentDay()) {
            String showStr = getString(R.string.mx_time_today) + " " + hourCalendar.get(java.util.Calendar.HOUR_OF_DAY)
                    + ":00";
            startTimeTextView.setText(showStr);
            long startTimeAtLong = Common.dataStrToTimestamp(handleSelectedDateStr(showStr));
            startTimeAt = String.valueOf(startTimeAtLong);
        } else {
            String showStr = Common.dateToStr(selectedCalendar.getTime()) + " "
                    + hourCalendar.get(java.util.Calendar.HOUR_OF_DAY) + ":00";
            startTimeTextView.setText(showStr);
            long startTimeAtLong = Common.dataStrToTimestamp(showStr);
            startTimeAt = String.valueOf(startTimeAtLong);
        }
    }

    /**
     * Requires a non-null backLogTask. Task times are multiplied by 1000 before formatting, while
     * the raw values go into the *TimeAt fields. handleBackEvent also calls this, to throw away
     * time changes that were never saved.
     */
    void setBackLogDetail() {
        titleTextView.setText(backLogTask.getTitle());
        sourceTextView.setText(getString(R.string.mx_backlog_list_item_source, backLogTask.getSource()));
        remarkTextView.setText(backLogTask.getRemark());
        long startAt = backLogTask.getStartAt();
        // A start time of 0 means the task has none, so the create-mode default is used instead.
        if (startAt == 0) {
            setCreateStartTimeDefault();
        } else {
            startTimeAt = String.valueOf(startAt);
            String timeStr = Common.timestampToDateStr(startAt * 1000);
            startTimeTextView.setText(timeStr);
        }
        long endAt = backLogTask.getEndAt();
        if (endAt == 0) {
            endTimeAt = null;
            endTimeTextView.setText(R.string.mx_new_backlog_no_end_time);
        } else {
            endTimeAt = String.valueOf(endAt);
            String timeStr = Common.timestampToDateStr(endAt * 1000);
            endTimeTextView.setText(timeStr);
        }
        // Only the first reminder is shown and kept, and a null or empty list clears the reminder.
        List<Long> remindTimes = backLogTask.getRemindTimes();
        if (remindTimes != null && !remindTimes.isEmpty()) {
            long remindtime = remindTimes.get(0);
            remindTimeAt = String.valueOf(remindtime);
            String timeStr = Common.timestampToDateStr(remindtime * 1000);
            remindTextView.setText(timeStr);
        } else {
            remindTimeAt = null;
            remindTextView.setText(R.string.mx_new_backlog_no_remind);
        }
    }

    /**
     * In detail mode the time rows and the public row do nothing; the bottom button creates,
     * updates or toggles completion depending on the mode.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.trans_start_time_layout) {
            if (model == MODEL_DETAIL) {
                return;
            }
            showDateWheelDialog(FLAG_START);

        } else if (id == R.id.trans_confirm_layout) {
            if (model == MODEL_DETAIL) {
                return;
            }
            showDateWheelDialog(FLAG_END);

        } else if (id == R.id.trans_remind_layout) {
            if (model == MODEL_DETAIL) {
                return;
            }
            showDateWheelDialog(FLAG_REMIND);

        } else if (id == R.id.mx_backlog_bottom_btn) {
            if (model == MODEL_CREATE) {
                create();
            } else if (model == MODEL_UPDATE) {
                update();
            } else if (model == MODEL_DETAIL) {
                sign();
            }

        } else if (id == R.id.title_right_more) {
            showEditDialog();

        } else if (id == R.id.title_left_button) {
            handleBackEvent();

        } else if (id == R.id.chose_public_layout) {
            if (model == MODEL_DETAIL) {
                return;
            }
            showPublicDialog();

        }
    }

    /**
     * Leaving update mode restores detail mode and calls setBackLogDetail to reload the times from
     * backLogTask. The edit fields keep their text but are hidden, and the edit menu refills them
     * from the text views.
     */
    void handleBackEvent() {
        if (model == MODEL_UPDATE) {//如果是点击了编辑,不应该直接返回,而是退回到点击编辑之前的状态
            model = MODEL_DETAIL;
            refreshInputView();
            refreshBottomBtn();
            refreshRightBtn();
            refreshTitle();
            setBackLogDetail();
        } else {
            finish();
        }
    }

    /**
     * The system back key goes through the same logic, so it cancels editing instead of closing
     * the screen.
     */
    @Override
    public void onBackPressed() {
        handleBackEvent();
    }

    /**
     * The tapped row is identified by comparing its label with the resource strings. isPublic
     * starts as true and is sent only when leaderPeople is non-null.
     */
    void showPublicDialog() {
        MXDialog.Builder builder = new MXDialog.Builder(this);
        final List<String> optionLists = new ArrayList<String>();
        optionLists.add(getString(R.string.mx_backlog_is_public));
        optionLists.add(getString(R.string.mx_backlog_is_not_public));
        String[] itemList = new String[optionLists.size()];
        optionLists.toArray(itemList);
        builder.setItems(itemList, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (TextUtils.equals(optionLists.get(which), getString(R.string.mx_backlog_is_public))) {
                    isPublic = true;
                    setPublicTextView.setText(R.string.mx_backlog_is_public);

                } else if (TextUtils.equals(optionLists.get(which), getString(R.string.mx_backlog_is_not_public))) {
                    isPublic = false;

                    setPublicTextView.setText(R.string.mx_backlog_is_not_public);

                }
            }
        });
        builder.create();
        builder.show();

    }

    /**
     * from编辑菜单
     */
    void showEditDialog() {
        // "Edit" copies the shown title and remark into the editors; those setText calls fire the
        // TextWatcher. "Delete" asks for confirmation first.
        MXDialog.Builder builder = new MXDialog.Builder(this);
        final List<String> optionLists = new ArrayList<String>();
        optionLists.add(getString(R.string.mx_backlog_edit));
        optionLists.add(getString(R.string.mx_backlog_delete));
        String[] itemList = new String[optionLists.size()];
        optionLists.toArray(itemList);
        builder.setItems(itemList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (TextUtils.equals(optionLists.get(which), getString(R.string.mx_backlog_edit))) {
                    model = MODEL_UPDATE;
                    String origin_title = titleTextView.getText().toString().trim();
                    String origin_remark = remarkTextView.getText().toString().trim();
                    backLogTitleView.setText(origin_title);
                    backLogRemarkView.setText(origin_remark);
                    refreshInputView();
                    refreshBottomBtn();
                    refreshRightBtn();
                    refreshTitle();
                    refreshCountTipView();
                } else if (TextUtils.equals(optionLists.get(which), getString(R.string.mx_backlog_delete))) {
                    showDeleteWarnDialog();
                }
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Without an id this returns without any request. The first task in the response becomes
     * backLogTask. Input visibility and the title depend only on model, so they are not redrawn
     * here.
     */
    void requestTaskDetail() {
        if (gtasksId == null) {
            return;
        }
        BackLogService backLogService = new BackLogService();
        backLogService.queryBackLogDetail(gtasksId, new WBViewCallBack(this, true,
                getResources().getString(R.string.mx_warning_dialog_title),
                getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object object) {
                super.success(object);
                if (object == null) {
                    return;
                }
                BackLogBean backLogBean = (BackLogBean) object;

                backLogTask = backLogBean.getTasks().get(0);//一个要获取细节的单独一个项
                setBackLogDetail();
                refreshBottomBtn();
                refreshRightBtn();
            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
            }
        });
    }

    /**
     * Sends the task id, the trimmed title and remark and the current time strings. The person id
     * and isPublic are sent only for another person's task; otherwise both are null.
     */
    void update() {
        if (backLogTask == null) {
            return;
        }
        final String title = backLogTitleView.getText().toString().trim();
        final String remark = backLogRemarkView.getText().toString().trim();
        BackLogService backLogService = new BackLogService();
        backLogService.updateBackLog(String.valueOf(backLogTask.getId()), title, startTimeAt, endTimeAt, remindTimeAt,
                remark, leaderPeople == null ? null : String.valueOf(leaderPeople.getPersonID()), leaderPeople == null ? null : Boolean.valueOf(isPublic),
                new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title),
                        getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                    @Override
                    public void success(Object object) {
                        super.success(object);
                        // On success the screen returns to detail mode and replaces backLogTask
                        // with the first task in the response.
                        model = MODEL_DETAIL;
                        titleTextView.setText(title);
                        remarkTextView.setText(remark);
                        backLogTask = ((BackLogBean) object).getTasks().get(0);//返回一个修改完成之后更新的BackLogTask
                        refreshInputView();
                        refreshBottomBtn();
                        refreshRightBtn();
                        refreshTitle();
                        refreshCountTipView();
                        BackLogService.NEED_REFRESH = true;
                    }

                    @Override
                    public void failure(MXError mxError) {
                        super.failure(mxError);
                    }
                });
    }

    /**
     * Toggles completion. The old state is captured first, so the request asks for its opposite,
     * and the local task changes only after the call succeeds.
     */
    void sign() {
        if (backLogTask == null) {
            return;
        }
        final boolean status = backLogTask.isCompleted();
        BackLogService backLogService = new BackLogService();
        backLogService.signBackLog(String.valueOf(backLogTask.getId()), !status, new WBViewCallBack(this, true,
                getResources().getString(R.string.mx_warning_dialog_title),
                getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object object) {
                super.success(object);
                backLogTask.setCompleted(!status);
                refreshBottomBtn();
                BackLogService.NEED_REFRESH = true;
            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
            }
        });
    }

    /**
     * The positive button runs delete; the null listener makes the other button only close the
     * dialog.
     */
    void showDeleteWarnDialog() {//显示确定删除对话框,
        WBSysUtils.showSystemDialog(this, getString(R.string.mx_backlog_delete_warn_title),
                getString(R.string.mx_backlog_delete_warn_msg), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete();
                    }
                }, null, true);
    }

    /**
     * On success it sets the static refresh flag and closes the screen; on failure the screen
     * stays open.
     */
    void delete() {
        if (backLogTask == null) {
            return;
        }
        BackLogService backLogService = new BackLogService();
        backLogService.deleteBackLog(String.valueOf(backLogTask.getId()), new WBViewCallBack(this, true,
                getResources().getString(R.string.mx_warning_dialog_title),
                getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object object) {
                super.success(object);
                BackLogService.NEED_REFRESH = true;
                finish();
            }

            @Override
            public void failure(MXError mxError) {
                super.failure(mxError);
            }
        });
    }

    /**
     * Guards against a double submit. It is cleared before the request and restored on failure or
     * on a non-null success; a null success result returns early and leaves it false.
     */
    boolean creatEnabel = true;

    void create() {
        if (!creatEnabel) {
            return;
        }
        final String title = backLogTitleView.getText().toString().trim();
        final String remark = backLogRemarkView.getText().toString().trim();

        // A title that is empty after trimming, such as "   ", shows an error toast and sends
        // nothing.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getString(R.string.mx_new_backlog_title_is_empty_tip), ToastUtils.ToastType.ERROR);
            return;
        }

        creatEnabel = false;
        BackLogService backLogService = new BackLogService();
        backLogService.addBackLog(title, startTimeAt, endTimeAt, remindTimeAt, remark, leaderPeople == null ? null : String.valueOf(leaderPeople.getPersonID()), leaderPeople == null ? null : Boolean.valueOf(isPublic),
                new WBViewCallBack(this, true, getResources().getString(R.string.mx_warning_dialog_title),
                        getResources().getString(R.string.mx_warning_dialog_in_progress)) {

                    @Override
                    public void success(Object object) {
                        super.success(object);
                        if (object == null) {
                            return;
                        }
                        BackLogService.NEED_REFRESH = true;
                        creatEnabel = true;
                        BackLogActivity.this.finish();
                    }

                    @Override
                    public void failure(MXError mxError) {
                        super.failure(mxError);
                        creatEnabel = true;
                    }
                });
    }

    /**
     * Each change in either field recomputes both counters.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        refreshCountTipView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Builds a bottom sheet with two wheels: days across getTimeRange and hours. It always
     * preselects today and the next full hour, whatever the field currently holds.
     */
    void showDateWheelDialog(final int flag) {
//        flag == FLAG_START 开始时间
//        FLAG_END 结束时间
//        FLAG_REMIND 提醒时间,多了一个"暂不提醒"
        final BottomDialog bottomDialog = new BottomDialog(BackLogActivity.this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(BackLogActivity.this).inflate(R.layout.mx_date_hour_wheel_layout, null);
//        mx_date_hour_wheel_layout 是左边日期, 右边小时的选择 和取消 暂不提醒的View
        final WheelView wheelLeft = (WheelView) view.findViewById(R.id.mx_wv_left);
        final WheelView wheelRight = (WheelView) view.findViewById(R.id.mx_wv_right);
        ArrayList<String> daysList = Common.buildDays(this, getTimeRange());
        ArrayList<String> hoursList = Common.buildNomalHourList();

        // indexOf gives -1 when the "today" label is not in the day list.
        int thisDayIndex = daysList.indexOf(getString(R.string.mx_time_today));

        java.util.Calendar startCalendar = java.util.Calendar.getInstance();
        startCalendar.add(java.util.Calendar.HOUR_OF_DAY, 1);
        int nowHour = startCalendar.get(java.util.Calendar.HOUR_OF_DAY);
        // The hour label is built as "H:00" without zero padding (9 becomes "9:00"), so it has to
        // match the entries of buildNomalHourList for the index to be found.
        int currentHourIndex = hoursList.indexOf(nowHour + ":00");

        wheelLeft.setItems(daysList, thisDayIndex);//默认选中今天
        wheelRight.setItems(hoursList, currentHourIndex);//这里会限制每次选择的时间精确到小时

        TextView ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView noRem = (TextView) view.findViewById(R.id.tv_no_remind);

        if (flag == FLAG_REMIND) {
            noRem.setVisibility(View.VISIBLE);
        } else {
            noRem.setVisibility(View.GONE);
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定，返回日期数据
                bottomDialog.dismiss();
                // The day and hour labels are joined with a space, for example "Today 15:00";
                // handleSelectedDateStr turns "Today" into a real date before parsing.
                String showStr = wheelLeft.getSelectedItem() + " " + wheelRight.getSelectedItem();
                if (flag == FLAG_START) {
                    startTimeTextView.setText(showStr);
                    String handleDateStr = handleSelectedDateStr(showStr);
                    long startTimeAtLong = Common.dataStrToTimestamp(handleDateStr);
                    startTimeAt = String.valueOf(startTimeAtLong);
                } else if (flag == FLAG_END) {
                    String handleDateStr = handleSelectedDateStr(showStr);
                    long endAt = Common.dataStrToTimestamp(handleDateStr);
                    // The end time must be strictly after the start; a start and end of "Today
                    // 15:00" are rejected. Because the dialog is already dismissed, the end field
                    // stays unchanged.
                    if (endAt <= Long.parseLong(startTimeAt)) {
                        ToastUtils.toast(getString(R.string.mx_new_backlog_endAt_before_startAt_tip),
                                ToastUtils.ToastType.ERROR);
                        return;
                    }
                    endTimeAt = String.valueOf(endAt);
                    endTimeTextView.setText(showStr);
                } else if (flag == FLAG_REMIND) {
                    // The reminder is stored without any check against the start or end time.
                    remindTextView.setText(showStr);
                    String handleDateStr = handleSelectedDateStr(showStr);
                    remindTimeAt = String.valueOf(Common.dataStrToTimestamp(handleDateStr));

                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击取消
                bottomDialog.dismiss();
            }
        });
        // This button is visible only for FLAG_REMIND; it clears both the label and remindTimeAt.
        noRem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();
                if (flag == FLAG_REMIND) {
                    remindTextView.setText(R.string.mx_new_backlog_no_remind);
                    remindTimeAt = null;
                }
            }
        });

        if (bottomDialog.isShowing()) {
            return;
        }
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    //    把显示的今天转化成当前天的实际日期时间,
    private String handleSelectedDateStr(String selectedDateStr) {
        // Only the localized "today" label is replaced, using Common.dateToStr of the current
        // time; any other day string is returned unchanged.
        if (selectedDateStr.contains(getString(R.string.mx_time_today))) {
            java.util.Calendar thisCal = java.util.Calendar.getInstance();
            String thisDayStr = Common.dateToStr(thisCal.getTime());

            selectedDateStr = selectedDateStr.replace(getString(R.string.mx_time_today), thisDayStr);
        }
        return selectedDateStr;
    }

    /**
     * The window runs from three months ago to nine months ahead of now, twelve months in all, and
     * it bounds the day wheel.
     */
    private TimeRange getTimeRange() {
        java.util.Calendar leftCal = java.util.Calendar.getInstance();
        leftCal.add(java.util.Calendar.MONTH, -3);// 过去3个月
        java.util.Calendar rightCal = java.util.Calendar.getInstance();
        rightCal.add(java.util.Calendar.MONTH, 9);// 未来9个月
        TimeRange range = new TimeRange();

        range.setStart_time(leftCal.getTime());
        range.setEnd_time(rightCal.getTime());
        return range;
    }
}
