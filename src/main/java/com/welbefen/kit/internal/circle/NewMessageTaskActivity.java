/*
 * Builds and sends a task message: a required subject plus a list of task items, on top of the
 * shared message composer. onCreate inflates the task form, and the add row opens
 * NewMessageTaskItemActivity for a new item. The share switch updates forwardable. taskItemPOs
 * holds the items. refreshOptionsLayout rebuilds one row per item; a tap on a row opens that item
 * for editing, and a long press offers deletion. onActivityResult merges returned items into the
 * list and redraws it. A commit triggers the attachment upload, and uploadAttachSuccess then sends
 * the subject, items, attachments, topics and forwardable flag. On success the created message
 * goes back to the caller, and the send duration is reported.
 */
package com.welbefen.kit.internal.circle;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.circle.WBNewTaskItemPO;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.widget.skin.MXThemeSwitch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMessageTaskActivity extends NewMessageActivity {

    /**
     * Request codes that let onActivityResult tell an added item apart from an edited one.
     */
    private static final int  ADD_TASK_ITEM    = 20001;
    private static final int  UPDATE_TASK_ITEM = 20002;

    RelativeLayout            click_add;
    LinearLayout              options_layout;
    EditText                  task_theme;

    /**
     * Items in display order. Row numbers and the indices sent for editing are positions in this
     * list.
     */
    ArrayList<WBNewTaskItemPO> taskItemPOs     = new ArrayList<WBNewTaskItemPO>();
    /**
     * Passed to createTaskMessage. It stays true until the allow-share switch is toggled off.
     */
    private boolean            forwardable     = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.titeName.setText(title);
        this.leftButton.setVisibility(View.VISIBLE);
        this.rightButton.setVisibility(View.VISIBLE);
        this.rightButton.setText(R.string.mx_send);

        RelativeLayout addPlugin = (RelativeLayout) baseView.findViewById(R.id.plugin);
        View subView = LayoutInflater.from(this).inflate(R.layout.mx_new_message_sub_task, null);
        addPlugin.addView(subView);

        task_theme = (EditText) subView.findViewById(R.id.task_theme);

        options_layout = (LinearLayout) subView.findViewById(R.id.options_layout);

        click_add = (RelativeLayout) subView.findViewById(R.id.click_add);
        click_add.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(NewMessageTaskActivity.this, NewMessageTaskItemActivity.class);
                startActivityForResult(intent, ADD_TASK_ITEM);
            }
        });
        // The "@" button is hidden in the bottom bar for task messages.
        new_message_bottombar.hideAtButton();

        ((MXThemeSwitch) findViewById(R.id.switch_mx_allow_share)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                forwardable = isChecked;
            }
        });

        // Replaces the title set at the top of onCreate.
        this.titeName.setText(R.string.mx_top_right_circle_message_create_task);
    }

    @Override
    public void commit() {
        // Commits without delay; commitReady only starts the attachment upload, and the sending
        // happens in uploadAttachSuccess.
        this.commitReady(false);
    }

    @Override
    protected boolean checkElementsOrTime() {

        String task_theme_str = task_theme.getText().toString();

        // A subject that is empty or only whitespace blocks the commit with an error toast.
        if (task_theme_str == null || task_theme_str.trim().length() == 0) {
            ToastUtils.toast(R.string.mx_toast_task_task_subject_needed, ToastUtils.ToastType.ERROR);
            return false;
        }

        return true;
    }

    protected void commitReady(boolean isDelay) {
        this.uploadAttach(isDelay);
    }

    /**
     * Removes every row and rebuilds them from the given list, so numbering and captured indices
     * always match current positions.
     */
    public void refreshOptionsLayout(ArrayList<WBNewTaskItemPO> options) {
        options_layout.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            final WBNewTaskItemPO taskItemPO = options.get(i);
            View optionItemView = LayoutInflater.from(NewMessageTaskActivity.this).inflate(R.layout.mx_new_message_task_option_item, null);
            TextView task_option_item_content = (TextView) optionItemView.findViewById(R.id.task_option_item_content);
            TextView director = (TextView) optionItemView.findViewById(R.id.director);
            TextView completed_date = (TextView) optionItemView.findViewById(R.id.completed_date);

            // Rows are numbered from 1, so the first item shows as "1、" followed by its content.
            task_option_item_content.setText((i + 1) + "、" + taskItemPO.getTaskItemContent());
            if (taskItemPO.getCompleteDate() != null && !"".equals(taskItemPO.getCompleteDate())) {
                // The ISO-8601 completion date is shown as month-day only; items without a date
                // leave the field empty.
                String createdAt = SystemDateUtils.iso8601ToCustomerDate(taskItemPO.getCompleteDate(), "MM-dd");
                completed_date.setText(createdAt);
            }

            if (taskItemPO.getPerson() != null) {
                director.setText(taskItemPO.getPerson().getName());
            }

            // Captured for this row's edit request, and valid only until the next rebuild.
            final int index = i;

            optionItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Resources res = getResources();
                    WBSysUtils.showSystemDialog(NewMessageTaskActivity.this, res.getString(R.string.mx_system_tip), res.getString(R.string.mx_ask_delete_task_option), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The item is removed by object from the list, and then all rows are
                            // rebuilt so the remaining ones are renumbered.
                            options.remove(taskItemPO);
                            options_layout.removeView(optionItemView);
                            refreshOptionsLayout(options);
                            dialog.dismiss();
                        }
                    }, null, true);
                    return true;
                }
            });

            optionItemView.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewMessageTaskActivity.this, NewMessageTaskItemActivity.class);
                    intent.putExtra("taskItemPO", taskItemPO);
                    intent.putExtra("taskItemIndex", index);
                    startActivityForResult(intent, UPDATE_TASK_ITEM);
                }
            });

            options_layout.addView(optionItemView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD_TASK_ITEM:
                if (resultCode == RESULT_OK) {
                    // The add screen returns a list, and all of it is appended after the existing
                    // items.
                    List<WBNewTaskItemPO> taskItemPOList = (List<WBNewTaskItemPO>) data.getSerializableExtra("taskItemPOList");
                    taskItemPOs.addAll(taskItemPOList);
                    refreshOptionsLayout(taskItemPOs);
                }

                break;

            case UPDATE_TASK_ITEM:
                if (resultCode == RESULT_OK) {
                    List<WBNewTaskItemPO> taskItemPOList = (List<WBNewTaskItemPO>) data.getSerializableExtra("taskItemPOList");
                    // The first returned item replaces the entry at the edited index, and any
                    // further items are appended at the end. For example, [A,B,C] with B at index
                    // 1 edited into [B',D] becomes [A,B',C,D].
                    int index = data.getIntExtra("taskItemIndex", 0);

                    taskItemPOs.remove(index);
                    taskItemPOs.add(index, taskItemPOList.get(0));

                    List<WBNewTaskItemPO> list = new ArrayList<WBNewTaskItemPO>();
                    for (int i = 0; i < taskItemPOList.size(); i++) {
                        if (i == 0)
                            continue;
                        list.add(taskItemPOList.get(i));
                    }

                    taskItemPOs.addAll(list);
                    refreshOptionsLayout(taskItemPOs);
                }

                break;
        }
    }

    /**
     * Runs the parent's upload-success handling before the task itself is sent.
     */
    public void formatUploadAttach(ArrayList<String> uuids) {
        super.uploadAttachSuccess(uuids);
    }

    @Override
    public void uploadAttachSuccess(final ArrayList<String> uuids) {
        // The start time is taken before the send request, so the reported duration covers the
        // request round trip.
        final long beforeTime = System.currentTimeMillis();
        formatUploadAttach(uuids);
        String task_theme_str = task_theme.getText().toString();
        // Uses the selected group only when selection is enabled and a group has been picked;
        // otherwise the default group id is used.
        int group_id = isNeedGroupSelected && selectedGroup != null ? selectedGroup.getId() : defaultGroupID;
        service.createTaskMessage(group_id, task_theme_str, taskItemPOs, uuids, selectedTopics, forwardable, new WBViewCallBack(this, true, this.getResources().getString(R.string.mx_warning_dialog_title), this
                .getResources().getString(R.string.mx_warning_dialog_in_progress)) {
            @Override
            public void success(Object result) {
                long afterTime = System.currentTimeMillis();

                HashMap<String, String> attributesMap = new HashMap<>();
                // Reports the send duration under "mx_circles_task_send" with no extra attributes.
                MXKit.getInstance().callBackCountDurationEvent(context, "mx_circles_task_send", attributesMap, SystemDateUtils.msecDiffer(afterTime, beforeTime));

                ToastUtils.toast(R.string.mx_message_create_complete_toast_task, ToastUtils.ToastType.SUCCESS);
                storeSelectedGroup();
                Intent intent = new Intent();
                // Only the first element of the result list is returned, as "messagePO".
                intent.putExtra("messagePO", (Serializable) ((ArrayList) result).get(0));
                NewMessageTaskActivity.this.setResult(RESULT_OK, intent);
                NewMessageTaskActivity.this.finish();
                NewMessageTaskActivity.this.updateFileComplete();
            }

            public void failure(MXError error) {
                super.failure(error);

            }

        });

    }

}
