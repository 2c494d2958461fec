/*
 * Reuses its parent's new-activity form to edit an existing event message. onCreate reads the
 * message passed under "message", relabels the title and right button, and pre-fills the theme,
 * location, description and three times. Each time is kept both as the ISO 8601 string sent to the
 * server and as a formatted string for display. The right button runs the parent's commitReady.
 * After attachments are uploaded, uploadAttachSuccess sends the edited fields to the attachment's
 * own api_url and, on success, returns the updated message with RESULT_OK.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.circle.ActivityAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;

/**
 * DESC：修改活动
 */
public class UpdateMessageActionActivity extends NewMessageActionActivity {

    MessagePO              message;
    /**
     * Event attachment of the message being edited; its api_url is the target of the modify call.
     */
    ActivityAttachmentPO   actionAttach;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = (MessagePO) getIntent().getSerializableExtra("message");
        if (message != null) {
            actionAttach = message.getMessageItemPO().getActivityVO();
            titeName.setText(R.string.mx_edit_message_action);
            rightButton.setText(R.string.mx_modify);
            // uploadAttachSuccess sends these ISO 8601 values; the formatted values below only
            // feed the on-screen labels.
            iso8601_action_start_date = actionAttach.getStart(this);
            iso8601_action_end_date = actionAttach.getEnd(this);
            iso8601_action_confirm_date = actionAttach.getConfirm_end_time(this);
            action_start_date = SystemDateUtils.iso8601ToCustomerDate(actionAttach.getStart(this), getString(R.string.mx_date_format_y_m_d_h_m));
            action_end_date = SystemDateUtils.iso8601ToCustomerDate(actionAttach.getEnd(this), getString(R.string.mx_date_format_y_m_d_h_m));
            action_confirm_date = SystemDateUtils.iso8601ToCustomerDate(actionAttach.getConfirm_end_time(this), getString(R.string.mx_date_format_y_m_d_h_m));
            action_theme.setText(actionAttach.getTitle());
            // 获得截取的开始结束时间从年月日时分到月日时分
            action_start.setText(action_start_date.substring(5, 17));
            // Keeps characters 5 to 16 of each formatted string. The date format must therefore
            // produce at least 17 characters, or substring throws StringIndexOutOfBoundsException.
            action_end.setText(action_end_date.substring(5, 17));
            action_confirm.setText(action_confirm_date.substring(5, 17));
            action_location.setText(actionAttach.getLocation(this));
            action_content.setText(actionAttach.getDescription(this));
        }
        // The bottom bar is hidden and the right button rewired whether or not a message was
        // passed.
        new_message_bottombar.setVisibility(View.GONE);
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                commitReady();

            }
        });

    }

    @Override
    public void uploadAttachSuccess(ArrayList<String> file_ids) {
        // The parent's handling of the uploaded file ids runs before the modify request is built.
        super.formatUploadAttach(file_ids);
        String api_url = actionAttach.getApi_url();
        String action_content_str = action_content.getText().toString();
        String action_theme_str = action_theme.getText().toString();
        String action_location_str = action_location.getText().toString();
        service.modifyActivityMessage(api_url, action_theme_str, action_location_str, action_content_str, iso8601_action_start_date, iso8601_action_end_date, iso8601_action_confirm_date, new WBViewCallBack(UpdateMessageActionActivity.this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(
                R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object data) {
                ToastUtils.toast(getResources().getString(R.string.mx_toast_change_success), ToastUtils.ToastType.SUCCESS);
                // The returned attachment replaces the old one, so the caller receives the
                // server's version of the event rather than the typed fields.
                message.getMessageItemPO().setActivityVO((ActivityAttachmentPO) data);
                Intent intent = new Intent();
                intent.putExtra("message", message);
                setResult(RESULT_OK, intent);
                // Runs after the result is set and before finish.
                updateFileComplete();
                finish();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }

        });
    }
}
