/*
 * A pre-meeting waiting screen that inflates its own layout, fills it from the conference SDK's
 * current meeting item, and turns button presses into callbacks on the manager held by
 * BizCenterPortTool. setData reads ConfMgr's context, writes topic, id, date, time and waiting
 * text, applies night-mode colors and positions the info and scheduler panels. Leave opens a
 * bottom sheet whose confirm action, like the login button, reports a numeric code to the
 * manager's optional click listener. A manager must be set in BizCenterPortTool before setData or
 * any click, and setCustomMeetingId must be called before setData to change the id row.
 */
package com.dalvidor.avlibrary.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.R;
import com.dalvidor.avlibrary.util.BizCenterPortTool;
import com.dalvidor.avlibrary.util.ScreenUtil;
import com.dalvidor.avlibrary.util.TimeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.ptapp.MeetingInfoProtos;

import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.androidlib.utils.ZmTimeUtils;

public class CWaitingJoinView extends LinearLayout implements View.OnClickListener {
	private static final String TAG = "CWaitingJoinView";
	private Button mBtnLeave = null;

	private TextView mTxtTopic = null;
	private TextView mTxtMeetingId = null;

	private TextView mTxtDate = null;
	private TextView mTxtTime = null;

	/**
	 * When non-empty, setData shows the meeting's host name in the id row instead of the formatted
	 * meeting number.
	 */
	private String mCustomMeetingId;

	private View mPanelForScheduler = null;

	private View mProgressView = null;
	private Button mBtnLogin = null;

	private View ll_join_info = null;
	private View mPanelDate = null;
	private View tableRowTime = null;
	private View tableRowMeetingId = null;
	private TextView mTxtWaitingMessage = null;
	private TextView txtForScheduler = null;

	private View progressPanel = null;
	private TextView txtWaiting = null;
	private View line_layout_self;

	private Context mContext;

	/**
	 * Both constructors inflate and bind the children at once, so every view field is ready when
	 * construction returns.
	 */
	public CWaitingJoinView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public CWaitingJoinView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	/**
	 * uiMode packs type and night bits. For example, 0x21 masked with 0x30 gives 0x20, which
	 * equals UI_MODE_NIGHT_YES, so the result is true; 0x11 gives 0x10 and false.
	 */
	public static boolean isNightMode(Context context) {
		return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
	}


