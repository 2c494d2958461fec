/*
 * Shares a web link card, with an optional comment, on top of the text-message composer it
 * extends. initView puts the link layout into the plugin area, loads and then deletes the user's
 * share draft, shows a length counter, caps input at totalCount and hides the allow-share option.
 * onCreate reads the ShareLink and the calling app's name from the intent, and initSession draws
 * the link's thumbnail and title. Once attachments are uploaded, the message is sent at once with
 * the link attached. On success a home-refresh broadcast goes out. Then either a confirmation
 * dialog appears, offering to return to the calling app or stay in this app, or the screen simply
 * finishes.
 */
package com.welbefen.kit.internal.circle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.ConversationEditText;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.widget.MXDialog;

import java.util.ArrayList;

public class NewMessageShareGraphActivity extends NewMessageTextActivity {

    /**
     * Name of the calling app, shown in the confirmation dialog's return button; null is replaced
     * by "" there.
     */
    private String      appName = null;
    /**
     * Link being shared; it is null when the intent lacks the "MXKIT_WEB_SHARE_GRAPH" extra.
     */
    private ShareLink   link    = null;
    private View        subView = null;

    @Override
    protected void initView() {
        RelativeLayout addPlugin = (RelativeLayout) baseView.findViewById(R.id.plugin);
        subView = LayoutInflater.from(this).inflate(R.layout.mx_new_message_sub_share_graph, null);
        addPlugin.addView(subView);
        textContent = (ConversationEditText) subView.findViewById(R.id.text);
        textContent.setHint(R.string.mx_share_message_hint);
        this.titeName.setText(R.string.mx_share_message);
        this.leftButton.setVisibility(View.VISIBLE);
        this.rightButton.setVisibility(View.VISIBLE);
        this.rightButton.setText(R.string.mx_share);
        this.count_tips = (TextView) subView.findViewById(R.id.count_tips);

        if (this.currentUserID != -1) {
            String sharedStr = MXPreferenceEngine.getInstance(this).getCircleShareDraft(this.currentUserID);
            if (sharedStr != null && !"".equals(sharedStr)) {
                Editable editable = textContent.getEditableText();
                // Clearing first makes the draft replace any existing text instead of being added
                // after it.
                editable.clear();
                editable.append(EmojiHelper.toSpannable(this, sharedStr, textContent.getTextSize()));
                // The stored draft is deleted as soon as it is loaded, so it survives only if
                // onPause saves it again.
                MXPreferenceEngine.getInstance(this).clearCircleShareDraft(this.currentUserID);
            }
        }
        // The counter reflects the restored draft; for example, a draft "hello" shows "5/"
        // followed by totalCount.
        String content = String.valueOf(textContent.getText());
        if (content.length() == 0) {
            count_tips.setText("0/" + totalCount);
        } else {
            count_tips.setText(content.length() + "/" + totalCount);
        }

        // Caps typed input at totalCount characters. The filter applies to edits made from this
        // point on.
        InputFilter[] filters = { new InputFilter.LengthFilter(totalCount) };
        textContent.setFilters(filters);

        allowShareLayout.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        link = (ShareLink) this.getIntent().getSerializableExtra("MXKIT_WEB_SHARE_GRAPH");
        appName = this.getIntent().getStringExtra("com.welbefen.intent.share.APP_NAME");
        this.initSession();
    }

    private void initSession() {
        // Without a link, the avatar and title keep their layout defaults.
        if (link == null) {
            return;
        }
        ImageView avatar = (ImageView) subView.findViewById(R.id.avatar);
        SpannableTextView atitle = (SpannableTextView) subView.findViewById(R.id.title);
        atitle.setLinkColor(atitle.getCurrentTextColor());
        if (link.getThumbnail() != null && !"".equals(link.getThumbnail())) {
            // Thumbnails not starting with "http" are treated as server paths; for example,
            // "/img/a.png" becomes the configured server host followed by "/img/a.png".
            if (link.getThumbnail().startsWith("http")) {
                WBSysUtils.initHead(link.getThumbnail(), avatar);
            } else {
                WBSysUtils.initHead(MXKit.getInstance().getKitConfiguration().getServerHost() + link.getThumbnail(), avatar);
            }
        } else {
            // No thumbnail: a fixed link background is shown instead.
            avatar.setBackgroundResource(R.drawable.mx_bg_link_avatar);
        }

        atitle.setRichText(link.getTitle());
        // The title is given as both rich and plain text, and clearing the movement method stops
        // it from reacting to taps on links.
        atitle.setPlainText(link.getTitle());
        atitle.setMovementMethod(null);

    }

