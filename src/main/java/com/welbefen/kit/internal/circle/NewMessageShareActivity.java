/*
 * Lets the user share an existing circle message, with an optional comment, on top of the
 * text-message composer it extends. initView puts the share layout into the plugin area, binds the
 * comment field and counter, and restores the current user's saved share draft. After the base
 * setup, onCreate reads the shared "message" extra, and initSession shows its sender, group and
 * rich body. sendNewMessage posts a text message that refers to the shared item's id in the chosen
 * group. On success it returns the created messages and the thread id, then clears the draft.
 * onPause saves the comment as a draft while isNeedStoreDraft is still true.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBTextBodyPO;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.ArrayList;

public class NewMessageShareActivity extends NewMessageTextActivity {

    /**
     * Message being shared, taken from the "message" extra. initSession and the success callback
     * both read its item, group and thread.
     */
    private MessagePO message = null;
    /**
     * Inflated share layout. initSession finds its views inside this view, so it must be set
     * before initSession runs.
     */
    private View      subView = null;

    @Override
    protected void initView() {
        RelativeLayout addPlugin = (RelativeLayout) baseView.findViewById(R.id.plugin);
        subView = LayoutInflater.from(this).inflate(R.layout.mx_new_message_sub_share, null);
        addPlugin.addView(subView);
        textContent = (ConversationEditText) subView.findViewById(R.id.text);
        this.count_tips = (TextView) subView.findViewById(R.id.count_tips);
        this.titeName.setText(R.string.mx_share_message);
        this.leftButton.setVisibility(View.VISIBLE);
        this.rightButton.setVisibility(View.VISIBLE);
        this.rightButton.setText(R.string.mx_share);

        // -1 means there is no current user, so no per-user draft is read.
        if (this.currentUserID != -1) {
            String sharedStr = MXPreferenceEngine.getInstance(this).getCircleShareDraft(this.currentUserID);
            if (sharedStr != null && !"".equals(sharedStr)) {
                Editable editable = textContent.getEditableText();
                // The draft is appended to whatever the field already holds, with emoji codes
                // turned into spans at the field's text size.
                editable.append(EmojiHelper.toSpannable(this, sharedStr, textContent.getTextSize()));
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = (MessagePO) this.getIntent().getSerializableExtra("message");
        // initSession runs after super.onCreate and reads subView, which only initView assigns.
        this.initSession();
    }

    private void initSession() {
        ImageView avatar = (ImageView) subView.findViewById(R.id.avatar);
        TextView name = (TextView) subView.findViewById(R.id.name);
        TextView group_name = (TextView) subView.findViewById(R.id.group_name);
        TextView content = (TextView) subView.findViewById(R.id.content);
        // The sender is looked up in the person cache. If no entry is found, the name and avatar
        // keep their layout defaults.
        CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(this, message.getMessageItemPO().getSender_id());
        if (person != null) {
            name.setText(person.getName());
            WBSysUtils.initHead(person.getAvatar_url(), avatar);
        }
        group_name.setText(message.getGroupPO().getName());
        WBTextBodyPO text = message.getMessageItemPO().getBody();
        // A missing body gives "", which renders as empty content; a body whose rich text is null
        // leaves the content view untouched.
        String text_content = text != null ? text.getRich() : "";
        if (text_content != null) {
            content.setText(Html.fromHtml(text_content));
        }
    }

    @Override
    protected void sendNewMessage(ArrayList<String> uuids) {

        String content = textContent.getText().toString().trim();
        // The selected group is used only when group selection is enabled and a group has been
        // picked; otherwise the default group id is used.
        int group_id = isNeedGroupSelected && selectedGroup != null ? selectedGroup.getId() : defaultGroupID;

        // -1 means no receiver could be resolved, so nothing is sent and the user is told to pick
        // one.
        if (group_id == -1) {
            ToastUtils.toast(this.getResources().getString(R.string.mx_toast_receiver_select), ToastUtils.ToastType.ERROR);
            return;
        }

        // The second argument carries the shared item's id as a string, and the link argument is
        // null because this share is a message reference. The callback shows a progress dialog
        // while the request runs.
        service.createTextMessage(group_id, String.valueOf(message.getMessageItemPO().getId()), null, content, uuids, this.selectedTopics, new WBViewCallBack(
                NewMessageShareActivity.this, true, this.getResources().getString(R.string.mx_warning_dialog_title), this.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            public void success(Object result) {
                // With a null result no result intent is set, but the screen still finishes below.
                if (result != null) {
                    ToastUtils.toast(NewMessageShareActivity.this.getResources().getString(R.string.mx_toast_share_share_success), ToastUtils.ToastType.SUCCESS);
                    storeSelectedGroup();
                    Intent intent = new Intent();
                    // The created messages and the original thread id go back so the caller can
                    // update its list.
                    intent.putExtra("share", (ArrayList<MessagePO>) result);
                    intent.putExtra("messageID", String.valueOf(message.getThreadVO().getId()));
                    NewMessageShareActivity.this.setResult(RESULT_OK, intent);
                    // Cleared before finish, so the onPause that follows does not save the
                    // just-sent comment again as a draft.
                    isNeedStoreDraft = false;
                    if (currentUserID != -1)
                        MXPreferenceEngine.getInstance(mContext).clearCircleShareDraft(currentUserID);
                }
                NewMessageShareActivity.this.finish();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);

            }

        });
    }

    @Override
    protected void onPause() {
        String content = textContent.getText().toString().trim();
        // The flag is reset after saving, so a later pause in this instance skips saving unless
        // the flag is set true again.
        if (currentUserID != -1 && isNeedStoreDraft) {
            MXPreferenceEngine.getInstance(this).saveCircleShareDraft(content, currentUserID);
            isNeedStoreDraft = false;
        }
        super.onPause();
    }

}