	/**
	 * Reads the live conference context on each call. If the context or its meeting item is null,
	 * no text changes, but the panels are still laid out with the default 160dp height.
	 */
	public void setData() {
		CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
		Log.d(TAG, "setData: confContext::" + confContext);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 160));
		if (confContext != null) {
			MeetingInfoProtos.MeetingInfoProto item = confContext.getMeetingItem();
			if (item != null) {
				mTxtTopic.setText(item.getTopic());
				if (!ZmStringUtils.isEmptyOrNull(mCustomMeetingId)) {
					mTxtMeetingId.setText(item.getMeetingHostName());
				} else {
					mTxtMeetingId.setText(ZmStringUtils.formatConfNumber(item.getMeetingNumber()));
				}
				// The manager must already be set. INVISIBLE keeps the row's space, so nearby
				// views do not shift when the id is hidden.
				if (!BizCenterPortTool.getInstance().getManage().isVisible(BizAVManage.CustomUIOption.MeetingPanel)) {
					mTxtMeetingId.setVisibility(INVISIBLE);
				} else {
					mTxtMeetingId.setVisibility(VISIBLE);
				}

				// Colors are chosen again on every call from the current night-mode flag: white
				// when dark, black otherwise.
				boolean dark = isNightMode(mContext);
				Log.d(TAG, "setData: dark::" + dark);
				if (dark) {
					mTxtMeetingId.setTextColor(getResources().getColor(R.color.white));
					mTxtTopic.setTextColor(getResources().getColor(R.color.white));
					mTxtTime.setTextColor(getResources().getColor(R.color.white));
					mTxtDate.setTextColor(getResources().getColor(R.color.white));
					mTxtWaitingMessage.setTextColor(getResources().getColor(R.color.white));
					mTxtWaitingMessage.setTextColor(getResources().getColor(R.color.white));
					txtForScheduler.setTextColor(getResources().getColor(R.color.white));
				} else {
					mTxtMeetingId.setTextColor(getResources().getColor(R.color.black));
					mTxtMeetingId.setTextColor(getResources().getColor(R.color.black));
					mTxtTopic.setTextColor(getResources().getColor(R.color.black));
					mTxtTime.setTextColor(getResources().getColor(R.color.black));
					mTxtDate.setTextColor(getResources().getColor(R.color.black));
					mTxtWaitingMessage.setTextColor(getResources().getColor(R.color.black));
					mTxtWaitingMessage.setTextColor(getResources().getColor(R.color.black));
					txtForScheduler.setTextColor(getResources().getColor(R.color.black));
				}

				// Recurring meetings have no single start date, so the date row is removed, the
				// info block shrinks from 160dp to 120dp and the time row shows a fixed label.
				if (item.getType() == MeetingInfoProtos.MeetingInfoProto.MeetingType.REPEAT) {
					mPanelDate.setVisibility(GONE);
					layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 120));
					mTxtTime.setText(R.string.zm_lbl_time_recurring);
				} else {
					// Start time is in seconds and is scaled to milliseconds; for example, 1,500
					// becomes 1,500,000.
					mTxtDate.setText(TimeUtils.formatDate(getContext(), item.getStartTime() * 1000L, false));
					mTxtTime.setText(ZmTimeUtils.formatTime(getContext(), item.getStartTime() * 1000L));
				}

				// Message precedence: a view-only webinar in practice wait comes first, then any
				// meeting already in progress (count above zero), otherwise waiting for the
				// scheduler.
				if (isWebinearViewOnlyWaitingInPracticeStatus()) {
					mTxtWaitingMessage.setText(R.string.zm_msg_waiting_webinear_start);
				} else {
					if (item.getProgressingMeetingCount() > 0) {
						mTxtWaitingMessage.setText(R.string.zm_msg_waiting_for_has_in_meeting);
					} else {
						mTxtWaitingMessage.setText(R.string.zm_msg_waiting_for_scheduler);
					}
				}
				// The scheduler panel is shown only to guests and is removed from layout for
				// everyone else.
				if (confContext.amIGuest()) {
					mPanelForScheduler.setVisibility(VISIBLE);
				} else {
					mPanelForScheduler.setVisibility(GONE);
				}
			}
		}
		// Places the info block 180dp below the title panel. The BELOW rules only take effect when
		// these views sit in a RelativeLayout.
		layoutParams.topMargin = ScreenUtil.dip2px(getContext(), 180);
		layoutParams.addRule(RelativeLayout.BELOW, mPanelTitle.getId());
		ll_join_info.setLayoutParams(layoutParams);

		// The scheduler panel gets a fixed 80dp height and a 20dp gap under the info block,
		// anchored by ll_join_info's id.
		RelativeLayout.LayoutParams f = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 80));
		f.topMargin = ScreenUtil.dip2px(getContext(), 20);
		f.addRule(RelativeLayout.BELOW, ll_join_info.getId());
		mPanelForScheduler.setLayoutParams(f);


	}

	private View mPanelTitle;

	/**
	 * Inflation must come first, because every findViewById below searches the children it adds.
	 */
	private void initView() {
		inflateLayout();
		mBtnLeave = (Button) findViewById(R.id.btnLeave);

		mTxtTopic = (TextView) findViewById(R.id.txtTopic);
		mTxtMeetingId = (TextView) findViewById(R.id.txtMeetingId);

		mTxtDate = (TextView) findViewById(R.id.txtDate);
		mTxtTime = (TextView) findViewById(R.id.txtTime);

		mBtnLogin = (Button) findViewById(R.id.btnLogin);

		mPanelForScheduler = findViewById(R.id.panelForScheduler);
		mPanelDate = findViewById(R.id.tableRowDate);
		tableRowTime = findViewById(R.id.tableRowTime);
		tableRowMeetingId = findViewById(R.id.tableRowMeetingId);
		mPanelTitle = findViewById(R.id.panelTitle);
		ll_join_info = findViewById(R.id.ll_join_info);

		mTxtWaitingMessage = (TextView) findViewById(R.id.txtWaiting);
		txtForScheduler = (TextView) findViewById(R.id.txtForScheduler);

		mBtnLeave.setOnClickListener(this);
		mBtnLogin.setOnClickListener(this);

		Log.d(TAG, "initView: ============================CWaitingJoinView");
	}

	public void setTitlePadding(int left, int top, int right, int bottom) {
		mPanelTitle.setPadding(left, top, right, bottom);
	}

	/**
	 * Called from the constructors, so a subclass override runs before the subclass's own fields
	 * are initialized, and its layout must still supply every id that initView looks up.
	 */
	protected void inflateLayout() {
		inflate(getContext(), R.layout.c_waiting_join, this);
	}

	public void setCustomMeetingId(String customMeetingId) {
		mCustomMeetingId = customMeetingId;
	}

	/**
	 * 是否为未开始的观众视图状态，可显示leave按钮
	 *
	 * @return true则为显示为leave视图
	 */
	private boolean isWebinearViewOnlyWaitingInPracticeStatus() {
		// Fetches the conference context again instead of reusing setData's, and returns false
		// when either the context or the meeting item is missing.
		CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
		if (confContext == null) {
			return false;
		}
		MeetingInfoProtos.MeetingInfoProto item = confContext.getMeetingItem();
		if (item == null) {
			return false;
		}
		int meetingWaitStatus = item.getMeetingWaitStatus();
		// 3：练习会话等待状态
		boolean b = confContext.isWebinar() && ConfMgr.getInstance().isViewOnlyMeeting() && meetingWaitStatus == 3;
		return b;
	}

	@Override
	public void onClick(View view) {
		// Leave only opens the confirmation sheet. Login sends two listener callbacks in turn:
		// 65792 through onClickBtnToLogin, then 65537.
		if (view.getId() == R.id.btnLeave) {
			onClickBtnLeave();
		} else if (view.getId() == R.id.btnLogin) {
			onClickBtnToLogin();
			if (BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener() != null) {
				BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener().onMeetingViewClickListener(65537);
			}
		}
	}

	private void showBottomSheetDialog() {
		Log.d(TAG, "showBottomSheetDialog");
		View inflate1;
		if (!isNightMode(mContext)) {
			inflate1 = View.inflate(mContext, R.layout.dialog_only_leave_conf, null);
		} else {
			inflate1 = View.inflate(mContext, R.layout.dialog_only_leave_conf_dark, null);
		}

		TextView tvLeaveConf = (TextView) inflate1.findViewById(R.id.tv_leave_conf);
		TextView tvCancelConf = (TextView) inflate1.findViewById(R.id.tv_cancel_conf);

		BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
		bottomSheetDialog.setContentView(inflate1);
		//会议已连接时，才判断当前是不是主持人
		if (BizCenterPortTool.getInstance().getManage().getInMeetingController().isMeetingConnected()) {


			if (BizCenterPortTool.getInstance().getManage().checkIsHost()) {
				tvLeaveConf.setVisibility(VISIBLE);
			} else {
				tvLeaveConf.setVisibility(VISIBLE);
			}
		} else {
			tvLeaveConf.setVisibility(VISIBLE);
		}
		// Confirming reports 65537 to the listener when one is set and closes the sheet; this
		// handler itself ends nothing.
		tvLeaveConf.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d(TAG, "showBottomSheetDialog: leaveconf");
				if (BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener() != null) {
					BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener().onMeetingViewClickListener(65537);
				}
				bottomSheetDialog.dismiss();
			}
		});
		/*"cancel"*/
		tvCancelConf.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomSheetDialog.dismiss();
			}
		});
		bottomSheetDialog.show();
	}

	private void onClickBtnLeave() {
		showBottomSheetDialog();
	}

	/**
	 * Only reports 65792 to the optional listener; no login happens in this view.
	 */
	private void onClickBtnToLogin() {
		Log.d(TAG, "onClickBtnToLogin:onClickBtnToLogin ");
		if (BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener() != null) {
			BizCenterPortTool.getInstance().getManage().getBizViedeoClickListener().onMeetingViewClickListener(65792);
		}
	}
}
