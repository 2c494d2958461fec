/*
 * Renders an activity card inside a post row and lets the user answer it. injectPlugin inflates
 * the card once and keeps its views in fields. initPlugin runs for each message after that. It
 * fills in the title, time range, location, description and confirm deadline. It then sets the
 * answer button's label and style from the current user's response, the confirm deadline and the
 * end time, and shows the yes/maybe/no counts. Clicking the button opens an ActionDialog for that
 * message with the shared change listener.
 */
package com.welbefen.kit.internal.circle.plugin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.ActionDialog;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.circle.ActivityAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.ActivityResponsePO;
import com.welbefen.kit.internal.common.bean.circle.MessageAttributePO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.view.SpannableTextView;

public class PluginAction extends Plugin {

    private Context mContext;

    private MessageChangeListener changeListener;

    private LinearLayout scheduleContentLayout;

    private TextView scheduleTitle;

    private TextView scheduleTime = null;

    private TextView scheduleLocation = null;

    private TextView scheduleConfirm = null;

    private TextView actionResponse = null;

    private SpannableTextView desc;

    private Button answerButton = null;

    public PluginAction(Context appMessageContext, MessageChangeListener changeListener) {
        this.mContext = appMessageContext;
        this.changeListener = changeListener;
    }

    /**
     * Must run before initPlugin, because initPlugin reads every view field set here. The layout
     * is inflated with no parent and then added to the container.
     */
    @Override
    public void injectPlugin(final View currentView, RelativeLayout container) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.mx_message_type_action_item, null);
        scheduleContentLayout = (LinearLayout) view.findViewById(R.id.schedual_content_layout);
        desc = (SpannableTextView) view.findViewById(R.id.desc);
        scheduleTime = (TextView) view.findViewById(R.id.schedual_time);
        scheduleLocation = (TextView) view.findViewById(R.id.schedual_location);
        scheduleConfirm = (TextView) view.findViewById(R.id.schedual_confirm);
        scheduleTitle = (TextView) view.findViewById(R.id.schedual_title);
        actionResponse = (TextView) view.findViewById(R.id.action_response);
        answerButton = (Button) view.findViewById(R.id.answer_button);
        container.addView(view);
    }

    @Override
    public void initPlugin(MessagePO message, boolean isFullScreen) {
        // With no activity attachment, no view is touched.
        ActivityAttachmentPO messageCardPO = message.getMessageItemPO().getActivityVO();
        if (messageCardPO == null) {
            return;
        }
        String title = messageCardPO.getTitle();
        String starTime = messageCardPO.getStart(mContext);
        String endTime = messageCardPO.getEnd(mContext);
        String confirmTime = messageCardPO.getConfirm_end_time(mContext);
        String location = messageCardPO.getLocation(mContext);
        String des = messageCardPO.getDescription(mContext);
        // The three dates shown on the card use the month-day-hour-minute pattern. The end time is
        // formatted again below with a full-date pattern so the status check can read it.
        String start = SystemDateUtils.iso8601ToCustomerDate(starTime, mContext.getString(R.string.mx_date_format_m_d_h_m));
        String end = SystemDateUtils.iso8601ToCustomerDate(endTime, mContext.getString(R.string.mx_date_format_m_d_h_m));
        String confirm = SystemDateUtils.iso8601ToCustomerDate(confirmTime, mContext.getString(R.string.mx_date_format_m_d_h_m));
        String curEndTime = SystemDateUtils.iso8601ToCustomerDate(endTime, mContext.getString(R.string.mx_date_format_y_m_d_h_m_s));
        ScheduleStatus actionStatus = ScheduleStatus.getActionStatus(mContext, curEndTime);

        // Wraps the title in hash marks, so "Picnic" is shown as "#Picnic#".
        scheduleTitle.setText("#".concat(title).concat("#"));
        scheduleTime.setText(start.concat("~").concat(end));
        scheduleLocation.setText(location);
        // A null, empty or whitespace-only description hides the whole description area. The text
        // is still set either way.
        if (des == null || "".equals(des.trim())) {
            scheduleContentLayout.setVisibility(View.GONE);
        } else {
            scheduleContentLayout.setVisibility(View.VISIBLE);
        }
        desc.setText(des);
        scheduleConfirm.setText(confirm);

        ActivityResponsePO activityResponsePO = message.getMessageItemPO().getActivityVO().getResponses();
        // Without response data, the button label, style, click handler and counts are left as
        // they were.
        if (activityResponsePO == null)
            return;
        MessageAttributePO yes = activityResponsePO.getYes();
        MessageAttributePO no = activityResponsePO.getNo();
        MessageAttributePO maybe = activityResponsePO.getMaybe();
        if (yes == null && no == null && maybe == null) {
            return;
        }
        // Stays 0 when there is no current user or identity, so the lookups below search for the
        // string "0".
        int id = 0;
        if (MXCacheManager.getInstance().getCurrentUser() != null
                && MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity() != null) {
            id = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        }
        // Any recorded choice (yes, then no, then maybe) gives the "modify" label. A user found in
        // none of the lists gets "confirm now".
        if (yes != null && yes.getIds().contains(String.valueOf(id))) {
            answerButton.setText(mContext.getResources().getString(R.string.mx_modify_selected));
        } else if (no != null && no.getIds().contains(String.valueOf(id))) {
            answerButton.setText(mContext.getResources().getString(R.string.mx_modify_selected));
        } else if (maybe != null && maybe.getIds().contains(String.valueOf(id))) {
            answerButton.setText(mContext.getResources().getString(R.string.mx_modify_selected));
        } else {
            answerButton.setText(mContext.getResources().getString(R.string.mx_confirm_now));
        }

        long current = System.currentTimeMillis();
        // The confirm deadline is turned back into epoch milliseconds so it can be compared with
        // the clock. Once it has passed, the result label replaces the one chosen above.
        long endTimeLong = SystemDateUtils.fromDateStringToLong(SystemDateUtils.iso8601ToCustomerDate(confirmTime, "yyyy-M-d HH:mm:ss"));
        if (current > endTimeLong) {
            answerButton.setText(mContext.getResources().getString(R.string.mx_work_circle_action_status_result));
        }


        // Overdue status wins over both earlier labels and gets the expired frame and color. Any
        // other status keeps its label and gets the blue frame.
        if (actionStatus == ScheduleStatus.ACTION_OVERDUE) {
            int expiredTxtColorId = R.color.mx_task_state_expired_color;
            answerButton.setBackground(mContext.getResources().getDrawable(R.drawable.mx_btn_circle_expired_frame_normal));
            answerButton.setText(mContext.getResources().getString(R.string.mx_out_of_date));
            answerButton.setTextColor(ContextCompat.getColor(mContext, expiredTxtColorId));
        } else {
            int textColorId = R.color.mx_text_circle_name_color;
            answerButton.setBackground(mContext.getResources().getDrawable(R.drawable.mx_btn_circle_blue_frame_normal));
            answerButton.setTextColor(ContextCompat.getColor(mContext, textColorId));
        }

        // A new listener is set on every bind, so the dialog always gets the message bound last.
        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionDialog actionDialog = new ActionDialog(mContext, changeListener, message, R.style.mx_common_dialog);
                actionDialog.setCanceledOnTouchOutside(true);
                actionDialog.show();
            }
        });
        // Arguments go in yes, maybe, no order, and a missing list counts as 0. For example, 3 yes
        // ids, no maybe list and 1 no id give 3, 0, 1.
        actionResponse.setText(String.format(mContext.getString(R.string.mx_work_circle_action_response), yes == null ? 0 : yes.getIds().size(), maybe == null ? 0 : maybe.getIds().size(), no == null ? 0 : no.getIds().size()));

    }

}
