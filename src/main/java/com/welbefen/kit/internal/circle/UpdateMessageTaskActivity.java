/*
 * Reuses its parent's new-task form to edit an existing task message. onCreate reads the message
 * under MESSAGE_KEY and locks the target group to the message's own group. It then rebuilds the
 * editable checklist from the task's check items and refreshes the options layout. commit goes
 * through commitReady(true). After attachments are uploaded, uploadAttachSuccess sends the task
 * id, checklist and title to modifyTaskMessage and returns the updated message with an UPDATE
 * operator flag.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNewTaskItemPO;
import com.welbefen.kit.internal.common.bean.circle.WBTaskAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBTaskItemPO;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;

/**
 * DESC：工作圈修改任务界面
 */
public class UpdateMessageTaskActivity extends NewMessageTaskActivity {
    public static final String MESSAGE_KEY = "message_key";
    private MessagePO          message;
    private WBTaskAttachmentPO taskAttach;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = (MessagePO) getIntent().getSerializableExtra(MESSAGE_KEY);
        if (message != null) {
            isNeedGroupSelected = false;// 不用选择群组
            defaultGroupID = message.getGroupPO().getId();
            taskAttach = message.getMessageItemPO().getTaskVO();
            titeName.setText(R.string.mx_edit_message_task);
            rightButton.setText(R.string.mx_modify);
            String title = taskAttach.getTitle();
            task_theme.setText(title);
            // Puts the cursor at the end of the pre-filled title; this step is skipped when the
            // title is null.
            if (title != null)
                task_theme.setSelection(title.length());
            // Each check item is copied into a new editable item with its checked state, content,
            // id and due date.
            for (WBTaskItemPO data : taskAttach.getCheck_items()) {
                WBNewTaskItemPO taskItem = new WBNewTaskItemPO();
                taskItem.setChecked(data.isChecked());
                taskItem.setTaskItemContent(data.getContent());
                String personID = data.getAssignee_id();
                CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(this, personID);
                // The assignee is attached only when the person cache has an entry for the id;
                // otherwise the item has no person.
                if (person != null) {
                    WBPersonPO wbPerson = new WBPersonPO();
                    wbPerson.setId(person.getPersonID());
                    wbPerson.setName(person.getName());
                    wbPerson.setAvatar_url(person.getAvatarUrlForDB());
                    taskItem.setPerson(wbPerson);
                }
                taskItem.setID(data.getId());
                taskItem.setCompleteDate(data.getDue_date());
                taskItemPOs.add(taskItem);

            }
            refreshOptionsLayout(taskItemPOs);
        }
        // Contact picking and the bottom bar are hidden whether or not a message was passed.
        send_contact.setVisibility(View.GONE);
        new_message_bottombar.setVisibility(View.GONE);

    }

    @Override
    public void commit() {
        commitReady(true);
    }

    @Override
    public void uploadAttachSuccess(ArrayList<String> file_ids) {
        super.formatUploadAttach(file_ids);
        int task_id = taskAttach.getId();
        // This is the same list object the form edits, not a copy, so the request carries the
        // current checklist.
        ArrayList<WBNewTaskItemPO> taskItems = this.taskItemPOs;
        String task_theme_str = task_theme.getText().toString();
        // There is no failure override, so errors get WBViewCallBack's default handling and the
        // screen stays open.
        service.modifyTaskMessage(task_id, taskItems, task_theme_str, new WBViewCallBack(UpdateMessageTaskActivity.this, true, getResources().getString(R.string.mx_warning_dialog_title),
            getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object data) {
                ArrayList<WBTaskAttachmentPO> tasks = (ArrayList<WBTaskAttachmentPO>) data;
                // Only the first returned task becomes the message's new task attachment; an empty
                // list would throw IndexOutOfBoundsException here.
                message.getMessageItemPO().setTaskVO(tasks.get(0));
                Intent intent = new Intent();
                intent.putExtra("message", message);
                // Lets the caller tell an update apart from other operations on the returned
                // message.
                intent.putExtra("operator", MessageOperator.UPDATE);// 表示更新message
                setResult(RESULT_OK, intent);
                updateFileComplete();
                finish();
            }

        });
    }
}
