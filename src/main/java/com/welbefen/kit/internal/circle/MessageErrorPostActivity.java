/*
 * Shows a report screen for the circle message passed in the launching intent and lets the user
 * pick a reason and submit it. onCreate builds a highlighted sender line and a text preview of the
 * message, then fills a grid with reasons fetched through WBMessageService. A tap on a reason
 * stores its type in selectedReason, which drives the grid's radio marks, the button color and
 * whether posting is allowed. After a successful post, resultCode becomes RESULT_OK and
 * handleBackKey returns the edited message to the caller. onLayouted trims the preview to at most
 * three lines after the first layout.
 */
package com.welbefen.kit.internal.circle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.ActivityAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.AnnouceAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.ErrorReasonPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBTaskAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBTextBodyPO;
import com.welbefen.kit.internal.common.bean.circle.WBVoteAttachmentPO;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子消息举报界面
 */
public class MessageErrorPostActivity extends BaseActivity implements SpannableTextView.OnLayoutListener {
    /**
     * The launching intent must carry a MessagePO under this key, because onCreate reads its item
     * straight away.
     */
    public static final String MESSAGE_KEY = "message_key";
    private MessagePO currentMessage = null;
    private ImageButton leftButton;
    private TextView titleName;
    private TextView messageSender;
    private SpannableTextView messageContent;
    private GridView reasonGridView;
    private Button postErrorBtn;
    private ReasonAdapter adapter;

    /**
     * Starts empty, so the grid shows nothing until getPostItem succeeds and swaps in the fetched
     * list.
     */
    private List<ErrorReasonPO> reasonPOList = new ArrayList<ErrorReasonPO>();