    @Override
    public void uploadAttachSuccess(ArrayList<String> uuids) {
        // Sends as soon as attachments finish uploading, passing their uuids straight on.
        sendNewMessage(uuids);
    }

    @Override
    protected void sendNewMessage(ArrayList<String> uuids) {

        String content = textContent.getText().toString().trim();
        int group_id = isNeedGroupSelected && selectedGroup != null ? selectedGroup.getId() : defaultGroupID;

        if (group_id == -1) {
            ToastUtils.toast(this.getResources().getString(R.string.mx_toast_receiver_select), ToastUtils.ToastType.ERROR);
            return;
        }

        // The reference id is null and the link object is passed, so the message carries the link
        // card rather than a quoted message.
        service.createTextMessage(group_id, null, link, content, uuids, this.selectedTopics, new WBViewCallBack(NewMessageShareGraphActivity.this, true, this.getResources()
                .getString(R.string.mx_warning_dialog_title), this.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            public void success(Object result) {
                if (result != null) {
                    ToastUtils.toast(NewMessageShareGraphActivity.this.getResources().getString(R.string.mx_toast_share_share_success), ToastUtils.ToastType.SUCCESS);
                    storeSelectedGroup();
                    // Tells listeners for "com.welbefen.refreshhome" that new content exists.
                    Intent intent = new Intent("com.welbefen.refreshhome");
                    NewMessageShareGraphActivity.this.sendBroadcast(intent);
                    // Cleared so the pause that follows finishing does not store the sent comment
                    // as a draft.
                    isNeedStoreDraft = false;
                    if (currentUserID != -1)
                        MXPreferenceEngine.getInstance(mContext).clearCircleShareDraft(currentUserID);
                }

                // This check runs even when the result is null, so the confirmation dialog may
                // follow an empty result too.
                if (NewMessageShareGraphActivity.this.isNeedConfirmAftershare()) {
                    confirmSharedMessageDialog();
                } else
                    NewMessageShareGraphActivity.this.finish();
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
        if (currentUserID != -1 && isNeedStoreDraft) {
            MXPreferenceEngine.getInstance(this).saveCircleShareDraft(content, currentUserID);
            isNeedStoreDraft = false;
        }
        super.onPause();
    }

    private void confirmSharedMessageDialog() {

        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setMessage(getString(R.string.mx_share_message_success));
        // The app name is formatted into the button label, so null becomes "" to keep the literal
        // text "null" out of it.
        if (appName == null) {
            appName = "";
        }
        builder.setPositiveButton(getString(R.string.mx_share_message_success_app2app_return, appName), new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int which) {

                NewMessageShareGraphActivity.this.finish();

                dialog.dismiss();
            }

        });

        // The label is built from this app's own name string.
        builder.setNegativeButton(getString(R.string.mx_share_message_success_stay, getString(R.string.mx_app_name)), new android.content.DialogInterface.OnClickListener() {

            public void onClick(android.content.DialogInterface dialog, int which) {

                // Staying opens this app's main screen and asks the home screen to refresh before
                // this screen closes.
                MXKit.getInstance().switchToMainScreen(NewMessageShareGraphActivity.this);
                sendBroadcast(new Intent("com.welbefen.refreshhome"));

                NewMessageShareGraphActivity.this.finish();

                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick one of
        // the two buttons.
        dialog.setCancelable(false);
        dialog.show();

    }

}
