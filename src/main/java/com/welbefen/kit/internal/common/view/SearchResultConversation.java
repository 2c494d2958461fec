/*
 * Shows one titled section of search results as a vertical list of at most five conversation rows,
 * with a more button for longer lists. init inflates the section layout, sets the title and the
 * more-button listener, and must run before refreshSearchData. refreshSearchData rebuilds the rows
 * from a list of Conversation objects on every call. A click on a row posts its conversation to
 * the Handler given through setHandler, tagged with whether the search hit a message. The whole
 * section hides itself when the list is null or empty.
 */
package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.List;

public class SearchResultConversation extends LinearLayout {

    private View        content                           = null;
    private TextView    search_result_label               = null;
    private LinearLayout    search_result_container           = null;
    private LinearLayout        search_more_btn                   = null;
    private Handler     mHandler                          = null;
    private Context     mContext;
    private ImageView mIvItemDivider;

    /**
     * This constructor only stores the context; orientation and the click and focus flags are set
     * only by the attribute constructor.
     */
    public SearchResultConversation(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The container itself takes no clicks or focus, so touches go to the inflated rows and the
     * more button.
     */
    public SearchResultConversation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        setOrientation(LinearLayout.VERTICAL);
        setClickable(false);
        setLongClickable(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public void init(String title, View.OnClickListener listener) {
        // Clearing earlier children means a second init replaces the section instead of stacking
        // another copy below it.
        this.removeAllViews();
        content = LayoutInflater.from(mContext).inflate(R.layout.mx_conversation_search_result, null);
        search_result_label = (TextView)content.findViewById(R.id.search_result_label);
        search_result_container = (LinearLayout)content.findViewById(R.id.search_result_container);
        search_more_btn = (LinearLayout)content.findViewById(R.id.search_more_btn);
        search_result_label.setText(title);
        search_more_btn.setOnClickListener(listener);
        addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void refreshSearchData(final List<Conversation> list, final boolean isHitMessage) {
        if(search_result_container != null) {
            search_result_container.removeAllViews();
        }
        // The reset ensures the divider reference only points to a row built in this call; after
        // the loop it holds the divider of the last row added.
        mIvItemDivider = null;
        if(list != null && !list.isEmpty()) {
            // The i <= 4 bound caps the rows at five. Null entries are skipped but still use up a
            // slot, so a list containing nulls shows fewer rows.
            for(int i = 0; i < list.size() && i <= 4; i++) {
                final Conversation conversation = list.get(i);
                if(conversation == null) {
                    continue;
                }
                View searchResultItemView = LayoutInflater.from(mContext).inflate(R.layout.mx_conversation_search_result_item, null);
                ImageView iconView = (ImageView)searchResultItemView.findViewById(R.id.avatar);
                TextView nameView = (TextView)searchResultItemView.findViewById(R.id.conversation_name);
                TextView lastMsgView = (TextView)searchResultItemView.findViewById(R.id.search_result);
                TextView timeView = (TextView)searchResultItemView.findViewById(R.id.search_message_time);
                ImageView muteview = (ImageView)searchResultItemView.findViewById(R.id.image_mute);
                ImageView failureView = (ImageView)searchResultItemView.findViewById(R.id.mx_message_send_fail_img);
                mIvItemDivider = (ImageView) searchResultItemView.findViewById(R.id.iv_mx_conversation_result_item_divider);
                // A non-empty avatar path is appended to the configured server host and loaded
                // round, with a placeholder; otherwise the default avatar drawable is shown.
                if(conversation.getAvatar_url() != null && !"".equals(conversation.getAvatar_url())) {
                    ImageEngine.loadRoundImageUrl(iconView, MXKit.getInstance().getKitConfiguration().getServerHost()
                            + conversation.getAvatar_url(), R.mipmap.icon_titlebar_photo);
                } else {
                    iconView.setImageResource(R.drawable.mx_default_icon_avatar);
                }
                // Names are chosen in order: the search hit name, then the conversation name, both
                // rendered through Html.fromHtml, and finally the interlocutor user name as plain
                // text.
                if(conversation.getSearchHitName() != null && !"".equals(conversation.getSearchHitName())) {
                    nameView.setText(Html.fromHtml(conversation.getSearchHitName()));
                } else {
                    if(conversation.getConversation_name() != null && !"".equals(conversation.getConversation_name())) {
                        nameView.setText(Html.fromHtml(conversation.getConversation_name()));
                    } else {
                        // When the interlocutor name is missing, it is derived using the context
                        // and written back to the database before it is displayed.
                        if(conversation.getInterlocutor_user_name() == null || "".equals(conversation.getInterlocutor_user_name())) {
                            //update InterlocutorUserName
                            conversation.convertInterlocutor_user_name(mContext);
                            // update database
                            DBStoreHelper.getInstance(mContext).updateConversationInterlocutorUserName(conversation);

                        }
                        nameView.setText(conversation.getInterlocutor_user_name());
                    }


                }
                // Date
                if(conversation.getUpdate_at() != null && !"".equals(conversation.getUpdate_at())) {
                    // update_at is read as a numeric string through Long.parseLong before
                    // formatting; without it the time view is removed from the layout with GONE.
                    timeView.setText(SystemDateUtils.formateTime(mContext, Long.parseLong(conversation.getUpdate_at())));
                } else {
                    timeView.setVisibility(View.GONE);
                }
                if(conversation.getLast_msg_text() != null) {
                    // The last message is decoded from HTML and then passed to
                    // EmojiHelper.toSpannable with the view's own text size; INVISIBLE on null
                    // keeps the row height unchanged.
                    lastMsgView.setText(EmojiHelper.toSpannable(mContext, Html.fromHtml(conversation.getLast_msg_text()), lastMsgView.getTextSize()));
                    lastMsgView.setVisibility(VISIBLE);
                } else {
                    lastMsgView.setVisibility(INVISIBLE);
                }
                // The mute icon is shown exactly when isNotify is false.
                if(conversation.isNotify()) {
                    muteview.setVisibility(View.GONE);
                } else {
                    muteview.setVisibility(View.VISIBLE);
                }
                // 2 表示发送失败
                if(conversation.getLast_msg_state() == 2) {
                    failureView.setVisibility(View.VISIBLE);
                } else {
                    failureView.setVisibility(View.GONE);
                }
                searchResultItemView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Without a handler the click does nothing. Message what 1 marks a message
                        // hit and what 0 a conversation hit, with the Conversation as obj in both
                        // cases.
                        if(mHandler != null) {
                            if(isHitMessage) {
                                //创建消息并传回调用方
                                Message msg = mHandler.obtainMessage(1, conversation);
                                mHandler.sendMessage(msg);
                            } else {
                                Message msg = mHandler.obtainMessage(0, conversation);
                                mHandler.sendMessage(msg);
                            }
                        }
                    }

                });

                search_result_container.addView(searchResultItemView);
            }

                // 如果数量大于一条，显示分割线
            setVisibility(VISIBLE);
            // list.size counts null entries too. With five or fewer entries the more button is
            // hidden, and the last row's divider is hidden for a single entry and shown otherwise.
            // Above five, the button is shown and the divider keeps its layout default.
            if(list.size() <= 5) {
                search_more_btn.setVisibility(View.GONE);
                if(mIvItemDivider != null) {
                    if(list.size() == 1) {
                        mIvItemDivider.setVisibility(INVISIBLE);
                    } else {
                        mIvItemDivider.setVisibility(VISIBLE);
                    }
                }
            } else {
                search_more_btn.setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty list hides the whole section, title included.
            setVisibility(View.GONE);
        }
    }
}