    /**
     * Holds the type of the chosen ErrorReasonPO, not its grid position, and -999 means nothing is
     * chosen yet. The click handler, refreshPostBtn and the post button all compare against -999.
     */
    private int selectedReason = -999;
    /**
     * Stays 0 unless a post succeeds, and handleBackKey sets an activity result only when it
     * equals RESULT_OK.
     */
    private int resultCode = 0;
    /**
     * The preview text without the name prefix; onLayouted shortens it in place.
     */
    private String content = "";
    /**
     * The colored name prefix is kept apart from content so truncation never cuts into it.
     */
    private String htmlString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_message_error_post);
        leftButton = (ImageButton) findViewById(R.id.title_left_button);
        titleName = (TextView) findViewById(R.id.title_name);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackKey();
            }
        });
        titleName.setText(R.string.mx_work_circle_comment_error);
        messageSender = (TextView) findViewById(R.id.mx_message_error_name);
        messageContent = (SpannableTextView) findViewById(R.id.mx_message_error_content);
        reasonGridView = (GridView) findViewById(R.id.mx_message_error_reason);
        postErrorBtn = (Button) findViewById(R.id.post_error_btn);
        currentMessage = (MessagePO) getIntent().getSerializableExtra(
                MESSAGE_KEY);
        // End offset of the highlight span; it only matters when a person is found.
        int end = 1;
        String senderName = getString(R.string.mx_work_circle_comment_error);
        CachePerson person = MXPersonCacheHolder.getInstance()
                .getCachePersonByID(this,
                        currentMessage.getMessageItemPO().getSender_id());
        if (person != null) {
            // senderName is the title string followed by the name, so end becomes its full length.
            // With a 4-character title and a 3-character name, the span covers offsets 4 to 7.
            senderName += person.getName();
            end = senderName.length();
        }
        SpannableString builder = new SpannableString(
                getResources().getString(R.string.mx_work_circle_comment_error_senderName, senderName));
        // 只有取到发送人姓名时才高亮显示
        if (person != null) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1a85fe")),
                    getString(R.string.mx_work_circle_comment_error).length(), end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        messageSender.setText(builder);
        String name = "";
        if (person != null) {
            name = person.getName();
        }
        // Passes the bare name, or an empty string when the person is not cached, so the preview
        // prefix is just the colon.
        handleContent(name);
        adapter = new ReasonAdapter();
        reasonGridView.setAdapter(adapter);
        // The fetch is asynchronous; the adapter reads reasonPOList on each call and shows the new
        // list after notifyDataSetChanged.
        getPostItem();
        reasonGridView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Placeholder cells only pad the grid and cannot be selected.
                        if (MessageErrorPostActivity.this.reasonPOList.get(position).isPlaceHolder()) {
                            return;
                        }
                        MessageErrorPostActivity.this.selectedReason = MessageErrorPostActivity.this.reasonPOList
                                .get(position).getType();
                        adapter.notifyDataSetChanged();
                        refreshPostBtn();
                    }
                });
        // Sets the initial disabled color, because selectedReason still holds -999.
        refreshPostBtn();
        postErrorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays clickable, so this guard is what prevents posting without a
                // reason.
                if (selectedReason != -999) {
                    postErrorReason();
                }
            }
        });
        // Truncation waits for the first layout, when the real line count is known.
        messageContent.setOnLayoutListener(this);
    }

    /**
     * 组装内容文字
     *
     * @param name 姓名
     */
    private void handleContent(String name) {
        htmlString = "<font color=\"#1a85fe\">" + name + "：</font>";
        WBTextBodyPO body = currentMessage.getMessageItemPO().getBody();
        // Rich body text goes in first, and any of the four special attachments below can
        // overwrite it.
        if (body != null && !TextUtils.isEmpty(body.getRich())) {
            content += body.getRich();
        }
        //投票
        WBVoteAttachmentPO voteVO = currentMessage.getMessageItemPO().getVoteVO();
        //任务
        WBTaskAttachmentPO taskVO = currentMessage.getMessageItemPO().getTaskVO();
        //活动
        ActivityAttachmentPO activityVO = currentMessage.getMessageItemPO().getActivityVO();
        //公告
        AnnouceAttachmentPO annouceVO = currentMessage.getMessageItemPO().getAnnouceVO();
        // The vote, task, activity and announcement checks assign content rather than append. Each
        // one that matches drops everything before it, so the last match wins. With both a vote
        // and an announcement, only the announcement title remains.
        if (voteVO != null) {
            content = "[" + getResources().getString(R.string.mx_vote) + "]" + voteVO.getTitle();
        }
        if (taskVO != null) {
            content = "[" + getResources().getString(R.string.mx_work_circle_comment_error_type_task) + "]" + taskVO.getTitle();
        }
        if (activityVO != null) {
            content = "[" + getResources().getString(R.string.mx_work_circle_comment_error_type_activity) + "]" + activityVO.getTitle();
        }
        if (annouceVO != null) {
            content = "[" + getResources().getString(R.string.mx_work_circle_comment_error_type_Annoucement) + "]" + annouceVO.getTitle();
        }
        // A share is appended as a tag, so it keeps whatever text came before.
        if (currentMessage.getMessageItemPO().getGraphVO() != null) {
            content += "[" + getResources().getString(R.string.mx_work_circle_comment_error_type_share) + "]";
        }
        ArrayList<WBNormalMessageAttachmentPO> attachments = currentMessage.getMessageItemPO().getAttachments();
        // Each attachment adds one tag: images and videos get their own labels, and every other
        // type gets the generic one. Two images and a file give picture, picture, attachment in
        // that order.
        if (attachments.size() != 0) {
            for (WBNormalMessageAttachmentPO attPO : attachments) {
                if (attPO.getFileType() == FileType.IMAGE) {
                    content += "[" + getResources().getString(R.string.mx_app_panel_item_picture) + "]";
                } else if (attPO.getFileType() == FileType.VIDEO) {
                    content += "[" + getResources().getString(R.string.mx_app_panel_item_video) + "]";
                } else {
                    content += "[" + getResources().getString(R.string.mx_work_circle_comment_error_type_attachment) + "]";
                }
            }
        }
        // Renders the full text once; onLayouted then trims it.
        messageContent.setRichText(htmlString + content);
    }

    /**
     * Reads the activity's reasonPOList field directly, so replacing the list and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    class ReasonAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return reasonPOList.size();
        }

        @Override
        public Object getItem(int position) {
            return reasonPOList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView.
            View itemView = View.inflate(MessageErrorPostActivity.this,
                    R.layout.mx_message_error_reason, null);
            ImageView optionRadio = (ImageView) itemView
                    .findViewById(R.id.mx_vote_option_img_radio);
            ImageView optionCheck = (ImageView) itemView
                    .findViewById(R.id.mx_vote_option_img_check);
            TextView optionText = (TextView) itemView
                    .findViewById(R.id.mx_vote_option_text);
            optionRadio.setVisibility(View.VISIBLE);
            optionCheck.setVisibility(View.GONE);
            optionText.setText(reasonPOList.get(position).getContent());
            // The checked mark comes from matching types, so every row whose type equals
            // selectedReason shows as checked.
            if (selectedReason == reasonPOList.get(position).getType()) {
                optionRadio.setBackgroundDrawable(getResources().getDrawable(R.drawable.mx_radio_button_checked));
            } else {
                optionRadio.setBackgroundDrawable(getResources().getDrawable(R.drawable.mx_radio_button_unchecked));
            }
            // Placeholder rows hide both the radio and the text, which leaves a blank cell.
            if (reasonPOList.get(position).isPlaceHolder()) {
                optionRadio.setVisibility(View.GONE);
                optionText.setVisibility(View.GONE);
            } else {
                optionRadio.setVisibility(View.VISIBLE);
                optionText.setVisibility(View.VISIBLE);
            }
            return itemView;
        }
    }

    /**
     * 获取举报的选项
     */
    private void getPostItem() {
        new WBMessageService()
                .getErrorReasons(new WBViewCallBack(MessageErrorPostActivity.this) {

                    @Override
                    public void success(Object data) {
                        super.success(data);
                        if (data != null) {
                            // The callback data is cast to a list of ErrorReasonPO and replaces
                            // the field; null data leaves the previous list in place.
                            reasonPOList = (List<ErrorReasonPO>) data;
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void failure(MXError error) {
                        // Failure only defers to the base callback, and the grid keeps its current
                        // contents.
                        super.failure(error);
                    }
                });
    }

    /**
     * 上报错误信息
     */
    private void postErrorReason() {
        // Sends the message item id together with the chosen reason type.
        new WBMessageService().postErrorReason(currentMessage.getMessageItemPO()
                .getId(), selectedReason, new WBViewCallBack(this) {
            @Override
            public void success(Object data) {
                super.success(data);
                HashMap<String, String> map = new HashMap<String, String>();
                // Reports a click event named mx_circles_report with an empty parameter map.
                MXKit.getInstance().callBackClickNumberEvent(mContext, "mx_circles_report", map);
                // Must be set before handleBackKey, which only returns the edited message when
                // resultCode is RESULT_OK.
                resultCode = RESULT_OK;
                ToastUtils.toast(
                        getResources().getString(
                                R.string.mx_work_circle_comment_error_post_success),
                        ToastUtils.ToastType.SUCCESS);
                handleBackKey();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    @Override
    public void onLayouted(TextView view) {
        // Each pass shortens content, appends "...", re-renders it and checks the line count
        // again. Above eight lines the text is halved: 100 characters become 50 plus "...", which
        // is 53. Between four and eight lines, four characters are cut and three added, a net loss
        // of one per pass.
        while (messageContent.getLineCount() > 3) {
            if (messageContent.getLineCount() > 8) {
                content = content.substring(0, content.length() / 2);
                content += "...";
                messageContent.setRichText(htmlString + content);
            } else {
                content = content.substring(0, content.length() - 4);
                content += "...";
                messageContent.setRichText(htmlString + content);
            }
        }
        // Removing the listener stops later layouts from trimming the text again.
        messageContent.removeOnLayoutListener(this);
    }

    /**
     * 刷新提交按钮的颜色
     */
    private void refreshPostBtn() {
        // Only the text color changes here; the click handler enforces the actual rule.
        if (selectedReason == -999) {
            postErrorBtn.setTextColor(getResources().getColor(R.color.mx_app_add_confirm_disable));
        } else {
            postErrorBtn.setTextColor(getResources().getColor(R.color.mx_white));
        }
    }

    /**
     * 处理返回操作
     *
     * @return true表示处理了返回键
     */
    private boolean handleBackKey() {
        // Without a successful post, the screen finishes without calling setResult.
        if (resultCode == RESULT_OK) {
            Intent data = new Intent();
            if (currentMessage != null) {
                // The returned message is marked with state 1 and its body, when present, replaced
                // by the reported-notice text.
                currentMessage.getMessageItemPO().setState(1);
                WBTextBodyPO body = currentMessage.getMessageItemPO().getBody();
                if (body != null) {
                    body.setRich(getResources().getString(R.string.mx_work_circle_comment_error_text));
                }
                data.putExtra("message", currentMessage);
            }
            // setResult must come before finish for the caller to receive this data.
            setResult(resultCode, data);
        }
        finish();
        // Always reports that the back action was handled.
        return true;
    }
}
